/*
 * An autofill manager of a host: what tells the platform's autofill service about the fields a user
 * goes through (AutofillVisibilityTracker).
 */
package unnamed;

public abstract class AutofillManagerBase {
}
