/*
 * The rulers of each kind of window insets, by the inset type bits they stand for (PaddingApplier):
 * g status bars (1), f navigation bars (2), b caption bar (4), d the IME (8), h system gestures
 * (16), e mandatory system gestures (32), i tappable elements (64), c the display cutout (128), and j
 * the waterfall of the display's curved edges, which has no bit.
 */
package unnamed;

public final class p43 {
    public static final r43 g = new r43("status bars");
    public static final r43 f = new r43("navigation bars");
    public static final r43 b = new r43("caption bar");
    public static final r43 d = new r43("ime");
    public static final r43 h = new r43("system gestures");
    public static final r43 e = new r43("mandatory system gestures");
    public static final r43 i = new r43("tappable element");
    public static final r43 c = new r43("display cutout");
    public static final r43 j = new r43("waterfall");
}
