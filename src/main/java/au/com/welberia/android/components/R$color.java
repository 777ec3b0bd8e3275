/*
 * Assigns a fixed integer identifier to every color resource name the components package can look
 * up, one public static final int per name and nothing else: no methods, no state. Callers pass
 * these integers to the Android resource APIs, such as ContextCompat.getColor or
 * getColorStateList, to get the real color for the current configuration. Within each run of IDs
 * the values rise by exactly one in case-sensitive character order of the names. Across the whole
 * class the values are not contiguous.
 */
package au.com.welberia.android.components;

/**
 * Every field is a compile-time constant, so Java copies its value into any class that reads it.
 * If a value here changes, callers compiled against the old value keep using it until they are
 * recompiled as well.
 */
public final class R$color {
    /**
     * Most tokens come as a family sharing one prefix, with suffixes _ami, _default, _nrma, _state
     * and _system. Action is a complete family: five consecutive IDs, 2131099648 to 2131099652.
     * Each value is an identifier, not an ARGB color. Passing Action_default straight to
     * setTextColor would paint the integer 2131099649 as a color instead of resolving the
     * resource.
     */
    public static final int Action_ami = 2131099648;
    public static final int Action_default = 2131099649;
    public static final int Action_nrma = 2131099650;
    public static final int Action_state = 2131099651;
    public static final int Action_system = 2131099652;
    public static final int AlertBox_TextLink_action_color = 2131099653;
    public static final int AlertBox_TextLink_enabled_color = 2131099654;
    public static final int AltInteraction_ami = 2131099655;
    public static final int AltInteraction_default = 2131099656;
    public static final int AltInteraction_nrma = 2131099657;
    public static final int AltInteraction_state = 2131099658;
    public static final int Black_Translucent = 2131099659;
    /**
     * ErrorStatus_* sorts, and so is numbered, ahead of Error_* because 'S' has a lower character
     * code than '_'. ErrorStatus_system is 2131099664, and Error_ami follows it at 2131099665.
     */
    public static final int ErrorStatus_ami = 2131099660;
    public static final int ErrorStatus_default = 2131099661;
    public static final int ErrorStatus_nrma = 2131099662;
    public static final int ErrorStatus_state = 2131099663;
    public static final int ErrorStatus_system = 2131099664;
    public static final int Error_ami = 2131099665;
    public static final int Error_default = 2131099666;
    public static final int Error_nrma = 2131099667;
    public static final int Error_state = 2131099668;
    public static final int Error_system = 2131099669;
    public static final int Grey_800 = 2131099670;
    /**
     * Highlight1 and Highlight2 have no _system entry. Code that picks a variant by suffix cannot
     * assume every prefix has all five.
     */
    public static final int Highlight1_ami = 2131099671;
    public static final int Highlight1_default = 2131099672;
    public static final int Highlight1_nrma = 2131099673;
    public static final int Highlight1_state = 2131099674;
    public static final int Highlight2_ami = 2131099675;
    public static final int Highlight2_default = 2131099676;
    public static final int Highlight2_nrma = 2131099677;
    public static final int Highlight2_state = 2131099678;
    /**
     * HintText exists only with the _nrma suffix, so it has no fallback under any other suffix.
     */
    public static final int HintText_nrma = 2131099679;
    public static final int Inactive_ami = 2131099680;
    public static final int Inactive_default = 2131099681;
    public static final int Inactive_nrma = 2131099682;
    public static final int Inactive_state = 2131099683;
    public static final int InfoStatus_ami = 2131099684;
    public static final int InfoStatus_default = 2131099685;
    public static final int InfoStatus_nrma = 2131099686;
    public static final int InfoStatus_state = 2131099687;
    public static final int InfoStatus_system = 2131099688;
    public static final int Info_ami = 2131099689;
    public static final int Info_default = 2131099690;
    public static final int Info_nrma = 2131099691;
    public static final int Info_state = 2131099692;
    public static final int Info_system = 2131099693;
    /**
     * The Neutral shades dark, disabled, light and lighter each have only _default and _nrma
     * entries.
     */
    public static final int Neutral_dark_default = 2131099694;
    public static final int Neutral_dark_nrma = 2131099695;
    public static final int Neutral_disabled_default = 2131099696;
    public static final int Neutral_disabled_nrma = 2131099697;
    public static final int Neutral_light_default = 2131099698;
    public static final int Neutral_light_nrma = 2131099699;
    public static final int Neutral_lighter_default = 2131099700;
    public static final int Neutral_lighter_nrma = 2131099701;
    /**
     * Primary has no _system entry, and its _dark and _light shades exist only for _default and
     * _nrma. Because ordering is by text, Primary_dark_default (2131099703) sits between
     * Primary_ami (2131099702) and Primary_default (2131099705), so the family is not numbered in
     * suffix order.
     */
    public static final int Primary_ami = 2131099702;
    public static final int Primary_dark_default = 2131099703;
    public static final int Primary_dark_nrma = 2131099704;
    public static final int Primary_default = 2131099705;
    public static final int Primary_light_default = 2131099706;
    public static final int Primary_light_nrma = 2131099707;
    public static final int Primary_nrma = 2131099708;
    public static final int Primary_state = 2131099709;
    public static final int Secondary_ami = 2131099710;
    public static final int Secondary_default = 2131099711;
    public static final int Secondary_lighten_ami = 2131099712;
    public static final int Secondary_lighten_default = 2131099713;
    public static final int Secondary_lighten_nrma = 2131099714;
    public static final int Secondary_lighten_state = 2131099715;
    public static final int Secondary_nrma = 2131099716;
    public static final int Secondary_state = 2131099717;
    public static final int SuccessStatus_ami = 2131099718;
    public static final int SuccessStatus_default = 2131099719;
    public static final int SuccessStatus_nrma = 2131099720;
    public static final int SuccessStatus_state = 2131099721;
    public static final int SuccessStatus_system = 2131099722;
    public static final int Success_ami = 2131099723;
    public static final int Success_default = 2131099724;
    public static final int Success_nrma = 2131099725;
    public static final int Success_state = 2131099726;
    public static final int Success_system = 2131099727;
    /**
     * Tertiary has no _default or _system entry, unlike Secondary just above it. A lookup of a
     * Tertiary _default variant therefore has no constant to land on.
     */
    public static final int Tertiary_ami = 2131099728;
    public static final int Tertiary_lighten_ami = 2131099729;
    public static final int Tertiary_lighten_nrma = 2131099730;
    public static final int Tertiary_lighten_state = 2131099731;
    public static final int Tertiary_nrma = 2131099732;
    public static final int Tertiary_state = 2131099733;
    public static final int TextDark_ami = 2131099734;
    public static final int TextDark_default = 2131099735;
    public static final int TextDark_nrma = 2131099736;
    public static final int TextDark_state = 2131099737;
    public static final int TextDark_system = 2131099738;
    public static final int TextTint_ami = 2131099739;
    public static final int TextTint_default = 2131099740;
    public static final int TextTint_nrma = 2131099741;
    public static final int TextTint_state = 2131099742;
    public static final int TextTint_system = 2131099743;
    /**
     * The six UiTint families are complete, five entries each, for 30 consecutive IDs from
     * 2131099744 to 2131099773. The two-digit numbers 01 to 06 keep text order and numeric order
     * the same.
     */
    public static final int UiTint01_ami = 2131099744;
    public static final int UiTint01_default = 2131099745;
    public static final int UiTint01_nrma = 2131099746;
    public static final int UiTint01_state = 2131099747;
    public static final int UiTint01_system = 2131099748;
    public static final int UiTint02_ami = 2131099749;
    public static final int UiTint02_default = 2131099750;
    public static final int UiTint02_nrma = 2131099751;
    public static final int UiTint02_state = 2131099752;
    public static final int UiTint02_system = 2131099753;
    public static final int UiTint03_ami = 2131099754;
    public static final int UiTint03_default = 2131099755;
    public static final int UiTint03_nrma = 2131099756;
    public static final int UiTint03_state = 2131099757;
    public static final int UiTint03_system = 2131099758;
    public static final int UiTint04_ami = 2131099759;
    public static final int UiTint04_default = 2131099760;
    public static final int UiTint04_nrma = 2131099761;
    public static final int UiTint04_state = 2131099762;
    public static final int UiTint04_system = 2131099763;
    public static final int UiTint05_ami = 2131099764;
    public static final int UiTint05_default = 2131099765;
    public static final int UiTint05_nrma = 2131099766;
    public static final int UiTint05_state = 2131099767;
    public static final int UiTint05_system = 2131099768;
    public static final int UiTint06_ami = 2131099769;
    public static final int UiTint06_default = 2131099770;
    public static final int UiTint06_nrma = 2131099771;
    public static final int UiTint06_state = 2131099772;
    public static final int UiTint06_system = 2131099773;
    public static final int WarningStatus_ami = 2131099774;
    public static final int WarningStatus_default = 2131099775;
    public static final int WarningStatus_nrma = 2131099776;
    public static final int WarningStatus_state = 2131099777;
    public static final int WarningStatus_system = 2131099778;
    public static final int Warning_ami = 2131099779;
    public static final int Warning_default = 2131099780;
    public static final int Warning_nrma = 2131099781;
    public static final int Warning_state = 2131099782;
    public static final int Warning_system = 2131099783;
    /**
     * White_Translucent precedes White_ami because uppercase letters have lower character codes
     * than lowercase ones. That places it between Warning_system (2131099783) and White_ami
     * (2131099785).
     */
    public static final int White_Translucent = 2131099784;
    public static final int White_ami = 2131099785;
    public static final int White_default = 2131099786;
    public static final int White_nrma = 2131099787;
    public static final int White_state = 2131099788;
    public static final int White_system = 2131099789;
    /**
     * The IDs jump here from 2131099789 to 2131099943. No ID may be derived from another by
     * arithmetic across runs. The lib_ entries form their own run of 29 consecutive values ending
     * at 2131099971.
     */
    public static final int lib_alertbox_btn_text_color_selector = 2131099943;
    public static final int lib_btn_bg_color_selector = 2131099944;
    public static final int lib_btn_ripple_color_selector = 2131099945;
    public static final int lib_btn_stroke_color_selector = 2131099946;
    public static final int lib_btn_stroke_color_selector_icon_btn = 2131099947;
    public static final int lib_btn_text_btn_bg_color_selector = 2131099948;
    public static final int lib_btn_text_btn_ripple_color_selector = 2131099949;
    public static final int lib_btn_text_color_section_field_selector = 2131099950;
    public static final int lib_btn_text_color_selector = 2131099951;
    public static final int lib_elevated_btn_bg_color_selector = 2131099952;
    public static final int lib_elevated_btn_fg_color_selector = 2131099953;
    public static final int lib_form_input_character_counter_overflow_selector = 2131099954;
    public static final int lib_form_input_checkbox_color_selector = 2131099955;
    public static final int lib_form_input_checkbox_error_color_selector = 2131099956;
    public static final int lib_form_input_control_item_text_color_selector = 2131099957;
    public static final int lib_form_input_drop_down_box_error_stroke_selector = 2131099958;
    public static final int lib_form_input_drop_down_box_stroke_selector = 2131099959;
    public static final int lib_form_input_edit_text_color_selector = 2131099960;
    public static final int lib_form_input_end_icon_color_selector = 2131099961;
    public static final int lib_form_input_extra_small_body_color_selector = 2131099962;
    public static final int lib_form_input_outlined_stroke_color_selector = 2131099963;
    public static final int lib_radio_btn_ripple_color_selector = 2131099964;
    public static final int lib_single_choice_btn_icon_color_selector = 2131099965;
    public static final int lib_single_choice_btn_stroke_color_selector = 2131099966;
    public static final int lib_single_choice_btn_text_color_selector = 2131099967;
    public static final int lib_single_choice_set_btn_bg_color_selector = 2131099968;
    public static final int lib_single_choice_set_btn_stroke_color_selector = 2131099969;
    public static final int lib_single_choice_set_btn_text_color_selector = 2131099970;
    public static final int lib_text_btn_text_color_selector = 2131099971;
    /**
     * This single entry stands apart at 2131100634, after every other name here. Lowercase names
     * sort after the capitalized token names.
     */
    public static final int navigation_segment_background = 2131100634;
}
