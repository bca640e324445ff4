/*
 * Holds a platform LocaleList; two delegates are equal when their lists are.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleDelegate {
    public final LocaleList localeList;

    public LocaleDelegate(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleDelegate && localeList.equals(((LocaleDelegate) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
