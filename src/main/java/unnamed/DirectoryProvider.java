/*
 * Supplies one of the app's private directories on demand. Kind 0 returns the files directory and
 * any other kind returns the no-backup files directory, each checked for null through getClass
 * before it is returned.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DirectoryProvider implements Action0 {
    public final byte kind;
    public final Context context;

    public DirectoryProvider(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Context context = this.context;
        File filesDir;
        switch (b) {
            case 0:
                filesDir = context.getFilesDir();
                filesDir.getClass();
                return filesDir;
            default:
                filesDir = context.getNoBackupFilesDir();
                filesDir.getClass();
                return filesDir;
        }
    }
}
