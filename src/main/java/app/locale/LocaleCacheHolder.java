/*
 * Gives the whole process one LocaleListCache through a static field.
 */
package app.locale;

public abstract class LocaleCacheHolder {
    public static final LocaleListCache sharedCache = new LocaleListCache();
}
