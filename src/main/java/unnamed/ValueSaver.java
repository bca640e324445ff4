/*
 * A pair of functions that turn a value into a form that can be saved and back: save and restorer.
 */
package unnamed;

public final class ValueSaver {
    public final ValueMapper save;
    public final ValueMapper restorer;

    public ValueSaver(ValueMapper save, ValueMapper restorer) {
        this.save = save;
        this.restorer = restorer;
    }
}
