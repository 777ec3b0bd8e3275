/*
 * Holds constant IDs for views and other id resources, all sharing the upper half 0x7f0a. Layouts
 * assign these IDs to views, and code passes them to calls such as findViewById. The values rise
 * strictly down the class, so no two fields share a value, and each is a static final int that
 * Java inlines into the code that reads it. A change to a value therefore takes effect only in
 * recompiled callers.
 */
package au.com.welberia.android.components;

public final class R$id {
  public static final int accountNumber = 0x7f0a003c;

  public static final int action_text = 0x7f0a006d;

  public static final int action_text_view = 0x7f0a006e;

  /**
   * findViewById with any of these IDs returns null when the view tree it searches holds no view
   * with that ID. A caller must search inside the layout that declares the ID, or check for null.
   */
  public static final int alert_box_container = 0x7f0a00c4;

  public static final int alert_description = 0x7f0a00c7;

  public static final int alert_icon = 0x7f0a00c8;

  public static final int alert_link = 0x7f0a00ca;

  public static final int alert_primary_button = 0x7f0a00cc;

  public static final int alert_primary_button_left_barrier = 0x7f0a00cd;

  public static final int alert_secondary_button = 0x7f0a00ce;

  public static final int alert_title = 0x7f0a00cf;

  public static final int alert_view = 0x7f0a00d0;

  public static final int alternate_field_description = 0x7f0a00d5;

  public static final int alternate_field_text_link = 0x7f0a00d6;

  public static final int alternate_field_title = 0x7f0a00d7;

  public static final int app_divider_container = 0x7f0a00f6;

  public static final int app_tab_layout_tabs = 0x7f0a00f8;

  public static final int assistant_text = 0x7f0a0127;

  public static final int automation_tag = 0x7f0a0131;

  public static final int bottom_divider = 0x7f0a015d;

  public static final int bottom_guideline = 0x7f0a0160;

  public static final int bsb = 0x7f0a0182;

  public static final int button_container_layout = 0x7f0a0193;

  public static final int constraint_layout = 0x7f0a0241;

  /**
   * One ID can be given to more than one view. findViewById then returns the first match in the
   * tree it searches, so a common ID reused in nested layouts needs the search to start from the
   * right parent.
   */
  public static final int container = 0x7f0a0253;

  public static final int content_container = 0x7f0a0257;

  public static final int control_view_stub = 0x7f0a0263;

  public static final int cross = 0x7f0a026e;

  public static final int current_step = 0x7f0a027b;

  public static final int danger = 0x7f0a0283;

  public static final int date = 0x7f0a0291;

  public static final int default_field_error_bottom_barrier = 0x7f0a02a7;

  public static final int default_field_error_bottom_margin_holder = 0x7f0a02a8;

  public static final int default_field_label_bottom_barrier = 0x7f0a02a9;

  public static final int default_field_label_bottom_margin_holder = 0x7f0a02aa;

  public static final int description_text_view = 0x7f0a02b9;

  public static final int details_text_view = 0x7f0a02c0;

  public static final int divider_container = 0x7f0a02e1;

  public static final int divider_full = 0x7f0a02e2;

  public static final int divider_indented = 0x7f0a02e3;

  public static final int email = 0x7f0a0339;

  public static final int equal = 0x7f0a0372;

  public static final int error = 0x7f0a0373;

  public static final int error_caption = 0x7f0a0378;

  public static final int error_caption_barrier = 0x7f0a0379;

  public static final int expandable_form_view_stub = 0x7f0a038b;

  public static final int extra_small = 0x7f0a0394;

  public static final int fixed_navigationbar_view = 0x7f0a03c4;

  public static final int footnote_text_view = 0x7f0a03d1;

  public static final int form_input_caption_text = 0x7f0a03d4;

  public static final int form_input_checkbox_group = 0x7f0a03d5;

  public static final int form_input_checkbox_item = 0x7f0a03d6;

