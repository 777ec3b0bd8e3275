/*
 * Holds int constants that identify the drawable resources of this package, for Android drawable
 * lookups such as ContextCompat.getDrawable or for setting a view's background or icon. There are
 * no methods and no state. Each field is a static final int, so Java copies the value into any
 * code that reads it, and that code must be recompiled when a value changes. Every value shares
 * the upper half 0x7f08: in Android's resource ID layout, the package byte 0x7f is followed by a
 * type byte that is the same for every drawable here, and only the low 16 bits differ between
 * entries.
 */
package au.com.welberia.android.components;

/**
 * No constructor is declared, so the class keeps Java's default public constructor, but nothing in
 * it needs an instance because every member is static.
 */
public final class R$drawable {
  /**
   * The low 16 bits are not contiguous. Here the value is 0x007c, and two fields down it is
   * 0x0080. Code must never work out one drawable ID from another by adding or subtracting.
   */
  public static final int background_alert_box = 0x7f08007c;

  public static final int background_error_status = 0x7f080080;

  public static final int background_info_status = 0x7f080083;

  public static final int background_step = 0x7f080095;

  public static final int background_success_status = 0x7f080096;

  public static final int background_warning_status = 0x7f080097;

  /**
   * Android uses 0 as "no resource", and no field here holds 0. A zero passed where a drawable ID
   * is expected therefore never means one of these entries, and a lookup with it fails.
   */
  public static final int blank_drawable = 0x7f080098;

  /**
   * Values rise with the alphabetical order of the names through the whole class, e.g.
   * calendar_cell_assigned is 0x7f0800a4 and calendar_cell_clickable is 0x7f0800a5. Resource IDs
   * are not stable across builds of the resources, so code should refer to the field name, never
   * the literal number.
   */
  public static final int calendar_cell_assigned = 0x7f0800a4;

  public static final int calendar_cell_clickable = 0x7f0800a5;

  public static final int calendar_cell_clickable_end = 0x7f0800a6;

  public static final int calendar_cell_clickable_single = 0x7f0800a7;

  public static final int calendar_cell_clickable_start = 0x7f0800a8;

  public static final int calendar_cell_clicked = 0x7f0800a9;

  public static final int clipboard = 0x7f0800b3;

  public static final int diploma_large = 0x7f0800d3;

  public static final int elevated_button_background = 0x7f0800d9;

  public static final int ic_action = 0x7f0800e5;

  public static final int ic_amendment = 0x7f0800fe;

  public static final int ic_arrow_right = 0x7f080103;

  public static final int ic_bars = 0x7f080105;

  public static final int ic_battery = 0x7f080106;

  public static final int ic_bell_dot = 0x7f080108;

  public static final int ic_bookmark = 0x7f080109;

  public static final int ic_branch = 0x7f08010f;

  public static final int ic_breakdown_car = 0x7f080111;

  public static final int ic_bullet = 0x7f080113;

  public static final int ic_buoy = 0x7f080114;

  public static final int ic_business = 0x7f080115;

  public static final int ic_cancelled = 0x7f08011c;

  public static final int ic_chevron_down = 0x7f080121;

  public static final int ic_chevron_left = 0x7f080122;

  public static final int ic_chevron_left_primary = 0x7f080123;

  public static final int ic_chevron_out = 0x7f080124;

  public static final int ic_chevron_right = 0x7f080125;

  public static final int ic_chevron_right_primary = 0x7f080126;

  public static final int ic_chevron_up = 0x7f080127;

  public static final int ic_claims = 0x7f080128;

  public static final int ic_clipboard_check = 0x7f08012d;

  public static final int ic_clipboard_with_magnifier = 0x7f08012e;

  public static final int ic_color_circle = 0x7f080132;

  public static final int ic_contact = 0x7f080136;

  public static final int ic_contents = 0x7f080139;

  public static final int ic_cover = 0x7f08013a;

  public static final int ic_credit_cards = 0x7f08013b;

  public static final int ic_cross = 0x7f08013c;

  public static final int ic_digit_pin = 0x7f08013e;

