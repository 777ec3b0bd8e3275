/*
 * Maps each dimension resource name used by the components package to a fixed integer identifier,
 * one public static final int per name, with no methods or state. Callers resolve an identifier
 * through Resources.getDimension or getDimensionPixelSize to get an actual size for the current
 * display. Values rise by one in case-sensitive text order within each run, and they jump between
 * runs.
 */
package au.com.welberia.android.components;

/**
 * These integers are identifiers, not sizes. Using body (2131165283) directly as a pixel value
 * would yield an absurdly large dimension.
 */
public final class R$dimen {
    /**
     * Text styles are grouped by a base name with _letter_spacing, _line_spacing_multiplier and
     * _max companions. alt_interaction lacks the multiplier, so a caller that builds names by
     * suffix must allow for gaps.
     */
    public static final int alt_interaction = 2131165273;
    public static final int alt_interaction_letter_spacing = 2131165274;
    public static final int alt_interaction_max = 2131165275;
    public static final int body = 2131165283;
    public static final int body_letter_spacing = 2131165284;
    public static final int body_line_spacing_multiplier = 2131165285;
    public static final int body_max = 2131165286;
    /**
     * The button style splits letter spacing into content, hero and text_link entries. Its IDs
     * skip 2131165293 between content and hero, so even within a group the values are not
     * guaranteed consecutive.
     */
    public static final int button = 2131165291;
    public static final int button_content_letter_spacing = 2131165292;
    public static final int button_hero_letter_spacing = 2131165294;
    public static final int button_max = 2131165295;
    public static final int button_text_link_letter_spacing = 2131165296;
    public static final int caption_1 = 2131165297;
    public static final int caption_1_letter_spacing = 2131165298;
    public static final int caption_1_max = 2131165299;
    public static final int caption_error = 2131165300;
    public static final int caption_error_letter_spacing = 2131165301;
    public static final int caption_error_line_spacing_multiplier = 2131165302;
    public static final int caption_error_max = 2131165303;
    /**
     * caption_1 has no multiplier of its own. This unnumbered caption entry is the only caption
     * line-spacing value besides caption_error's.
     */
    public static final int caption_line_spacing_multiplier = 2131165304;
    public static final int component_icon_margin_label = 2131165333;
    /**
     * Names sort as text, so component_spacing_10x (2131165334) and 14x (2131165335) come before
     * 1x (2131165336). The IDs do not rise with the multiplier.
     */
    public static final int component_spacing_10x = 2131165334;
    public static final int component_spacing_14x = 2131165335;
    public static final int component_spacing_1x = 2131165336;
    public static final int component_spacing_2x = 2131165337;
    public static final int component_spacing_3x = 2131165338;
    public static final int component_spacing_4x = 2131165339;
    public static final int component_spacing_5x = 2131165340;
    public static final int component_spacing_6x = 2131165341;
    public static final int component_spacing_7x = 2131165342;
    public static final int component_spacing_8x = 2131165343;
    public static final int component_spacing_9x = 2131165344;
    public static final int elevated_button_width = 2131165408;
    public static final int extra_small_body = 2131165416;
    public static final int extra_small_body_letter_spacing = 2131165417;
    public static final int extra_small_body_line_spacing_multiplier = 2131165418;
    public static final int extra_small_body_max = 2131165419;
    public static final int field_label = 2131165425;
    public static final int field_label_letter_spacing = 2131165426;
    public static final int field_label_line_spacing_multiplier = 2131165427;
    public static final int field_label_max = 2131165428;
    public static final int global_min_height = 2131165441;
    public static final int global_side_margin = 2131165442;
    public static final int global_side_margin_half = 2131165443;
    public static final int global_top_margin_size_medium = 2131165444;
    public static final int global_top_margin_size_small = 2131165445;
    public static final int headline = 2131165446;
    public static final int headline_letter_spacing = 2131165447;
    public static final int headline_line_spacing_multiplier = 2131165448;
    public static final int headline_max = 2131165449;
    public static final int icon_padding_small = 2131165457;
    /**
     * The icon sizes are ordered alphabetically, not by magnitude: extra_small, large, medium,
     * small, then the x variants. ID order says nothing about which icon is bigger.
     */
    public static final int icon_size_extra_small = 2131165464;
    public static final int icon_size_large = 2131165465;
    public static final int icon_size_medium = 2131165466;
    public static final int icon_size_small = 2131165467;
    public static final int icon_size_x_large = 2131165468;
    public static final int icon_size_xx_large = 2131165469;
    public static final int icon_size_xxx_large = 2131165470;
    public static final int info_label_top_alignment_margin = 2131165471;
    public static final int large_title = 2131165479;
    public static final int large_title_letter_spacing = 2131165480;
    public static final int large_title_line_spacing_multiplier = 2131165481;
    public static final int large_title_max = 2131165482;
    /**
     * This entry sits at 2131166115, far from its neighbours, so the dimension IDs are not one
     * contiguous block.
     */
    public static final int mtrl_textinput_box_stroke_width_default = 2131166115;
    public static final int section_label = 2131166249;
    public static final int section_label_letter_spacing = 2131166250;
    public static final int section_label_line_spacing_multiplier = 2131166251;
    public static final int section_label_max = 2131166252;
    public static final int segmented_tab_layout_height = 2131166253;
    public static final int small_body = 2131166280;
    public static final int small_body_letter_spacing = 2131166281;
    public static final int small_body_line_spacing_multiplier = 2131166282;
    public static final int small_body_max = 2131166283;
    public static final int status_bar_size = 2131166321;
    public static final int sub_label = 2131166322;
    public static final int sub_label_letter_spacing = 2131166323;
    public static final int sub_label_line_spacing_multiplier = 2131166324;
    public static final int sub_label_max = 2131166325;
    public static final int tab_layout_height = 2131166330;
    public static final int title_1 = 2131166340;
    public static final int title_1_letter_spacing = 2131166341;
    public static final int title_1_line_spacing_multiplier = 2131166342;
    public static final int title_1_max = 2131166343;
    public static final int title_2 = 2131166344;
    public static final int title_2_letter_spacing = 2131166345;
    public static final int title_2_line_spacing_multiplier = 2131166346;
    public static final int title_2_max = 2131166347;
    public static final int title_3 = 2131166348;
    public static final int title_3_letter_spacing = 2131166349;
    public static final int title_3_line_spacing_multiplier = 2131166350;
    public static final int title_3_max = 2131166351;
}
