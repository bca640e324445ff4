/*
 * A message the device shelf shows in its snackbar: the text, an optional action's label and
 * action, and an id counted up per message, so that two alerts with the same text are still told
 * apart. Compared as a value.
 */
package unnamed;

import java.util.Objects;

public final class AlertMessage implements SnackbarMessage {
    public final String message;
    public final String actionLabel;
    public final SnackbarAction action;
    public final long id;

    public AlertMessage(String message, String actionLabel, SnackbarAction action, long id) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.action = action;
        this.id = id;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getActionLabel() {
        return this.actionLabel;
    }

    @Override
    public SnackbarAction getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlertMessage)) {
            return false;
        }
        AlertMessage other = (AlertMessage) obj;
        return this.id == other.id && Objects.equals(this.message, other.message)
                && Objects.equals(this.actionLabel, other.actionLabel) && this.action == other.action;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.message, this.actionLabel, this.action, this.id);
    }
}
