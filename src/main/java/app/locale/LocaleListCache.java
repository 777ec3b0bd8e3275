/*
 * Builds a ModuleBlock of LocaleItem wrappers from the system default LocaleList, and keeps the
 * last result until the default list changes; the whole read-and-rebuild runs under one lock.
 */
package app.locale;

import sync.IconType;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleListCache {
    public LocaleList locales;
    public ModuleBlock cachedList;
    public final IconType lock = new IconType();

    public final ModuleBlock getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        synchronized (this.lock) {
            ModuleBlock localeListCompat = this.cachedList;
            if (localeListCompat != null) {
                // This is an identity check, so a new but equal LocaleList instance still causes a
                // rebuild.
                if (localeList == this.locales) {
                    return localeListCompat;
                }
            }
            int size = localeList.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(new LocaleItem(localeList.get(i)));
            }
            ModuleBlock freshList = new ModuleBlock(arrayList);
            this.locales = localeList;
            this.cachedList = freshList;
            return freshList;
        }
    }
}
