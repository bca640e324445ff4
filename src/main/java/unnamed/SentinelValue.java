/*
 * A marker object that code compares by identity: a slot or state holding it means what its name
 * says (undefined, removed, sealed, ...). It prints as its name in angle brackets.
 */
package unnamed;

public final class SentinelValue {
    public final String name;
    public final byte kind;

    public SentinelValue(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
