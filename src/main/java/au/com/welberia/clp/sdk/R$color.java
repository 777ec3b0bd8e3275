/*
 * Int identifiers for the clp sdk color resources; each is a compile-time constant, so callers
 * hold a copy of the number.
 */
package au.com.welberia.clp.sdk;

public final class R$color {
    public static final int color_accent = 2131099868;
    public static final int color_primary = 2131099869;
    public static final int dark_grey = 2131099882;
    public static final int medium_grey = 2131100574;
    public static final int progress_background = 2131100678;
    public static final int white = 2131101069;
}
