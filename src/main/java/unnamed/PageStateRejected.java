/*
 * The outcome of entering an access key: the key was refused.
 */
package unnamed;

public final class PageStateRejected implements PageState {
}
