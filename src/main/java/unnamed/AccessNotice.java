/*
 * The notice the app root shows for the outcome of entering an access key (a PageState: activated,
 * rejected or expired) until it is dismissed: a row with the outcome's message (LambdaDispatcher
 * kind 14) and a close button (kind 13) that runs dismiss. Recomposition runs it again through
 * LambdaDispatcher kind 15. The texts come from the catalog localizer the UI is in, or, before the
 * catalogs are loaded, from one that gives the keys themselves. The app root and
 * kind 15 called it LayoutScopes.pageStateView and accessResult.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class AccessNotice {
    private AccessNotice() {
    }

    public static void content(PageState state, Action0 dismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1409427203);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dialect dialect = StringResolver.current();
            CatalogLocalizer localizer = dialect instanceof CatalogLocalizer ? (CatalogLocalizer) dialect
                    : new CatalogLocalizer(Language.ja, null, Collections.emptyList());
            ComposableLambda message = ComposableLambda.remember(1128404719, new LambdaDispatcher(state, localizer, (byte) 14), composer);
            ComposableLambda close = ComposableLambda.remember(-1893562548, new LambdaDispatcher(dismiss, localizer), composer);
            NodeEmitter.row(composer, new SpacedArrangement(8.0f, true, null), VerticalBias.CENTER,
                    PaddingModifiers.padding(ModifierCompanion.INSTANCE, 12.0f), (c, flags) -> {
                        message.invoke(c, 0);
                        close.invoke(c, 0);
                        return Unit.INSTANCE;
                    });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(state, dismiss, changed, (byte) 15);
        }
    }
}
