/*
 * The semantics of a transfer row: the whole row is read as its description (the title and how
 * far the download has come) and as a progress of the current fraction of its progress state.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class DescriptionLambda implements ValueCallback {
    public final String description;
    public final State progress;
    public final byte kind;

    public DescriptionLambda(String description, State progress, byte kind) {
        this.description = description;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsScope semantics = (SemanticsScope) scope;
        SemanticsFunctions.setContentDescription(semantics, this.description);
        semantics.set(SemanticsKeys.ProgressBarRangeInfo, ((Number) this.progress.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
