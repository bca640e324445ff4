/*
 * The rulers of each kind of window insets, by the inset type bits they stand for (PaddingApplier):
 * g status bars (1), f navigation bars (2), b caption bar (4), d the IME (8), h system gestures
 * (16), e mandatory system gestures (32), i tappable elements (64), c the display cutout (128), and j
 * the waterfall of the display's curved edges, which has no bit.
 */
package unnamed;

public final class WindowInsetsRulerKinds {
    public static final NamedWindowInsetsRulers g = new NamedWindowInsetsRulers("status bars");
    public static final NamedWindowInsetsRulers f = new NamedWindowInsetsRulers("navigation bars");
    public static final NamedWindowInsetsRulers b = new NamedWindowInsetsRulers("caption bar");
    public static final NamedWindowInsetsRulers d = new NamedWindowInsetsRulers("ime");
    public static final NamedWindowInsetsRulers h = new NamedWindowInsetsRulers("system gestures");
    public static final NamedWindowInsetsRulers e = new NamedWindowInsetsRulers("mandatory system gestures");
    public static final NamedWindowInsetsRulers i = new NamedWindowInsetsRulers("tappable element");
    public static final NamedWindowInsetsRulers c = new NamedWindowInsetsRulers("display cutout");
    public static final NamedWindowInsetsRulers j = new NamedWindowInsetsRulers("waterfall");
}
