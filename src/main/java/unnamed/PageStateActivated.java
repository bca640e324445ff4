/*
 * The outcome of entering an access key: the key was accepted and the subscription is active.
 */
package unnamed;

public final class PageStateActivated implements PageState {
}