  public static final int ic_discount = 0x7f080141;

  public static final int ic_driver = 0x7f080142;

  public static final int ic_drivers = 0x7f080143;

  public static final int ic_drivers_listed = 0x7f080144;

  public static final int ic_dual_circling_arrows = 0x7f080145;

  public static final int ic_edit = 0x7f080146;

  public static final int ic_excess = 0x7f080148;

  public static final int ic_file_user = 0x7f08014d;

  /**
   * Names that differ only in a suffix, like this field and the next, are separate resources with
   * separate IDs (0x7f08014e and 0x7f08014f).
   */
  public static final int ic_filled_circle_tint_4 = 0x7f08014e;

  public static final int ic_filled_circle_tint_6 = 0x7f08014f;

  public static final int ic_filled_circle_white = 0x7f080150;

  public static final int ic_filter = 0x7f080151;

  public static final int ic_finger_print = 0x7f080152;

  public static final int ic_folder_with_files = 0x7f080154;

  public static final int ic_fuel = 0x7f080155;

  public static final int ic_general_enquiry = 0x7f080156;

  public static final int ic_hand_money = 0x7f08015e;

  public static final int ic_hide = 0x7f080161;

  public static final int ic_hide_password = 0x7f080162;

  public static final int ic_home = 0x7f080163;

  public static final int ic_house = 0x7f080164;

  public static final int ic_icon_bank = 0x7f080165;

  public static final int ic_icon_shield = 0x7f080166;

  public static final int ic_image = 0x7f080167;

  public static final int ic_image_card = 0x7f080168;

  public static final int ic_info = 0x7f080169;

  public static final int ic_information = 0x7f08016a;

  public static final int ic_key = 0x7f08016d;

  public static final int ic_landlord = 0x7f08016f;

  public static final int ic_large_bullet_alert = 0x7f080170;

  public static final int ic_location_pin = 0x7f080175;

  public static final int ic_lock = 0x7f080176;

  public static final int ic_luggage = 0x7f080177;

  public static final int ic_mail_delivery = 0x7f08017b;

  public static final int ic_mailing = 0x7f08017c;

  public static final int ic_material_fingerprint_white = 0x7f080181;

  public static final int ic_membership = 0x7f080182;

  public static final int ic_more = 0x7f080183;

  public static final int ic_more_actions = 0x7f080184;

  public static final int ic_motorcycle = 0x7f080185;

  public static final int ic_other_card = 0x7f080190;

  public static final int ic_overseas = 0x7f080191;

  public static final int ic_paper = 0x7f080192;

  public static final int ic_paper_dollar = 0x7f080193;

  public static final int ic_paper_pen = 0x7f080194;

  public static final int ic_paper_ribbon = 0x7f080195;

  public static final int ic_paper_ribbon_large = 0x7f080196;

  public static final int ic_payment = 0x7f080198;

  public static final int ic_phone = 0x7f08019c;

  public static final int ic_pie = 0x7f08019d;

  public static final int ic_pin_entry = 0x7f08019e;

  public static final int ic_plus = 0x7f0801a0;

  /**
   * The entry index jumps here from 0x01a0 (ic_plus) to 0x01f4, a gap of 84. This again shows that
   * the numbering has holes no code may rely on.
   */
  public static final int ic_renew_arrows = 0x7f0801f4;

  public static final int ic_right_arrow_close_round_bracket = 0x7f080218;

  public static final int ic_roadside_assist = 0x7f08021a;

  public static final int ic_service = 0x7f08021f;

  public static final int ic_shared_access = 0x7f080222;

  public static final int ic_shield_cross = 0x7f080223;

  public static final int ic_shield_tick = 0x7f080224;

  public static final int ic_something_else = 0x7f080225;

  public static final int ic_system_danger = 0x7f080228;

  public static final int ic_system_error = 0x7f080229;

  public static final int ic_system_error_small = 0x7f08022a;

  public static final int ic_system_info = 0x7f08022b;

  public static final int ic_system_success = 0x7f08022c;

  public static final int ic_system_warning = 0x7f08022d;

