/*
 * Maps each layout name of the components package to a fixed int identifier, held in a public
 * static final field so callers read it by name without an instance. These are compile-time
 * constants, so Java copies each value into every class that reads it. A changed value here only
 * reaches those classes once they are recompiled. No field is written or computed at run time, and
 * the class has no other behaviour.
 */
package au.com.welberia.android.components;

/**
 * Final and made only of static members. Every value lies between 2131558428 and 2131559058, well
 * under Integer.MAX_VALUE of 2147483647, so each fits a signed int without turning negative.
 */
public final class R$layout {
	public static final int action_item_view = 2131558428;
	public static final int action_view = 2131558429;
	public static final int document_info_label_view = 2131558569;
	public static final int elevated_button = 2131558580;
	public static final int field_primary_button = 2131558582;
	public static final int field_secondary_button = 2131558583;
	public static final int field_text_link_button = 2131558584;
	public static final int general_field_action_text = 2131558756;
	public static final int general_field_button = 2131558757;
	public static final int general_field_status = 2131558758;
	public static final int info_label_view = 2131558766;
	/**
	 * From here to lib_form_input_switch the 26 values run without a gap, 2131558850 up to
	 * 2131558875. Across the whole list each value is larger than the one before, so in this class
	 * the order of names and the order of numbers match.
	 */
	public static final int lib_drop_down_list_item = 2131558850;
	public static final int lib_flexi_single_choice_set_button = 2131558851;
	public static final int lib_form_checkbox = 2131558852;
	public static final int lib_form_input_checkbox_group = 2131558853;
	public static final int lib_form_input_checkbox_group_item = 2131558854;
	public static final int lib_form_input_control = 2131558855;
	public static final int lib_form_input_drop_down = 2131558856;
	public static final int lib_form_input_edit_text_account_number = 2131558857;
	public static final int lib_form_input_edit_text_bsb = 2131558858;
	public static final int lib_form_input_edit_text_date = 2131558859;
	public static final int lib_form_input_edit_text_email = 2131558860;
	public static final int lib_form_input_edit_text_mobile_phone = 2131558861;
	public static final int lib_form_input_edit_text_multiline_text = 2131558862;
	public static final int lib_form_input_edit_text_number = 2131558863;
	public static final int lib_form_input_edit_text_password = 2131558864;
	public static final int lib_form_input_edit_text_phone = 2131558865;
	public static final int lib_form_input_edit_text_text = 2131558866;
	public static final int lib_form_input_field_alert = 2131558867;
	public static final int lib_form_input_field_assistant = 2131558868;
	public static final int lib_form_input_field_divider = 2131558869;
	public static final int lib_form_input_field_label_text = 2131558870;
	public static final int lib_form_input_field_link = 2131558871;
	public static final int lib_form_input_radio = 2131558872;
	public static final int lib_form_input_radio_group = 2131558873;
	public static final int lib_form_input_radio_group_item = 2131558874;
	public static final int lib_form_input_switch = 2131558875;
	public static final int section_field_action_text = 2131559007;
	public static final int switch_field_item_view = 2131559018;
	public static final int view_alert_inline = 2131559020;
	public static final int view_alert_normal_size = 2131559021;
	public static final int view_alert_small_size = 2131559022;
	public static final int view_login_fixed_navigationbar = 2131559038;
	public static final int view_navigation_segment_layout = 2131559042;
	public static final int view_navigationbar_content = 2131559043;
	public static final int view_progress_step = 2131559048;
	public static final int view_tab_item = 2131559054;
	public static final int view_tab_item_layout = 2131559055;
	public static final int view_tab_layout = 2131559056;
	public static final int view_table_value_item_large_size = 2131559057;
	public static final int view_table_value_item_normal_size = 2131559058;

	/**
	 * Every member is static, so this empty constructor only yields an instance that holds no
	 * state.
	 */
	public R$layout() {
	}
}
