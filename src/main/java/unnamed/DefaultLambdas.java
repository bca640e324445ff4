/*
 * The default lambdas of the slider's track: content draws a stop mark, a dot 2 dp across in the
 * given packed colour centred on the given packed offset.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultLambdas {
    public static final ComposableFunction3 content = (scope, offset, color) -> {
        DrawHelpers draw = (DrawHelpers) scope;
        DrawHelpers.drawCircle(draw, (Long) color, draw.toPx(2.0f) / 2.0f, (Long) offset, null, 16);
        return Unit.INSTANCE;
    };

    private DefaultLambdas() {
    }
}
