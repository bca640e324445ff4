/*
 * Supplies a StateOwner's current value: variant 0 reads its state holder directly, and any other
 * variant calls the owner's currentValue method.
 */
package unnamed;

public final class StateValueSupplier implements ValueSource {

    public final byte variant;
    public final StateOwner this$0;

    public StateValueSupplier(StateOwner stateOwner, byte variant) {
        this.variant = variant;
        this.this$0 = stateOwner;
    }

    @Override
    public final Object supply() {
        switch (this.variant) {
            case 0:
                return this.this$0.state.getValue();
            default:
                return this.this$0.currentValue();
        }
    }
}
