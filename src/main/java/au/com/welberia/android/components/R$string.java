/*
 * Maps each string name of the components package to a fixed int identifier in public static final
 * fields, read by name without an instance. As compile-time constants, the values are copied into
 * the classes that use them, so a changed value needs those classes rebuilt.
 */
package au.com.welberia.android.components;

public final class R$string {
	/**
	 * Values rise in listing order, from 2132017180 here to 2132023114 at tick_item_tick. There
	 * are wide gaps, such as 2132018371 to 2132022556, so neighbouring names need not hold
	 * neighbouring numbers.
	 */
	public static final int accessibility_error = 2132017180;
	public static final int accessibility_form_input_base_content_description = 2132017181;
	public static final int activate = 2132017204;
	public static final int alert_inline_view_danger = 2132017220;
	public static final int alert_inline_view_error = 2132017221;
	public static final int alert_inline_view_info = 2132017222;
	public static final int alert_inline_view_success = 2132017223;
	public static final int alert_inline_view_warning = 2132017224;
	public static final int alert_view_danger = 2132017225;
	public static final int alert_view_error = 2132017226;
	public static final int alert_view_info = 2132017227;
	public static final int alert_view_success = 2132017228;
	public static final int alert_view_warning = 2132017229;
	public static final int checkbox = 2132017469;
	public static final int checked = 2132017470;
	public static final int form_input_checkbox_disabled_content_description = 2132018239;
	public static final int form_input_edit_text_passcode_hint = 2132018240;
	public static final int generic_back_button = 2132018281;
	public static final int generic_close_button = 2132018282;
	public static final int generic_contact_button = 2132018283;
	public static final int generic_menu = 2132018293;
	public static final int info_label_cross_content_desc = 2132018370;
	public static final int info_label_tick_content_desc = 2132018371;
	public static final int not_checked = 2132022556;
	public static final int not_selected = 2132022557;
	public static final int off = 2132022574;
	public static final int on = 2132022580;
	public static final int radio_button = 2132022758;
	public static final int selected = 2132023035;
	public static final int switch_label = 2132023075;
	public static final int tick_item_cross = 2132023113;
	public static final int tick_item_tick = 2132023114;

	/**
	 * Holds no state; every member is static.
	 */
	public R$string() {
	}
}
