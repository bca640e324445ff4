/*
 * Value key that pairs an owner object with a long compositeKey; two keys are equal only when
 * their owners are equal and their longs match.
 */
package unnamed;

public final class BackHandlerKey {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerKey(long compositeKey, Object obj) {
        this.owner = obj;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackHandlerKey) {
            BackHandlerKey backHandlerKey = (BackHandlerKey) obj;
            // Calls equals on this key's owner, so owner must be non-null.
            if (owner.equals(backHandlerKey.owner) && compositeKey == backHandlerKey.compositeKey) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the owner's hash plus Long.hashCode of the key, so equal keys
        // always hash alike.
        int result = this.owner.hashCode() * 31;
        return Long.hashCode(this.compositeKey) + result;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
