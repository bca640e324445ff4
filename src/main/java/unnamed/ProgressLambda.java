/*
 * Gives the fixed fraction a progress bar shows (the average of the transfers, say).
 */
package unnamed;

public final class ProgressLambda implements Action0 {
    public final float fraction;
    public final byte kind;

    public ProgressLambda(float fraction, byte kind) {
        this.fraction = fraction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fraction;
    }
}
