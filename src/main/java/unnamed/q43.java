/*
 * The rulers of one kind of window insets (status bars, navigation bars and so on): a layout that
 * knows the window's insets sets them (PaddingApplier). a is the holder of the named rulers (p43).
 */
package unnamed;

public interface q43 {
    p43 a = new p43();
}
