/*
 * Pieces of the reader's chrome: startArrangement packs a row's children at its start, closeIcon
 * and volumesIcon are the contents of the close and volume-list buttons (WindowActionLambda 23 and
 * 24: their icons, described "close" and "choose a volume").
 */
package unnamed;

public final class ChromeParts {
    public static final Arrangement startArrangement = Arrangement.START;
    public static final BinaryFunction closeIcon = new ComposableLambda(-1240356312, false, new WindowActionLambda((byte) 23));
    public static final BinaryFunction volumesIcon = new ComposableLambda(-1240356313, false, new WindowActionLambda((byte) 24));

    private ChromeParts() {
    }
}
