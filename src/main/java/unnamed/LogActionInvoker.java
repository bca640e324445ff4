/*
 * Composable invoker that draws its two strings with one of five ReaderUiKt functions, chosen by
 * variant. It passes along the Composer it receives as its first argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LogActionInvoker implements BinaryFunction {
    public final byte variant;
    public final String first;
    public final String second;

    /**
     * The int n is accepted but not stored.
     */
    public LogActionInvoker(final String first, final String second, final int n, final byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Object unit = Unit.INSTANCE;
        final String second = this.second;
        final String first = this.first;
        final Composer composer = (Composer) p0;
        // Variants 0 to 3 select fixed functions. Any other value, including a negative one, falls
        // through to SectionFooter.
        switch (this.variant) {
            case 0: {
                ReaderUiKt.infoRow(first, second, composer, Flags.update(49));
                return unit;
            }
            case 1: {
                ReaderUiKt.infoLine(first, second, composer, Flags.update(49));
                return unit;
            }
            case 2: {
                // Only this branch derives its flags from 1 instead of 49.
                ReaderUiKt.infoHeader(first, second, composer, Flags.update(1));
                return unit;
            }
            case 3: {
                ReaderUiKt.SectionHeader(first, second, composer, Flags.update(49));
                return unit;
            }
            default: {
                ReaderUiKt.SectionFooter(first, second, composer, Flags.update(49));
                return unit;
            }
        }
    }
}
