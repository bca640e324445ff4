/*
 * The Spacer composable: an empty leaf node taking the size its modifier gives.
 */
package unnamed;

public final class SpacerHelper {

    public static void spacer(Composer composer, Modifier modifier) {
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, modifier, null);
    }

    private SpacerHelper() {
    }
}
