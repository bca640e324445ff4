/*
 * Holds two related objects for whoever built it, such as a layout's sizes and positions or a
 * host's pending nodes; kind records which use it was made for.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class FileStorage {
    public final Object first;
    public final Object second;
    public final byte kind;

    public FileStorage(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public FileStorage(Object first, Object second) {
        this(first, second, (byte) 0);
    }

    // The names the Mac link's discovery reads them by: the Android context first, then the
    // device id source, or the mutex that lets one service resolution run at a time.
    public Object getContext() {
        return first;
    }

    public Object getIdSource() {
        return second;
    }

    public Mutex getMutex() {
        return (Mutex) second;
    }
}
