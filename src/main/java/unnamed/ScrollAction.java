/*
 * Callback bound to a scroll host. Both of its jobs read the host's current ItemProvider at call
 * time rather than holding one. The result type depends on mode: an Integer index for lookups, and
 * Boolean.TRUE after a scroll is launched.
 */
package unnamed;

public final class ScrollAction implements ValueCallback {

    // Selects between key lookup (0) and scrolling to an index (otherwise).
    public final byte mode;

    public final ScrollHost host;

    public ScrollAction(ScrollHost host, byte b) {
        this.mode = b;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        byte b = this.mode;
        ScrollHost host = this.host;
        switch (b) {
            case 0: {
                // Scans from index 0 using the key's equals. The first match wins, and -1 is
                // returned when nothing matches or the list is empty.
                ItemProvider provider = (ItemProvider) host.itemProvider.get();
                int size = provider.getItemCount();
                int i2 = 0;
                while (true) {
                    if (i2 < size) {
                        if (provider.getItemKey(i2).equals(obj)) {
                            i = i2;
                            break;
                        } else {
                            i2++;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                return Integer.valueOf(i);
            }
            default: {
                // obj must be an Integer here; any other type throws ClassCastException.
                final int iIntValue = ((Integer) obj).intValue();
                ItemProvider provider = (ItemProvider) host.itemProvider.get();
                // The valid range is 0 to count minus 1, so with 5 items, index 5 or -1 is
                // reported through Preconditions.fail.
                if (iIntValue < 0 || iIntValue >= provider.getItemCount()) {
                    Preconditions.fail("Can't scroll to index " + iIntValue + ", it is out of bounds [0, " + provider.getItemCount() + ")");
                }
                // The scroll runs in a block launched on the host's coroutine scope, and TRUE is
                // returned right after the launch call without waiting for that block.
                BuildersKt.launch(host.getCoroutineScope(), null, null, new LoadPageBlock(host, iIntValue, null, (byte) 2), 3);
                return Boolean.TRUE;
            }
        }
    }
}
