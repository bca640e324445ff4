/*
 * Holds the tb0 passed in, a flag b that starts false, and its own m10 instance.
 */
package unnamed;

public final class CacheState
{
    public boolean b = false;
    public final m10 c = new m10();
    public final tb0 a;

    public CacheState(tb0 viewerInfo)
    {
        this.a = viewerInfo;
    }
}
