/*
 * The names the reader's pinch-and-pan gesture (ScrollGestureSuspend) uses for the velocity tracker
 * (ProfileWrapper kind 20, whose target f is the tracker) and the navigator's reading mode (c).
 */
package unnamed

val ProfileWrapper.f: Any? get() = target

val ReaderNavigator.c: ReadingMode get() = mode
