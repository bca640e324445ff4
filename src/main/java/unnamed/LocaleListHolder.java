/*
 * Wraps a LocaleDelegate as a value. Two holders are equal when their delegates are equal, while
 * hashCode and toString come from the delegate's localeList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    public final LocaleDelegate delegate;

    public LocaleListHolder(LocaleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // null and objects of any other type fail the instanceof check and are never equal.
        if (other instanceof LocaleListHolder) {
            LocaleDelegate otherDelegate = ((LocaleListHolder) other).delegate;
            if (this.delegate.equals(otherDelegate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.localeList.toString();
    }

    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

}
