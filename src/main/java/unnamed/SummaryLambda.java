/*
 * The semantics of the transfer tray's summary: read as the heading and the percent together, and
 * as a progress of the average fraction of the transfers.
 */
package unnamed;

import kotlin.Unit;

public final class SummaryLambda implements ValueCallback {
    public final String heading;
    public final String percent;
    public final float average;

    public SummaryLambda(String heading, String percent, float average) {
        this.heading = heading;
        this.percent = percent;
        this.average = average;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsScope semantics = (SemanticsScope) scope;
        SemanticsFunctions.setContentDescription(semantics, this.heading + " " + this.percent);
        semantics.set(SemanticsKeys.ProgressBarRangeInfo, this.average);
        return Unit.INSTANCE;
    }
}
