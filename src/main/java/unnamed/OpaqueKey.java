/*
 * Wraps a String so that equality and hash code follow the string's value. key must be non-null,
 * because both equals and hashCode dereference it.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerRestartHelper.concat("OpaqueKey(key=", this.key, ")");
    }
}
