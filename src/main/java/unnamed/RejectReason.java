/*
 * Why an access key was not accepted. Each reason is one shared constant, so reasons compare by
 * identity.
 */
package unnamed;

public interface RejectReason {
}
