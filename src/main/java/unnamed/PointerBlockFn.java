/*
 * A transient piece of UI, such as a tooltip, that can be shown: isActive tells whether it is
 * shown now, run dismisses it, show shows it (a long press on its anchor, PointerHandler).
 */
package unnamed;

public interface PointerBlockFn {
    boolean isActive();

    void run();

    void show();
}