  public static final int ic_telephone_keypad = 0x7f08022f;

  public static final int ic_towing = 0x7f080230;

  public static final int ic_travel = 0x7f080234;

  public static final int ic_tree = 0x7f080235;

  public static final int ic_tyre = 0x7f080236;

  public static final int ic_ui_arrows_back = 0x7f080237;

  public static final int ic_ui_arrows_right = 0x7f080238;

  public static final int ic_ui_briefcase = 0x7f080239;

  public static final int ic_ui_briefcase_selected = 0x7f08023a;

  public static final int ic_ui_bullet = 0x7f08023b;

  public static final int ic_ui_bullet_alert = 0x7f08023c;

  public static final int ic_ui_calendar = 0x7f08023d;

  public static final int ic_ui_calendar_edit = 0x7f08023e;

  public static final int ic_ui_calendar_extension = 0x7f08023f;

  public static final int ic_ui_calendar_schedule = 0x7f080240;

  public static final int ic_ui_claims = 0x7f080241;

  public static final int ic_ui_close_2 = 0x7f080242;

  public static final int ic_ui_close_3 = 0x7f080243;

  public static final int ic_ui_cog = 0x7f080244;

  public static final int ic_ui_cog_disabled = 0x7f080245;

  public static final int ic_ui_cog_locked = 0x7f080246;

  public static final int ic_ui_content_cross = 0x7f080247;

  public static final int ic_ui_content_tick = 0x7f080248;

  public static final int ic_ui_edit = 0x7f080249;

  public static final int ic_ui_home = 0x7f08024a;

  public static final int ic_ui_pay = 0x7f08024b;

  public static final int ic_ui_plus = 0x7f08024c;

  public static final int ic_ui_policy_docs = 0x7f08024d;

  public static final int ic_ui_quick_links = 0x7f08024e;

  public static final int ic_ui_settings = 0x7f08024f;

  public static final int ic_ui_settings_disabled = 0x7f080250;

  public static final int ic_ui_settings_locked = 0x7f080251;

  public static final int ic_user = 0x7f080252;

  public static final int ic_user_check = 0x7f080253;

  public static final int ic_user_friends = 0x7f080254;

  public static final int ic_user_headset = 0x7f080255;

  public static final int ic_user_tick = 0x7f080256;

  public static final int ic_username_password = 0x7f080257;

  public static final int ic_vehicle = 0x7f080258;

  public static final int ic_vehicle_mirror_filled = 0x7f080259;

  public static final int ic_view = 0x7f08025a;

  public static final int ic_view_password = 0x7f08025c;

  public static final int ic_wallet = 0x7f08025f;

  public static final int ic_wallet_with_cards = 0x7f080261;

  /**
   * Names with and without a prefix sit in one flat namespace in this class. Each name must be
   * unique across all of them, because each becomes one field.
   */
  public static final int lib_form_input_checkbox_focused = 0x7f080279;

  public static final int lib_form_input_edit_text_read_only_drawable = 0x7f08027a;

  public static final int lib_form_input_edit_text_show_hide_selector = 0x7f08027b;

  public static final int lib_ic_form_input_checkbox_disabled = 0x7f08027c;

  public static final int navigation_segment = 0x7f0802c4;

  public static final int navigation_segment_tab = 0x7f0802c5;

  public static final int navigation_segment_tab_selected = 0x7f0802c6;

  public static final int navigation_segment_tab_selected_first = 0x7f0802c7;

  public static final int navigation_segment_tab_selected_last = 0x7f0802c8;

  public static final int radio_button_layer = 0x7f0802ea;

  public static final int radio_button_ring_checked = 0x7f0802eb;

  public static final int radio_button_ring_unchecked = 0x7f0802ec;

  public static final int radio_button_selector = 0x7f0802ed;

  public static final int selected_tab_background = 0x7f0802fc;

  /**
   * This is the highest ID in the class. Asking Android for a drawable with an ID that the
   * resource table does not assign, even one between listed values, throws
   * Resources.NotFoundException.
   */
  public static final int tab_background = 0x7f080305;
}
