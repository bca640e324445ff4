/*
 * A pair of functions that turn a value into a form that can be saved and back: save and restorer.
 * convert saves a value through a saver, in a registry's scope; a null value is saved as FALSE.
 */
package unnamed;

public final class ValueSaver {
    public final ValueMapper save;
    public final ValueMapper restorer;

    public ValueSaver(ValueMapper save, ValueMapper restorer) {
        this.save = save;
        this.restorer = restorer;
    }

    public static Object convert(Object value, ValueSaver saver, SaveableRegistry scope) {
        return value != null ? saver.save.map(value) : Boolean.FALSE;
    }
}
