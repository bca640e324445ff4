/*
 * The classes a value may have to be kept in saved state, which is written to a Bundle: primitives
 * and their arrays, strings and char sequences, Binder, Bundle, ArrayList, Parcelable, Serializable,
 * SparseArray, Size and SizeF.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class SavedStateTypes {
    public static final ArrayList ACCEPTED = new ArrayList(Arrays.asList(
            boolean.class, boolean[].class, double.class, double[].class, int.class, int[].class,
            long.class, long[].class, String.class, String[].class, Binder.class, Bundle.class,
            byte.class, byte[].class, char.class, char[].class, CharSequence.class, CharSequence[].class,
            ArrayList.class, float.class, float[].class, Parcelable.class, Parcelable[].class,
            Serializable.class, short.class, short[].class, SparseArray.class, Size.class, SizeF.class));

    private SavedStateTypes() {
    }
}