  public static final int form_input_checkbox_item_tag_key = 0x7f0a03d7;

  public static final int form_input_help_text = 0x7f0a03d8;

  public static final int form_input_label_text = 0x7f0a03d9;

  public static final int form_input_radio_group = 0x7f0a03da;

  public static final int form_input_radio_item = 0x7f0a03db;

  public static final int form_input_radio_item_tag_key = 0x7f0a03dc;

  public static final int full = 0x7f0a040f;

  public static final int full_divider = 0x7f0a0410;

  public static final int full_width_control_view_stub = 0x7f0a0413;

  public static final int general_field_action_button = 0x7f0a041e;

  public static final int general_field_description_text = 0x7f0a041f;

  public static final int general_field_divider = 0x7f0a0420;

  public static final int general_field_error_icon = 0x7f0a0421;

  public static final int general_field_error_text = 0x7f0a0422;

  public static final int general_field_label_name = 0x7f0a0423;

  public static final int general_field_label_value = 0x7f0a0424;

  public static final int general_field_linear_footer = 0x7f0a0425;

  public static final int general_field_message_link = 0x7f0a0426;

  public static final int general_field_message_text = 0x7f0a0427;

  public static final int general_field_message_title = 0x7f0a0428;

  public static final int general_field_primary_image_view = 0x7f0a0429;

  public static final int general_field_secondary_image_view = 0x7f0a042a;

  public static final int general_field_status = 0x7f0a042b;

  public static final int general_field_text_link = 0x7f0a042c;

  /**
   * Digits and underscores in a name are just part of the identifier. This field is one ID like
   * any other, 0x7f0a045e.
   */
  public static final int guideline_30_70 = 0x7f0a045e;

  public static final int guideline_50_50 = 0x7f0a045f;

  public static final int guideline_70_30 = 0x7f0a0460;

  public static final int icon = 0x7f0a04a4;

  public static final int icon_item_view_label_name_id = 0x7f0a04a8;

  public static final int icon_right_barrier = 0x7f0a04aa;

  public static final int indented = 0x7f0a04bd;

  public static final int indented_divider = 0x7f0a04be;

  public static final int info = 0x7f0a04c0;

  public static final int info_alert_view = 0x7f0a04c2;

  public static final int label_text_container = 0x7f0a04f2;

  public static final int large = 0x7f0a04f5;

  public static final int leading_icon = 0x7f0a050b;

  public static final int leading_icon_right_barrier = 0x7f0a050c;

  public static final int leading_icon_top_guideline = 0x7f0a050d;

  public static final int left = 0x7f0a050f;

  public static final int left_guideline = 0x7f0a0511;

  public static final int lib_checkbox = 0x7f0a0519;

  public static final int lib_checkbox_container = 0x7f0a051a;

  public static final int lib_faux_disabled_image_view = 0x7f0a051b;

  public static final int lib_faux_focused_image_view = 0x7f0a051c;

  public static final int lib_form_input_drop_down_auto_complete = 0x7f0a051d;

  public static final int lib_form_input_drop_down_text_input_layout = 0x7f0a051e;

  public static final int link_action_text = 0x7f0a0531;

  public static final int link_action_text_view = 0x7f0a0532;

  public static final int list_field_divider = 0x7f0a0537;

  public static final int list_field_image_view = 0x7f0a0538;

  public static final int list_field_link = 0x7f0a0539;

  public static final int list_field_subtext = 0x7f0a053a;

  public static final int list_field_title = 0x7f0a053b;

  public static final int list_field_value = 0x7f0a053c;

  public static final int list_item_name = 0x7f0a053f;

  public static final int list_item_value = 0x7f0a0540;

  /**
   * The entry index jumps here from 0x0540 (list_item_value) to 0x05ec, a gap of 172. IDs must
   * therefore be used by name and never derived by arithmetic from neighbouring fields.
   */
  public static final int mobilePhone = 0x7f0a05ec;

