/*
 * Told how a load ended: onLoaded with the store it loaded, or onFailed with why it failed. Both do
 * nothing unless a callback says otherwise.
 */
package unnamed;

public abstract class LoadCallback {
    public void onFailed(Throwable exception) {
    }

    public void onLoaded(LibraryStore store) {
    }
}
