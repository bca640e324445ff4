/*
 * Resources that are closed together: once closed is set under lock, closeables holds nothing and
 * each resource it held has been closed.
 */
package unnamed;

import java.util.ArrayList;

public final class CloseBag {
    public final Object lock = new Object();
    public final ArrayList closeables = new ArrayList();
    public boolean closed;
}
