/*
 * Holds one shared static value, built once at class initialization: the keyboard modifiers held now, as snapshot state (none pressed at first).
 */
package unnamed;

public abstract class ServiceDefaults implements ComposeWindowInfo {
    public static final LazyState sharedValue = ComposeUiUtilKt.mutableStateOf(new PointerKeyboardModifiers(0));
}
