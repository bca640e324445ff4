/*
 * Holds the tb0 passed in, a flag b that starts false, and its own m10 instance.
 */
package unnamed;

public final class CacheState
{
    public boolean b = false;
    public final Object c = new Object();
    public final Object a;

    public CacheState(Object viewerInfo)
    {
        this.a = viewerInfo;
    }
}
