/*
 * The cancel button of a transfer row: hands the id of the row's transfer to the cancel callback.
 */
package unnamed;

public final class CancelLambda implements Action0 {
    public final ValueCallback onCancel;
    public final Object item;
    public final byte kind;

    public CancelLambda(ValueCallback onCancel, Object item, byte kind) {
        this.onCancel = onCancel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.onCancel.invoke(((ActiveTransfer) this.item).getId());
    }
}
