/*
 * What a semantics block writes into: set stores a value under a semantics key, replacing the one
 * there. a is the same call under the short name some code uses. PropertyReceiver,
 * SemanticsReceiver and SettingsScope are other names of this type; the configuration a layout
 * node collects (SemanticsConfigHolder) is all of them.
 */
package unnamed;

public interface SemanticsScope {

    void set(SemanticsKey key, Object value);

    default void a(SemanticsKey key, Object value) {
        set(key, value);
    }
}
