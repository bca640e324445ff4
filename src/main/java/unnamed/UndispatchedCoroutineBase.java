/*
 * A coroutine started without dispatch whose thread context a resumption restores: v0 tells whether
 * the resumption restores it now.
 */
package unnamed;

public abstract class UndispatchedCoroutineBase {
    public abstract boolean v0();
}
