/*
 * Holds the identifiers of two array resources, read through Resources methods such as
 * obtainTypedArray.
 */
package au.com.welberia.android.components;

public final class R$array {
    public static final int icons_system_drawables = 2130903045;
    public static final int weekday_headers = 2130903051;
}
