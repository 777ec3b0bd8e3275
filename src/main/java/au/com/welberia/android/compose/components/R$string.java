/*
 * Gives int identifiers for string resources in the compose components package. action_icon,
 * loading_icon and standard_icon are set inline as constants, and the other seven are assigned in
 * the static block.
 */
package au.com.welberia.android.compose.components;

public final class R$string {
    public static final int action_icon = 2132017203;
    public static final int brand_icon;
    public static final int close_content_description;
    public static final int error_icon;
    public static final int info_icon;
    public static final int loading_icon = 2132022099;
    public static final int secondary_icon;
    public static final int standard_icon = 2132023068;
    public static final int success_icon;
    public static final int warning_icon;

    static {
        brand_icon = 2132017427;
        close_content_description = 2132017616;
        error_icon = 2132018175;
        info_icon = 2132018369;
        secondary_icon = 2132023024;
        success_icon = 2132023074;
        warning_icon = 2132023179;
    }
}
