/*
 * Hears how installing the app's compiled start-up profile went: a diagnostic that the profile is
 * compressed, and the result code with its detail (a Throwable for the failing codes).
 */
package unnamed;

public interface InstallResultCallback {
    void onProfileCompressed();

    void onResultReceived(int code, Object detail);
}
