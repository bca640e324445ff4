/*
 * Supplies default values for a fixed set of slots, one slot per variant byte. Each get() computes
 * its value afresh, so random ids, UUIDs and new objects differ between calls, while other
 * variants return shared constants, null or Unit. Several variants have no default and report the
 * named local as not present instead of returning. Variant 13 builds a clock driven by the
 * choreographer and tied to the main looper. Variants 9 and 10 change the calling thread's
 * priority as a side effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import kotlin.Unit;

public final class DefaultValueProvider implements Action0 {
    public final byte variant;

    public DefaultValueProvider(byte variant) {
        this.variant = variant;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                kotlin.random.Random randomHolder = kotlin.random.Random.Default;
                // nextInt(2147418112) yields 0 to 2147418111, so the result lies between 65536 and
                // 2147483647 (Integer.MAX_VALUE); values below 65536 never come out.
                return Integer.valueOf(randomHolder.nextInt(2147418112) + 65536);
            }
            case 1:
                // Variant 1 returns the UUID as a string, while variants 8 and 12 return the UUID
                // object itself.
                return UUID.randomUUID().toString();
            case 2: {
                Object providableLocal = PaddingSet.ZERO;
                return PaddingSet.ZERO;
            }
            case 3:
                // The throw null only ends the case; if failNotPresent ever returned, a
                // NullPointerException would be raised instead. The same holds for every later
                // case that follows a failNotPresent call.
                CompositionLocals2.failNotPresent("LocalConfiguration");
                throw null;
            case 4:
                CompositionLocals2.failNotPresent("LocalContext");
                throw null;
            case 5:
                CompositionLocals2.failNotPresent("LocalImageVectorCache");
                throw null;
            case 6:
                CompositionLocals2.failNotPresent("LocalResourceIdCache");
                throw null;
            case 7:
                CompositionLocals2.failNotPresent("LocalView");
                throw null;
            case 8:
                return UUID.randomUUID();
            case 9:
                // Sets the priority of whichever thread calls get() to 10, Android's background
                // level, then yields Unit.
                android.os.Process.setThreadPriority(10);
                return unit;
            case 10:
                android.os.Process.setThreadPriority(10);
                return unit;
            case 11:
                return "DEFAULT_TEST_TAG";
            case 12:
                return UUID.randomUUID();
            case 13: {
                Object sharedClock = ChoreographerClock.class;
                Choreographer choreographer;
                // On the main thread Choreographer.getInstance() can be called directly, because
                // it returns the choreographer of the current looper thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    Object cornerStyle = ThemeDefaults.defaultShape;
                    // Off the main thread the choreographer is obtained through the main dispatcher.
                    choreographer = (Choreographer) ModifierUtils.runOn(kotlinx.coroutines.Dispatchers.getMain(), (scope, continuation) -> Choreographer.getInstance());
                }
                // An async handler on the main looper, whose messages are not held back by
                // synchronization barriers the way a plain Handler's are.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                ChoreographerClock choreographerClock = new ChoreographerClock(choreographer, handler);
                // The clock and its handler go to CacheKeys.build together, and its result is the
                // value for this variant.
                return CacheKeys.build(choreographerClock, choreographerClock.frameClock);
            }
            case 14: {
                return java.util.Collections.emptyMap();
            }
            case 15: {
                return SampleStorageHelper.KIND_ELEVEN;
            }
            case 16:
                // Each call builds a new ColorValue from the integer through CharUtils.parseHex.
                return new ColorValue(CharUtils.toColor(1308617531));
            case 17:
                return null;
            case 18: {
                long color1 = ColorPalette.color1;
                long color2 = ColorPalette.color2;
                long color3 = ColorPalette.color3;
                long color4 = ColorPalette.color4;
                long color5 = ColorPalette.color5;
                long color6 = ColorPalette.color6;
                long color7 = ColorPalette.color7;
                long color8 = ColorPalette.color8;
                long color9 = ColorPalette.color9;
                long color10 = ColorPalette.color10;
                long color11 = ColorPalette.color11;
                long color12 = ColorPalette.color12;
                long color13 = ColorPalette.color13;
                long color14 = ColorPalette.color14;
                long color15 = ColorPalette.color15;
                long color16 = ColorPalette.color16;
                long color17 = ColorPalette.color17;
                long color18 = ColorPalette.color18;
                long color19 = ColorPalette.color19;
                long color20 = ColorPalette.color20;
                long color21 = ColorPalette.color21;
                long color22 = ColorPalette.color22;
                long color23 = ColorPalette.color23;
                long color24 = ColorPalette.color24;
                long color25 = ColorPalette.color25;
                long color26 = ColorPalette.color26;
                long color27 = ColorPalette.color27;
                long color28 = ColorPalette.color28;
                long color29 = ColorPalette.color29;
                long color30 = ColorPalette.color30;
                long color31 = ColorPalette.color31;
                long color32 = ColorPalette.color32;
                long color33 = ColorPalette.color33;
                long color34 = ColorPalette.color34;
                long color35 = ColorPalette.color35;
                long color36 = ColorPalette.color36;
                long color37 = ColorPalette.color37;
                long color38 = ColorPalette.color38;
                long color39 = ColorPalette.color39;
                long color40 = ColorPalette.color40;
                long color41 = ColorPalette.color41;
                long color42 = ColorPalette.color42;
                long color43 = ColorPalette.color43;
                long color44 = ColorPalette.color44;
                long color45 = ColorPalette.color45;
                long color46 = ColorPalette.color46;
                long color47 = ColorPalette.color47;
                // ColorSet takes its colors by position, so the order of this argument list alone
                // decides which slot each palette constant fills; check the constructor before
                // changing any of it.
                return new ColorSet(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12, color13, color14, color15, color16, color17, color18, color19, color1, color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, color35, color30, color31, color32, color33, color34, color36, color37, color38, color39, color40, color41, color42, color43, color44, color45, color46, color47);
            }
            case 19:
                // Variant 19 defaults to true and variant 20 to Unit.
                return Boolean.TRUE;
            case 20:
                return unit;
            case 21:
                return new ShapeScheme();
            case 22:
            case 23:
            case 24:
                // Variants 22 to 24 have a null default, as do variants 17 and 28.
                return null;
            case 25:
                LocalCompositionLocals.failNotPresent("LocalViewConfiguration");
                throw null;
            case 26:
                LocalCompositionLocals.failNotPresent("LocalWindowInfo");
                throw null;
            case 27:
                // A new listener object on each call, so callers never share one.
                return new NoOpListener();
            case 28:
                return null;
            default:
                LocalCompositionLocals.failNotPresent("LocalAutofillTree");
                throw null;
        }
    }
}
