/*
 * Stands in for the native unrar library's JNI entry points, which can't be had here. Cancel
 * pointers are plain numbers in this stand-in: no native memory sits behind them, so freeing one
 * releases nothing.
 */
package jp.watrix.raikiri.unrar;

public final class Unrar {

    public static void nativeFreeCancel(long cancelPtr) {
    }
}
