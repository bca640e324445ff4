/*
 * The rulers of one kind of window insets (status bars, navigation bars and so on): a layout that
 * knows the window's insets sets them (PaddingApplier). a is the holder of the named rulers (WindowInsetsRulerKinds).
 */
package unnamed;

public interface WindowInsetsRulerGroup {
    WindowInsetsRulerKinds a = new WindowInsetsRulerKinds();
}
