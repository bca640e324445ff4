/*
 * Receives a failure that stopped applying changes: Z records it as the cause the owner was
 * closed with and throws it on, so the caller never continues.
 */
package unnamed;

public final class ErrorSink {
    public Throwable cause;

    public final void Z(Throwable error) {
        this.cause = error;
        throw ErrorSink.<RuntimeException>sneaky(error);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