  public static final int multiLineText = 0x7f0a061d;

  public static final int name = 0x7f0a0620;

  public static final int navigation_segment_layout_tabs = 0x7f0a0723;

  public static final int navigationbar_back_button = 0x7f0a0724;

  public static final int navigationbar_burger_menu_button = 0x7f0a0725;

  public static final int navigationbar_close_button = 0x7f0a0726;

  public static final int navigationbar_close_button_icon = 0x7f0a0727;

  public static final int navigationbar_contact_button = 0x7f0a0728;

  public static final int navigationbar_container = 0x7f0a0729;

  public static final int navigationbar_edittext = 0x7f0a072a;

  public static final int navigationbar_right_container = 0x7f0a072b;

  public static final int navigationbar_statusbar_margin_spacer = 0x7f0a072c;

  public static final int navigationbar_title = 0x7f0a072d;

  public static final int none = 0x7f0a0741;

  public static final int normal = 0x7f0a0742;

  public static final int number = 0x7f0a075d;

  public static final int onboarding_field_icon = 0x7f0a0789;

  public static final int onboarding_field_message = 0x7f0a078a;

  public static final int onboarding_field_title = 0x7f0a078b;

  public static final int overline_text_view = 0x7f0a07b2;

  public static final int partial = 0x7f0a07be;

  public static final int password = 0x7f0a07bf;

  public static final int phone = 0x7f0a07df;

  public static final int radio_input_view = 0x7f0a0862;

  public static final int right = 0x7f0a08b9;

  public static final int right_guideline = 0x7f0a08bb;

  public static final int root = 0x7f0a08ca;

  public static final int section_header_field = 0x7f0a08fb;

  public static final int section_header_field_action_button = 0x7f0a08fc;

  public static final int section_header_field_description = 0x7f0a08fd;

  public static final int section_header_field_header = 0x7f0a08fe;

  public static final int section_header_field_icon = 0x7f0a08ff;

  public static final int small = 0x7f0a094c;

  /**
   * Short, generic names such as this one and those nearby each map to one value per package.
   * Every layout that uses the name gets the same ID, which makes the duplicate-ID cases above
   * more likely.
   */
  public static final int steps = 0x7f0a0973;

  public static final int success = 0x7f0a0986;

  public static final int switch_input_view = 0x7f0a0999;

  public static final int switch_item = 0x7f0a099a;

  public static final int switch_item_divider_item_full = 0x7f0a099b;

  public static final int switch_item_divider_item_partial = 0x7f0a099c;

  public static final int switch_item_image = 0x7f0a099d;

  public static final int switch_item_title = 0x7f0a099e;

  public static final int tab_item_custom_view = 0x7f0a09c8;

  public static final int tab_item_text_selected = 0x7f0a09c9;

  public static final int tab_item_text_unselected = 0x7f0a09ca;

  /**
   * Android saves and restores a view's state under its ID. If two views in one hierarchy share an
   * ID like this one, their saved states collide, and one view can come back with the other's
   * state.
   */
  public static final int text = 0x7f0a09ef;

  public static final int tick = 0x7f0a0a16;

  public static final int title = 0x7f0a0a1b;

  public static final int title_barrier_bottom = 0x7f0a0a1f;

  public static final int title_text_view = 0x7f0a0a2b;

  public static final int top_divider = 0x7f0a0a3a;

  public static final int top_element_guideline = 0x7f0a0a3b;

  public static final int top_guideline = 0x7f0a0a3c;

  public static final int trailing_icon = 0x7f0a0a49;

  public static final int value = 0x7f0a0a82;

  /**
   * This is the highest ID in the class, 0x7f0a0ad6. Android treats 0 as "no resource" and uses -1
   * (View.NO_ID) for a view without an ID, and neither value is among these fields.
   */
  public static final int warning = 0x7f0a0ad6;
}
