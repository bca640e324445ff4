/*
 * Acts as a factory keyed by a single byte: each call to create builds and returns a new object
 * chosen by kind. Kinds 0 to 9 build named icons through ColorSchemeHolder, and kinds 10 to 16 build
 * fresh state holders. Kind 17 onward covers named catalog icons, a home PairingCallback, two
 * mutable states and an EmptyHolder. The last group is named color schemes through
 * ColorSchemeHolder. Because nothing is cached, callers that need one shared instance must keep
 * the first result themselves.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class IconProvider implements Action0 {
    public final byte kind;
    public IconProvider(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        // The branches are checked in order from 0. Kind 5, for example, falls through five tests
        // before building "Volumes".
        byte b = this.kind;
        if (b == 0) {
            return ColorSchemeHolder.of("ChevronBackward", new ByteSizer((byte)27));
        }
        if (b == 1) {
            return ColorSchemeHolder.of("ChevronForward", new ValueConverter((byte)2));
        }
        if (b == 2) {
            return ColorSchemeHolder.of("BrokenImage", new ValueConverter((byte)3));
        }
        if (b == 3) {
            return ColorSchemeHolder.of("Reload", new ValueConverter((byte)4));
        }
        if (b == 4) {
            return ColorSchemeHolder.of("Warning", new ValueConverter((byte)5));
        }
        if (b == 5) {
            return ColorSchemeHolder.of("Volumes", new ByteSizer((byte)28));
        }
        if (b == 6) {
            return ColorSchemeHolder.of("BindingRightToLeft", new ByteSizer((byte)25));
        }
        if (b == 7) {
            return ColorSchemeHolder.of("BindingLeftToRight", new ValueConverter((byte)0));
        }
        if (b == 8) {
            // Kinds 8 and 9 differ only in name and in the boolean passed as their outline, true for
            // backward and false for forward.
            return ColorSchemeHolder.of("SpreadShiftBackward", true);
        }
        if (b == 9) {
            return ColorSchemeHolder.of("SpreadShiftForward", false);
        }
        if (b == 10) {
            return new SessionHolder();
        }
        if (b == 11) {
            return new MapHolder(new LinkedHashMap<>());
        }
        if (b == 12) {
            // Kinds 12 and 15 produce null rather than an object, so callers must allow a null
            // result.
            return null;
        }
        if (b == 13) {
            return new SnapshotIntValue(0);
        }
        if (b == 14) {
            return new FloatMath(1L);
        }
        if (b == 15) {
            return null;
        }
        if (b == 16) {
            return new StatusState();
        }
        if (b == 17) {
            return ColorSchemeHolder.of("Gear", new DispatchFunction((byte)3));
        }
        if (b == 18) {
            return ColorSchemeHolder.of("Back", new DispatchFunction((byte)2));
        }
        if (b == 19) {
            return new PairingCallback(Screen.Home);
        }
        if (b == 20) {
            // Each call makes a new, independent state, so kind 20 starts at false and kind 21
            // starts at null every time.
            return MutableStateFactory.mutableStateOf(Boolean.FALSE);
        }
        if (b == 21) {
            return MutableStateFactory.mutableStateOf(null);
        }
        if (b == 22) {
            return new EmptyHolder();
        }
        if (b == 23) {
            return ColorSchemeHolder.of("Shelf", new DispatchFunction((byte)17));
        }
        if (b == 24) {
            return ColorSchemeHolder.of("Check", new DispatchFunction((byte)20));
        }
        if (b == 25) {
            return ColorSchemeHolder.of("Sort", new DispatchFunction((byte)12));
        }
        if (b == 26) {
            return ColorSchemeHolder.of("Book", new DispatchFunction((byte)15));
        }
        if (b == 27) {
            return ColorSchemeHolder.of("Warning", new DispatchFunction((byte)18));
        }
        if (b == 28) {
            return ColorSchemeHolder.of("Unreadable", new DispatchFunction((byte)19));
        }
        // Every byte not matched above ends here, including 29, all higher values and all negative
        // values, and each builds "Search".
        return ColorSchemeHolder.of("Search", new DispatchFunction((byte)13));
    }
}
