/*
 * A plain object told apart by its kind byte, which the code uses where it needs a distinct
 * instance of its own: a key, a lock, or the codec of an enum. As the factory of models by class,
 * create3 makes one through its constructor without arguments and create2 does the same whatever
 * the creation extras hold.
 */
package unnamed;

public class ReadingModeParser {
    public final byte kind;

    public ReadingModeParser(byte kind) {
        this.kind = kind;
    }

    public CloseableRegistry create3(Class modelClass) {
        return CacheKeys.k(modelClass);
    }

    public CloseableRegistry create2(Class modelClass, Extras extras) {
        return create3(modelClass);
    }
}
