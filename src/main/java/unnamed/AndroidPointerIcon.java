/*
 * Pointer icon identified by an integer type. It is compared and hashed by that type alone.
 */
package unnamed;

public final class AndroidPointerIcon implements CursorIcon {
    public final short type;

    /**
     * The type is narrowed to short, so values outside -32768 to 32767 wrap. For example, 65536
     * becomes 0 and then equals AndroidPointerIcon(0).
     */
    public AndroidPointerIcon(int i) {
        this.type = (short) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls;
            if (obj != null) {
                cls = obj.getClass();
            } else {
                cls = null;
            }
            // The exact class is compared rather than using instanceof. A null argument has a null
            // class and gives false.
            if (AndroidPointerIcon.class.equals(cls)) {
                obj.getClass();
                if (this.type == ((AndroidPointerIcon) obj).type) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return ComposerRestartHelper.wrap((int) this.type, "AndroidPointerIcon(type=", ")");
    }
}
