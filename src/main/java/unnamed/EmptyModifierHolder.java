/*
 * The empty modifier under the short name some files call: a is ModifierCompanion.INSTANCE.
 */
package unnamed;

public final class EmptyModifierHolder {
    public static final ModifierCompanion a = ModifierCompanion.INSTANCE;

    private EmptyModifierHolder() {
    }
}
