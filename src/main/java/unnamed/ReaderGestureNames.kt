/*
 * The names the reader's pinch-and-pan gesture (ScrollGestureSuspend) uses for the loader, the
 * velocity tracker (ProfileWrapper kind 20, whose target f is the tracker) and the navigator's
 * reading mode (c).
 */
package unnamed

typealias vz1 = BookLoader

typealias yq1 = ProfileWrapper

val ProfileWrapper.f: Any? get() = target

val ReaderNavigator.c: ReadingMode get() = mode
