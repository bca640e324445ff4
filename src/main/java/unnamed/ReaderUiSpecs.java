/*
 * Fixed contents and sizes of the reader chrome: the display menu button's icon (WindowActionLambda
 * 25, "大きさ"), the save menu's labels and leading slots (26 and 27 save the book, 28 and 29 pick
 * volumes), the buttons' shape (a full pill) with their 24 dp icon and 8 dp padding, and the
 * arrangement of the reading-mode row.
 */
package unnamed;

public final class ReaderUiSpecs {
    public static final ComposableLambda displayMenuButtonContent = new ComposableLambda(-1240356311, false, new WindowActionLambda((byte) 25));
    public static final ComposableLambda saveText = new ComposableLambda(1962208893, false, new WindowActionLambda((byte) 26));
    public static final ComposableLambda saveIcon = new ComposableLambda(-1312883170, false, new WindowActionLambda((byte) 27));
    public static final ComposableLambda pickVolumesText = new ComposableLambda(-427519748, false, new WindowActionLambda((byte) 28));
    public static final ComposableLambda pickVolumesIcon = new ComposableLambda(1016628413, false, new WindowActionLambda((byte) 29));
    public static final ShapeSize buttonShape = ShapeSize.CornerFull;
    public static final float buttonIconSize = 24.0f;
    public static final float buttonPadding = 8.0f;
    public static final Arrangement modeRowArrangement = Arrangement.START;

    private ReaderUiSpecs() {
    }
}
