/*
 * Int identifiers for the clp sdk's three theme styles, each a compile-time constant.
 */
package au.com.welberia.clp.sdk;

public final class R$style {
    public static final int SdkTheme_Button_Primary = 2132083334;
    public static final int SdkTheme_Button_Secondary = 2132083335;
    public static final int SdkTheme_NoActionBar = 2132083336;
}
