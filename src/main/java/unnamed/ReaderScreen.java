/*
 * The reader screen as a composable of its own (render), with the arguments its restart block
 * (LambdaInvoker) replays: it composes the reader the book screen shows (UiHelpers.readerScreen)
 * for the book (content), with the tap handler (result), the close action (handler) and the
 * modifier, the page canvas taking no side limits. The reader shown here takes nothing from the
 * applier, composer, endpoint, content scope and push flag, which are only kept for the replay.
 * The book screen composes UiHelpers.readerScreen itself, as it gives the page canvas the side
 * limits of the window's insets as a modifier of its own, which these arguments have no place for.
 */
package unnamed;

public final class ReaderScreen {
    private ReaderScreen() {
    }

    public static void render(int changed, int changed1, Object applier, Object screenComposer, ComposeInsert handler,
            Object endpointConfig, ValueCallback result, Composer composer, ContentScope provider, ComposeModifier modifier,
            BookLoader content, boolean forcePush) {
        composer.startRestartGroup(-1000028234);
        int dirty = changed | (composer.changed(content) ? 4 : 2) | (composer.changedInstance(result) ? 32 : 16)
                | (composer.changedInstance(handler) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            UiHelpers.readerScreen(content, result, handler, modifier, ModifierCompanion.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker(changed, changed1, applier, screenComposer, handler, endpointConfig, result, provider,
                    modifier, content, forcePush);
        }
    }
}
