/*
 * Holds int identifiers for drawable resources in the compose components package, one public
 * static final field per name, so code can refer to a drawable by field instead of by a literal
 * number. Fields with an initializer on their declaration are compile-time constants that the
 * compiler copies into each caller. The rest are assigned once in the static block when the class
 * initializes, and they are read at run time.
 */
package au.com.welberia.android.compose.components;

/**
 * Final and with only static members, so the class serves as a namespace and is never instantiated
 * for its values.
 */
public final class R$drawable {
    /**
     * Declared without an initializer, so the static block below must assign it exactly once; Java
     * rejects a blank static final field that is left unassigned or assigned twice.
     */
    public static final int ic_alert_box_close;
    public static final int ic_alert_brand_plus_circle_20;
    public static final int ic_alert_check_circle_filled_20;
    public static final int ic_alert_check_circle_filled_24;
    public static final int ic_alert_check_circle_outlined_20;
    public static final int ic_alert_check_circle_outlined_24;
    public static final int ic_alert_exclamation_triangle_filled_20;
    public static final int ic_alert_exclamation_triangle_filled_24;
    public static final int ic_alert_exclamation_triangle_filled_32;
    public static final int ic_alert_exclamation_triangle_outlined_20;
    public static final int ic_alert_exclamation_triangle_outlined_24;
    public static final int ic_alert_exclamation_triangle_outlined_32;
    public static final int ic_alert_info_circle_filled_20;
    public static final int ic_alert_info_circle_filled_24;
    public static final int ic_alert_info_circle_outlined_20;
    public static final int ic_alert_info_circle_outlined_24;
    public static final int ic_alert_secondary_plus_circle_20;
    public static final int ic_alert_speaker_filled_20;
    public static final int ic_alert_speaker_filled_24;
    public static final int ic_alert_speaker_filled_32;
    public static final int ic_alert_speaker_outlined_20;
    public static final int ic_alert_speaker_outlined_24;
    public static final int ic_alert_speaker_outlined_32;
    /**
     * The constant initializer makes this a compile-time constant, so changing the number here
     * reaches callers only after they are recompiled.
     */
    public static final int ic_ami_logo = 2131230977;
    public static final int ic_chevron_right = 2131231013;
    public static final int ic_external_link = 2131231050;
    public static final int ic_leading_plus = 2131231091;
    public static final int ic_live_chat = 2131231092;
    public static final int ic_nrma_logo = 2131231115;
    public static final int ic_setting = 2131231264;
    public static final int ic_state_logo = 2131231271;
    public static final int ic_system_error = 2131231273;
    public static final int ic_system_info = 2131231275;
    public static final int ic_system_success = 2131231276;
    public static final int ic_system_warning = 2131231277;
    /**
     * Sits among the inline-initialized fields but, like the ic_alert_ fields, gets its value in
     * the static block.
     */
    public static final int ic_ui_arrows_right;
    public static final int ic_ui_content_cross = 2131231303;
    public static final int ic_ui_content_tick = 2131231304;
    public static final int ic_user_check = 2131231315;

    static {
        // Assigns each blank field once. These values are read from this class when it initializes
        // rather than copied into callers, so callers see a change here without being recompiled.
        ic_alert_box_close = 2131230951;
        ic_alert_brand_plus_circle_20 = 2131230952;
        ic_alert_check_circle_filled_20 = 2131230953;
        ic_alert_check_circle_filled_24 = 2131230954;
        ic_alert_check_circle_outlined_20 = 2131230955;
        ic_alert_check_circle_outlined_24 = 2131230956;
        ic_alert_exclamation_triangle_filled_20 = 2131230957;
        ic_alert_exclamation_triangle_filled_24 = 2131230958;
        ic_alert_exclamation_triangle_filled_32 = 2131230959;
        ic_alert_exclamation_triangle_outlined_20 = 2131230960;
        ic_alert_exclamation_triangle_outlined_24 = 2131230961;
        ic_alert_exclamation_triangle_outlined_32 = 2131230962;
        ic_alert_info_circle_filled_20 = 2131230963;
        ic_alert_info_circle_filled_24 = 2131230964;
        ic_alert_info_circle_outlined_20 = 2131230965;
        ic_alert_info_circle_outlined_24 = 2131230966;
        ic_alert_secondary_plus_circle_20 = 2131230967;
        ic_alert_speaker_filled_20 = 2131230968;
        ic_alert_speaker_filled_24 = 2131230969;
        ic_alert_speaker_filled_32 = 2131230970;
        ic_alert_speaker_outlined_20 = 2131230971;
        ic_alert_speaker_outlined_24 = 2131230972;
        ic_alert_speaker_outlined_32 = 2131230973;
        ic_ui_arrows_right = 2131231288;
    }
}
