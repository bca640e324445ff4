/*
 * One callback class whose kind byte picks one of five actions against a shared TextFieldState. Every
 * action except kind 3 returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class StateHandler implements ValueCallback {
    public final byte kind;
    public final TextFieldState owner;

    public StateHandler(TextFieldState stateOwner, byte kind) {
        this.kind = kind;
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        TextFieldState instance = this.owner;
        switch (kind) {
            case 0: {
                Completion completion = (Completion) p0;
                // With no current request, the completion is dropped.
                PendingRequest request = instance.currentRequest();
                if (request != null) {
                    request.callback = completion;
                }
                return unit;
            }
            case 1: {
                LazyState inner = instance.innerShown;
                Boolean bool = Boolean.FALSE;
                StateEvent event = (StateEvent) p0;
                String key = event.source.text;
                TextSpan span = instance.currentSpan;
                boolean equals = ReaderUiKt.areEqual(key, span != null ? span.text : null);
                // When the event text differs from the current span's text, mode resets to None
                // and only one flag is cleared: the inner one if it was shown, otherwise the outer
                // one.
                if (!equals) {
                    instance.mode.setValue(HandleMode.None);
                    Boolean wasShown = (Boolean) inner.getValue();
                    if (wasShown) {
                        inner.setValue(bool);
                    } else {
                        instance.outerShown.setValue(bool);
                    }
                }
                // Offset and scroll are reset before the event is sent, so receivers observe the
                // reset state; the scope update is published only when its sink is set.
                long resetValue = OffsetConstants.DEFAULT;
                instance.updateOffset(resetValue);
                instance.updateScroll(resetValue);
                instance.eventSink.send(event);
                ScopeUpdate scopeUpdate = instance.scopeUpdate;
                ValueSink sink = scopeUpdate.owner;
                if (sink != null) {
                    sink.publish(scopeUpdate, null);
                }
                return unit;
            }
            case 2: {
                ValueEvent event = (ValueEvent) p0;
                instance.valueTracker.update(event.state);
                return unit;
            }
            // Same update as kind 2, but the tracker's result is returned instead of Unit.INSTANCE.
            case 3: {
                ValueEvent event = (ValueEvent) p0;
                return instance.valueTracker.update(event.state);
            }
            default: {
                Boolean value = (Boolean) p0;
                // Unboxing throws on a null argument before active is changed.
                value.booleanValue();
                instance.active.setValue(value);
                return unit;
            }
        }
    }
}
