/*
 * The requests to bring something into view that wait for a scroll container, the newest last.
 */
package unnamed;

public final class RequesterList {
    public final NodeStack stack = new NodeStack(new Requester[16]);
}
