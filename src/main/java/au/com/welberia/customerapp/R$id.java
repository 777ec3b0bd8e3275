/*
 * Holds a flat table of named int constants and does nothing else: it has no methods, no instance
 * state and no logic beyond assigning literals. Each field is a public static final int set from a
 * hexadecimal literal, so Java treats it as a constant variable and copies the number into every
 * class that refers to it. All values share the upper half 0x7f0a. They rise as the names run in
 * character-code order, so no two fields hold the same number. Callers only read these numbers,
 * and the order in which fields are read has no effect.
 */
package au.com.welberia.customerapp;

/**
 * The class is final, so it cannot be subclassed. With no declared constructor, Java supplies a
 * public no-argument one, but an instance carries nothing because every field is static. The
 * dollar sign is simply part of the identifier, so source code refers to the class as R$id.
 * Reading a field such as R$id.email_input does not initialize this class, because constant
 * variables are resolved when the caller is compiled. No static initializer could run at that
 * point.
 */
public final class R$id {

	/**
	 * Because the value is inlined into each referencing class at compile time, changing this
	 * literal has no effect on callers until they are recompiled. Until then they keep the old
	 * number. In decimal, 0x7f0a0341 is 2131362625: 0x7f0a0000 is 2131361792, and 0x341 adds 833.
	 * Integer.toHexString turns the value back into 7f0a0341. Shifting right, (value >>> 16),
	 * gives 0x7f0a for this field and for every other field in the class.
	 */
	public static final int email_input = 0x7f0a0341;
	/**
	 * Sharing a prefix with email_input creates no link in code; the two are independent fields.
	 * Their values, 0x7f0a0341 and 0x7f0a0342, differ by one only because email_input_info sorts
	 * directly after email_input.
	 */
	public static final int email_input_info = 0x7f0a0342;
	public static final int email_section_header = 0x7f0a0343;
	public static final int email_sent_alert_box = 0x7f0a0344;
	public static final int email_space = 0x7f0a0345;
	public static final int embed = 0x7f0a0346;
	/**
	 * Three near-identical names here are separate fields with separate numbers: emptyMessage is
	 * 0x7f0a0347, empty_message is 0x7f0a0351 and empty_msg is 0x7f0a0353. Picking the wrong
	 * spelling compiles cleanly but yields a different int. emptyMessage sorts ahead of
	 * empty_animation because 'M' (0x4D) comes before '_' (0x5F) in character codes. That is why
	 * its value is one below 0x7f0a0348.
	 */
	public static final int emptyMessage = 0x7f0a0347;
	public static final int empty_animation = 0x7f0a0348;
	public static final int empty_animation_view = 0x7f0a0349;
	public static final int empty_cancelled_button = 0x7f0a034a;
	public static final int empty_card = 0x7f0a034b;
	public static final int empty_card_root = 0x7f0a034c;
	public static final int empty_container = 0x7f0a034d;
	public static final int empty_gift_cards_icon = 0x7f0a034e;
	public static final int empty_gift_cards_title = 0x7f0a034f;
	public static final int empty_group = 0x7f0a0350;
	/**
	 * empty_message at 0x7f0a0351 and empty_message_text_view at 0x7f0a0352 are adjacent only
	 * because one name extends the other. Any code that compares an id against these must use the
	 * exact field it means, since equality is on the int alone.
	 */
	public static final int empty_message = 0x7f0a0351;
	public static final int empty_message_text_view = 0x7f0a0352;
	public static final int empty_msg = 0x7f0a0353;
	public static final int empty_search_message = 0x7f0a0354;
	public static final int empty_view = 0x7f0a0355;
	public static final int empty_view_content = 0x7f0a0356;
	/**
	 * The enable_..._switch and enable_..._text names come in pairs that sit next to each other,
	 * for example 0x7f0a0357 and 0x7f0a0358 here. Adjacency comes only from the sort order of the
	 * names. The code states no other relation between the two fields, and nothing here checks
	 * that a pair stays together.
	 */
	public static final int enable_account_deregistration_switch = 0x7f0a0357;
	public static final int enable_account_deregistration_text = 0x7f0a0358;
	public static final int enable_branch_finder_switch = 0x7f0a0359;
	public static final int enable_branch_finder_text = 0x7f0a035a;
	public static final int enable_earn_offers_feature_text = 0x7f0a035b;
	public static final int enable_feedback_switch = 0x7f0a035c;
	public static final int enable_feedback_text = 0x7f0a035d;
	public static final int enable_gift_cards_points_feature_text = 0x7f0a035e;
	public static final int enable_hail_alerts_feature_text = 0x7f0a035f;
	public static final int enable_okta_claim_switch = 0x7f0a0360;
	public static final int enable_okta_claim_text = 0x7f0a0361;
	public static final int enable_outage_override_switch = 0x7f0a0362;
	public static final int enable_outage_override_text = 0x7f0a0363;
	public static final int enable_reward_future_feature_text = 0x7f0a0364;
	public static final int enable_reward_pause_resume_feature_text = 0x7f0a0365;
	public static final int enable_reward_priority_assist_switch = 0x7f0a0366;
	public static final int enable_reward_priority_assist_text = 0x7f0a0367;
	public static final int enable_reward_wiremock_text = 0x7f0a0368;
	public static final int enable_rewards_reconsent_feature_text = 0x7f0a0369;
	/**
	 * enable_rewards_switch lands at 0x7f0a036a, after enable_rewards_reconsent_feature_text at
	 * 0x7f0a0369, because "reconsent" sorts before "switch" ('r' before 's'). The matching
	 * enable_rewards_text follows at 0x7f0a036b. Related names can therefore be separated by
	 * unrelated ones whenever their spelling sorts that way.
	 */
	public static final int enable_rewards_switch = 0x7f0a036a;
	public static final int enable_rewards_text = 0x7f0a036b;
	public static final int enabled = 0x7f0a036c;
	/**
	 * Short generic names such as end, fill, gone and none are ordinary fields of this class. If
	 * two classes exporting the same simple name are both statically imported on demand, an
	 * unqualified use becomes ambiguous and fails to compile. Writing R$id.end keeps the reference
	 * unambiguous.
	 */
	public static final int end = 0x7f0a036d;
	public static final int endToStart = 0x7f0a036e;
	public static final int end_padder = 0x7f0a036f;
	public static final int enterAlways = 0x7f0a0370;
	public static final int enterAlwaysCollapsed = 0x7f0a0371;
	public static final int equal = 0x7f0a0372;
	/**
	 * error, errorLog, errorMessage and error_message are four distinct constants. errorMessage is
	 * 0x7f0a0375 and error_message is 0x7f0a037f. The camel-case forms sort first because
	 * uppercase letters have lower character codes than '_'.
	 */
	public static final int error = 0x7f0a0373;
	public static final int errorLog = 0x7f0a0374;
	public static final int errorMessage = 0x7f0a0375;
	public static final int error_alert_box = 0x7f0a0376;
	public static final int error_alert_box_close = 0x7f0a0377;
	public static final int error_caption = 0x7f0a0378;
	public static final int error_caption_barrier = 0x7f0a0379;
	public static final int error_card = 0x7f0a037a;
	public static final int error_container = 0x7f0a037b;
	public static final int error_description = 0x7f0a037c;
	public static final int error_icon = 0x7f0a037d;
	public static final int error_logo = 0x7f0a037e;
	public static final int error_message = 0x7f0a037f;
	public static final int error_scroll_view = 0x7f0a0380;
	public static final int error_title = 0x7f0a0381;
	public static final int error_view = 0x7f0a0382;
	public static final int escape = 0x7f0a0383;
	/**
	 * The four et_ fields take the consecutive values 0x7f0a0384 through 0x7f0a0387, in the order
	 * card_holder, card_number, expiry_date, security_code that their suffixes sort into.
	 */
	public static final int et_card_holder = 0x7f0a0384;
	public static final int et_card_number = 0x7f0a0385;
	public static final int et_expiry_date = 0x7f0a0386;
	public static final int et_security_code = 0x7f0a0387;
	public static final int exitUntilCollapsed = 0x7f0a0388;
	public static final int exit_button = 0x7f0a0389;
	public static final int expand_activities_button = 0x7f0a038a;
	public static final int expandable_form_view_stub = 0x7f0a038b;
	public static final int expanded_menu = 0x7f0a038c;
	public static final int expire = 0x7f0a038d;
	public static final int expired_migrated_header = 0x7f0a038e;
	public static final int expires_text_view = 0x7f0a038f;
	public static final int expiry_date_text_view = 0x7f0a0390;
	public static final int expiry_image_view = 0x7f0a0391;
	public static final int expiry_text_view = 0x7f0a0392;
	public static final int explained_text_link = 0x7f0a0393;
	public static final int extra_small = 0x7f0a0394;
	public static final int fade = 0x7f0a0395;
	public static final int fallback_prelogin_v1_enabled_switch = 0x7f0a0396;
	public static final int fallback_prelogin_v1_enabled_switch_text = 0x7f0a0397;
	/**
	 * faqFragment at 0x7f0a0398 precedes faq_recycler at 0x7f0a0399, because 'F' sorts before '_'.
	 * Like every field here, it is only an int: no fragment or view object lives in this class.
	 */
	public static final int faqFragment = 0x7f0a0398;
	public static final int faq_recycler = 0x7f0a0399;
	public static final int fastadapter_item = 0x7f0a039a;
	public static final int fastadapter_item_adapter = 0x7f0a039b;
	public static final int fb_messenger_button = 0x7f0a039c;
	/**
	 * featureToggleButton (0x7f0a039d) and feature_toggle_button (0x7f0a039f) are different fields
	 * that differ only in spelling style. feature_body_text_view (0x7f0a039e) falls between them,
	 * because "featureT" sorts before "feature_b" ('T' is 0x54, '_' is 0x5F), and "feature_b"
	 * sorts before "feature_t".
	 */
	public static final int featureToggleButton = 0x7f0a039d;
	public static final int feature_body_text_view = 0x7f0a039e;
	public static final int feature_toggle_button = 0x7f0a039f;
	public static final int feedback_action = 0x7f0a03a0;
	public static final int feedback_activity_dest = 0x7f0a03a1;
	public static final int feedback_alert_complain = 0x7f0a03a2;
	public static final int feedback_container = 0x7f0a03a3;
	public static final int feedback_dest = 0x7f0a03a4;
	public static final int feedback_details_checkBox = 0x7f0a03a5;
	public static final int feedback_done_dest = 0x7f0a03a6;
	public static final int feedback_options = 0x7f0a03a7;
	public static final int fieldId = 0x7f0a03a8;
	/**
	 * Digits sort like any other character, so field_1_label and field_1_value (0x7f0a03a9,
	 * 0x7f0a03aa) come before field_2_label and field_2_value (0x7f0a03ab, 0x7f0a03ac), since '1'
	 * precedes '2'.
	 */
	public static final int field_1_label = 0x7f0a03a9;
	public static final int field_1_value = 0x7f0a03aa;
	public static final int field_2_label = 0x7f0a03ab;
	public static final int field_2_value = 0x7f0a03ac;
	public static final int fill = 0x7f0a03ad;
	public static final int fill_horizontal = 0x7f0a03ae;
	public static final int fill_vertical = 0x7f0a03af;
	public static final int filled = 0x7f0a03b0;
	public static final int finance_provider_recycler_view = 0x7f0a03b1;
	public static final int finance_provider_view = 0x7f0a03b2;
	public static final int fingerprint_description = 0x7f0a03b3;
	public static final int fingerprint_error = 0x7f0a03b4;
	public static final int fingerprint_icon = 0x7f0a03b5;
	public static final int fingerprint_subtitle = 0x7f0a03b6;
	public static final int fingerprint_switch_divider = 0x7f0a03b7;
	public static final int fingerprint_switch_item = 0x7f0a03b8;
	public static final int first_name_input = 0x7f0a03b9;
	public static final int first_rescue_tracking_enabled_switch = 0x7f0a03ba;
	public static final int first_rescue_tracking_enabled_switch_text = 0x7f0a03bb;
	public static final int fitCenter = 0x7f0a03bc;
	public static final int fitEnd = 0x7f0a03bd;
	public static final int fitStart = 0x7f0a03be;
	public static final int fitToContents = 0x7f0a03bf;
	public static final int fitXY = 0x7f0a03c0;
	public static final int fixed = 0x7f0a03c1;
	public static final int fixed_amount_loading = 0x7f0a03c2;
	public static final int fixed_amount_section = 0x7f0a03c3;
	public static final int fixed_navigationbar_view = 0x7f0a03c4;
	public static final int flex_end = 0x7f0a03c5;
	public static final int flex_start = 0x7f0a03c6;
	public static final int flip = 0x7f0a03c7;
	public static final int floating = 0x7f0a03c8;
	public static final int footer = 0x7f0a03c9;
	public static final int footer_app_divider = 0x7f0a03ca;
	public static final int footer_barrier = 0x7f0a03cb;
	public static final int footer_container = 0x7f0a03cc;
	public static final int footer_info = 0x7f0a03cd;
	public static final int footer_info_label = 0x7f0a03ce;
	public static final int footer_message = 0x7f0a03cf;
	public static final int footer_message_title = 0x7f0a03d0;
	public static final int footnote_text_view = 0x7f0a03d1;
	public static final int forever = 0x7f0a03d2;
	public static final int forgot_pin_button = 0x7f0a03d3;
	public static final int form_input_caption_text = 0x7f0a03d4;
	public static final int form_input_checkbox_group = 0x7f0a03d5;
	public static final int form_input_checkbox_item = 0x7f0a03d6;
	public static final int form_input_checkbox_item_tag_key = 0x7f0a03d7;
	public static final int form_input_help_text = 0x7f0a03d8;
	public static final int form_input_label_text = 0x7f0a03d9;
	public static final int form_input_radio_group = 0x7f0a03da;
	public static final int form_input_radio_item = 0x7f0a03db;
	public static final int form_input_radio_item_tag_key = 0x7f0a03dc;
	/**
	 * Many fields share the fragment_ prefix, but each name is independent. The prefix affects
	 * only where the name sorts and so which value it gets. fragment_add_driver_dest is
	 * 0x7f0a03dd, the first of the run that ends with fragment_third_party_information_container
	 * at 0x7f0a040b.
	 */
	public static final int fragment_add_driver_dest = 0x7f0a03dd;
	public static final int fragment_branch_options_toolbar = 0x7f0a03de;
	public static final int fragment_claim_lodgement_step = 0x7f0a03df;
	public static final int fragment_claim_root_container = 0x7f0a03e0;
	public static final int fragment_container_view_tag = 0x7f0a03e1;
	public static final int fragment_dashboard_app_bar_layout = 0x7f0a03e2;
	public static final int fragment_dashboard_policies_error_card = 0x7f0a03e3;
	public static final int fragment_drivers_excess_dest = 0x7f0a03e4;
	public static final int fragment_dynamic_action_dest = 0x7f0a03e5;
	public static final int fragment_dynamic_data_container = 0x7f0a03e6;
	public static final int fragment_dynamic_data_error_scroll_view = 0x7f0a03e7;
	public static final int fragment_dynamic_data_root = 0x7f0a03e8;
	public static final int fragment_dynamic_data_scroll_view = 0x7f0a03e9;
	public static final int fragment_dynamic_data_spinner = 0x7f0a03ea;
	public static final int fragment_dynamic_swipe_refresh_layout = 0x7f0a03eb;
	public static final int fragment_edit_amendments_submitted_dest = 0x7f0a03ec;
	public static final int fragment_edit_amendments_summary_dest = 0x7f0a03ed;
	public static final int fragment_edit_financial_providers_dest = 0x7f0a03ee;
	public static final int fragment_edit_gst_dest = 0x7f0a03ef;
	public static final int fragment_edit_motor_sum_insured_dest = 0x7f0a03f0;
	public static final int fragment_edit_optional_benefits_dest = 0x7f0a03f1;
	public static final int fragment_edit_vehicle_address_dest = 0x7f0a03f2;
	public static final int fragment_edit_vehicle_details_dest = 0x7f0a03f3;
	public static final int fragment_edit_vehicle_drivers_dest = 0x7f0a03f4;
	public static final int fragment_edit_vehicle_usage_dest = 0x7f0a03f5;
	public static final int fragment_effective_date_dest = 0x7f0a03f6;
	public static final int fragment_excess_amendments_dest = 0x7f0a03f7;
	public static final int fragment_information_list_button = 0x7f0a03f8;
	/**
	 * The numbered fragment_information_list_field_1, _2 and _3 hold 0x7f0a03f9, 0x7f0a03fa and
	 * 0x7f0a03fb. Code that picks one of them by index would have to map 1, 2 and 3 to these
	 * fields itself, because nothing here relates the digit to the value.
	 */
	public static final int fragment_information_list_field_1 = 0x7f0a03f9;
	public static final int fragment_information_list_field_2 = 0x7f0a03fa;
	public static final int fragment_information_list_field_3 = 0x7f0a03fb;
	public static final int fragment_information_list_link_button = 0x7f0a03fc;
	public static final int fragment_information_list_separator = 0x7f0a03fd;
	public static final int fragment_information_list_title = 0x7f0a03fe;
	public static final int fragment_make_claim_policies_container = 0x7f0a03ff;
	public static final int fragment_notification_list_card_container = 0x7f0a0400;
	public static final int fragment_notification_list_container = 0x7f0a0401;
	public static final int fragment_payment_root_container = 0x7f0a0402;
	public static final int fragment_payment_status_dest = 0x7f0a0403;
	public static final int fragment_payments_lists_container = 0x7f0a0404;
	public static final int fragment_policy_details_coordinator_layout = 0x7f0a0405;
	public static final int fragment_policy_payment_method_update_billing_client_body_subtext_1 = 0x7f0a0406;
	public static final int fragment_renewal_details_dest = 0x7f0a0407;
	public static final int fragment_search_finance_provider_dest = 0x7f0a0408;
	public static final int fragment_terms_and_conditions_webview = 0x7f0a0409;
	public static final int fragment_terms_of_use_container = 0x7f0a040a;
	public static final int fragment_third_party_information_container = 0x7f0a040b;
	public static final int frame_container = 0x7f0a040c;
	public static final int frame_layout = 0x7f0a040d;
	public static final int frost = 0x7f0a040e;
	public static final int full = 0x7f0a040f;
	public static final int full_divider = 0x7f0a0410;
	public static final int full_screen_message_activity_dest = 0x7f0a0411;
	public static final int full_screen_message_fragment = 0x7f0a0412;
	public static final int full_width_control_view_stub = 0x7f0a0413;
	public static final int fullscreen_header = 0x7f0a0414;
	public static final int future_date_alert = 0x7f0a0415;
	public static final int future_date_input_container = 0x7f0a0416;
	public static final int future_date_input_edit_box = 0x7f0a0417;
	public static final int future_date_input_info = 0x7f0a0418;
	public static final int future_date_input_text_link = 0x7f0a0419;
	public static final int future_date_options = 0x7f0a041a;
	public static final int future_date_options_label = 0x7f0a041b;
	public static final int gender_input = 0x7f0a041c;
	public static final int general_disclaimer_checkbox = 0x7f0a041d;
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
	public static final int generate_button = 0x7f0a042d;
	public static final int generic_message_animation = 0x7f0a042e;
	public static final int generic_message_body = 0x7f0a042f;
	public static final int generic_message_primary_button = 0x7f0a0430;
	/**
	 * generic_message_sec_button_bottom (0x7f0a0431) sorts before generic_message_sec_button_top
	 * (0x7f0a0432), since 'b' precedes 't'. The numbers say nothing about the layout position the
	 * names describe.
	 */
	public static final int generic_message_sec_button_bottom = 0x7f0a0431;
	public static final int generic_message_sec_button_top = 0x7f0a0432;
	public static final int generic_message_text_button = 0x7f0a0433;
	public static final int generic_message_title = 0x7f0a0434;
	public static final int generic_message_toolbar = 0x7f0a0435;
	public static final int generic_service_error_dest = 0x7f0a0436;
	public static final int get_help_action = 0x7f0a0437;
	public static final int get_help_dest = 0x7f0a0438;
	public static final int get_help_section_header = 0x7f0a0439;
	public static final int get_quote_bottom_cta = 0x7f0a043a;
	public static final int get_quote_button = 0x7f0a043b;
	public static final int get_started_button = 0x7f0a043c;
	public static final int get_started_button_shadow = 0x7f0a043d;
	public static final int ghost_view = 0x7f0a043e;
	public static final int ghost_view_holder = 0x7f0a043f;
	public static final int gift_box_image = 0x7f0a0440;
	public static final int gift_card = 0x7f0a0441;
	public static final int gift_card_archive_success = 0x7f0a0442;
	public static final int gift_card_detail_fragment = 0x7f0a0443;
	public static final int gift_card_pending_fragment = 0x7f0a0444;
	public static final int gift_card_view = 0x7f0a0445;
	public static final int gift_cards_activity = 0x7f0a0446;
	public static final int gift_cards_fragment = 0x7f0a0447;
	public static final int gift_cards_recycler_view = 0x7f0a0448;
	public static final int glide_custom_view_target_tag = 0x7f0a0449;
	public static final int go_to_home_button = 0x7f0a044a;
	public static final int go_to_policies_button = 0x7f0a044b;
	public static final int gone = 0x7f0a044c;
	/**
	 * googleMaterial2 at 0x7f0a044d comes before google_pay_btn_layout at 0x7f0a044e, because 'M'
	 * sorts ahead of '_'. The trailing digit is just part of the identifier.
	 */
	public static final int googleMaterial2 = 0x7f0a044d;
	public static final int google_pay_btn_layout = 0x7f0a044e;
	public static final int google_wallet_classic = 0x7f0a044f;
	public static final int google_wallet_grayscale = 0x7f0a0450;
	public static final int google_wallet_monochrome = 0x7f0a0451;
	public static final int graph = 0x7f0a0452;
	public static final int graph_wrap = 0x7f0a0453;
	public static final int grayscale = 0x7f0a0454;
	public static final int groupConditionId = 0x7f0a0455;
	public static final int group_divider = 0x7f0a0456;
	public static final int grouping = 0x7f0a0457;
	public static final int groups = 0x7f0a0458;
	public static final int gst_alert_box = 0x7f0a0459;
	public static final int gst_header = 0x7f0a045a;
	public static final int gst_input = 0x7f0a045b;
	public static final int gst_radio_group = 0x7f0a045c;
	public static final int guideline = 0x7f0a045d;
	/**
	 * guideline_30_70, guideline_50_50 and guideline_70_30 get 0x7f0a045e, 0x7f0a045f and
	 * 0x7f0a0460 because their names sort by the digits '3', '5', '7'. The numbers in the names
	 * are not stored in the values.
	 */
	public static final int guideline_30_70 = 0x7f0a045e;
	public static final int guideline_50_50 = 0x7f0a045f;
	public static final int guideline_70_30 = 0x7f0a0460;
	public static final int hail_address_to_mobile = 0x7f0a0461;
	public static final int hail_alert = 0x7f0a0462;
	public static final int hail_alert_details = 0x7f0a0463;
	public static final int hail_alerts_action = 0x7f0a0464;
	public static final int hail_alerts_address_change = 0x7f0a0465;
	public static final int hail_alerts_edit_address = 0x7f0a0466;
	/**
	 * Because every field is a constant variable and all values are distinct, any selection of
	 * them can serve as case labels in one switch statement. A new field given a value equal to an
	 * existing one would make a switch listing both fail to compile, and equality checks could no
	 * longer tell the two names apart.
	 */
	public static final int hail_alerts_header = 0x7f0a0467;
	public static final int hail_alerts_subscribe_switch = 0x7f0a0468;
	public static final int hail_alerts_update_address_success = 0x7f0a0469;
	public static final int hail_body_text_view = 0x7f0a046a;
	public static final int hail_consent_fragment = 0x7f0a046b;
	public static final int hail_consent_to_select_address = 0x7f0a046c;
	public static final int hail_content = 0x7f0a046d;
	public static final int hail_details_activity_dest = 0x7f0a046e;
	public static final int hail_image_view = 0x7f0a046f;
	public static final int hail_onboarding_success = 0x7f0a0470;
	public static final int hail_select_address = 0x7f0a0471;
	public static final int hail_select_mobile = 0x7f0a0472;
	public static final int hail_select_mobile_to_onboarding_success = 0x7f0a0473;
	public static final int hail_title_text_view = 0x7f0a0474;
	public static final int hardware = 0x7f0a0475;
	public static final int has_providers_options = 0x7f0a0476;
	public static final int header = 0x7f0a0477;
	public static final int headerTextView = 0x7f0a0478;
	public static final int headerTitle = 0x7f0a0479;
	/**
	 * Several header spellings coexist as separate constants: headerTextView is 0x7f0a0478,
	 * header_text is 0x7f0a0480 and header_text_view is 0x7f0a0481. Reflection through
	 * Class.getField is case-sensitive and exact, so each spelling resolves only to its own field.
	 */
	public static final int header_constraint_layout = 0x7f0a047a;
	public static final int header_container = 0x7f0a047b;
	public static final int header_field = 0x7f0a047c;
	public static final int header_group = 0x7f0a047d;
	public static final int header_image = 0x7f0a047e;
	public static final int header_item_id = 0x7f0a047f;
	public static final int header_text = 0x7f0a0480;
	public static final int header_text_view = 0x7f0a0481;
	public static final int header_title = 0x7f0a0482;
	public static final int header_view = 0x7f0a0483;
	public static final int headline = 0x7f0a0484;
	public static final int headline_text_view = 0x7f0a0485;
	public static final int help = 0x7f0a0486;
	public static final int help_cta = 0x7f0a0487;
	public static final int help_cta_section = 0x7f0a0488;
	public static final int help_footer = 0x7f0a0489;
	public static final int help_hub_eligibility_activity = 0x7f0a048a;
	public static final int help_hub_tnc_link = 0x7f0a048b;
	public static final int help_label = 0x7f0a048c;
	public static final int help_link = 0x7f0a048d;
	public static final int help_link_icon = 0x7f0a048e;
	public static final int help_message = 0x7f0a048f;
	public static final int help_title = 0x7f0a0490;
	public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a0491;
	public static final int hide_ime_id = 0x7f0a0492;
	public static final int hide_in_inspector_tag = 0x7f0a0493;
	public static final int hideable = 0x7f0a0494;
	public static final int holo_dark = 0x7f0a0495;
	public static final int holo_light = 0x7f0a0496;
	/**
	 * home, homeAsUp, home_phone_form_input and home_phone_input run from 0x7f0a0497 to
	 * 0x7f0a049a. homeAsUp comes before the underscore names because 'A' sorts ahead of '_'.
	 */
	public static final int home = 0x7f0a0497;
	public static final int homeAsUp = 0x7f0a0498;
	public static final int home_phone_form_input = 0x7f0a0499;
	public static final int home_phone_input = 0x7f0a049a;
	public static final int honorRequest = 0x7f0a049b;
	public static final int horizontal_only = 0x7f0a049c;
	public static final int hours_header = 0x7f0a049d;
	public static final int hours_input = 0x7f0a049e;
	public static final int howToUseLink = 0x7f0a049f;
	public static final int how_it_works_heading = 0x7f0a04a0;
	public static final int how_it_works_recycler = 0x7f0a04a1;
	public static final int html_content_dest = 0x7f0a04a2;
	public static final int hybrid = 0x7f0a04a3;
	public static final int icon = 0x7f0a04a4;
	public static final int icon_group = 0x7f0a04a5;
	public static final int icon_image_view = 0x7f0a04a6;
	public static final int icon_inside = 0x7f0a04a7;
	public static final int icon_item_view_label_name_id = 0x7f0a04a8;
	public static final int icon_only = 0x7f0a04a9;
	public static final int icon_right_barrier = 0x7f0a04aa;
	public static final int icon_row_group = 0x7f0a04ab;
	public static final int icon_rows_recycler = 0x7f0a04ac;
	public static final int icon_rows_title = 0x7f0a04ad;
	public static final int icon_tick = 0x7f0a04ae;
	public static final int ifRoom = 0x7f0a04af;
	public static final int ignore = 0x7f0a04b0;
	public static final int ignoreRequest = 0x7f0a04b1;
	public static final int image = 0x7f0a04b2;
	public static final int imageView_logo = 0x7f0a04b3;
	public static final int image_and_card_container = 0x7f0a04b4;
	public static final int image_view = 0x7f0a04b5;
	public static final int imgFeedback = 0x7f0a04b6;
	/**
	 * immediateStop at 0x7f0a04b7 follows imgFeedback at 0x7f0a04b6, since "img" sorts before
	 * "imm". imgFeedback in turn follows image_view, since "ima" sorts before "img".
	 */
	public static final int immediateStop = 0x7f0a04b7;
	public static final int incident_count_input = 0x7f0a04b8;
	public static final int incident_header = 0x7f0a04b9;
	public static final int incident_one_container = 0x7f0a04ba;
	public static final int incident_two_container = 0x7f0a04bb;
	public static final int included = 0x7f0a04bc;
	public static final int indented = 0x7f0a04bd;
	public static final int indented_divider = 0x7f0a04be;
	public static final int indeterminate = 0x7f0a04bf;
	public static final int info = 0x7f0a04c0;
	public static final int info_address = 0x7f0a04c1;
	public static final int info_alert_view = 0x7f0a04c2;
	public static final int info_app_version_code = 0x7f0a04c3;
	public static final int info_app_version_name = 0x7f0a04c4;
	public static final int info_contact_number = 0x7f0a04c5;
	public static final int info_field = 0x7f0a04c6;
	public static final int info_label_item = 0x7f0a04c7;
	public static final int info_label_view = 0x7f0a04c8;
	public static final int info_push_notifications_fcm_token = 0x7f0a04c9;
	public static final int info_text = 0x7f0a04ca;
	public static final int info_vehicle_issue_details = 0x7f0a04cb;
	public static final int info_view = 0x7f0a04cc;
	public static final int information_container = 0x7f0a04cd;
	public static final int inline_error_group = 0x7f0a04ce;
	/**
	 * inputFeedback (0x7f0a04cf) and input_container (0x7f0a04d0) show the same rule again: a
	 * camel-case continuation sorts before an underscore continuation of the same stem.
	 */
	public static final int inputFeedback = 0x7f0a04cf;
	public static final int input_container = 0x7f0a04d0;
	public static final int inspection_slot_table_set = 0x7f0a04d1;
	public static final int internalWebViewFragment = 0x7f0a04d2;
	public static final int invalid_token_animation = 0x7f0a04d3;
	public static final int invalid_token_button = 0x7f0a04d4;
	public static final int invalid_token_message = 0x7f0a04d5;
	public static final int invalid_token_title = 0x7f0a04d6;
	public static final int invisible = 0x7f0a04d7;
	public static final int involvement_input = 0x7f0a04d8;
	public static final int involvement_label = 0x7f0a04d9;
	public static final int inward = 0x7f0a04da;
	public static final int is_pooling_container_tag = 0x7f0a04db;
	public static final int italic = 0x7f0a04dc;
	public static final int item_bottom_sheet = 0x7f0a04dd;
	public static final int item_touch_helper_previous_elevation = 0x7f0a04de;
	public static final int item_view_claim_policy_chevron = 0x7f0a04df;
	public static final int item_view_claim_policy_icon = 0x7f0a04e0;
	public static final int item_view_claim_policy_risk_description = 0x7f0a04e1;
	public static final int item_view_claim_policy_risk_policy_number = 0x7f0a04e2;
	/**
	 * 0x7f0a04e3 is 2131363043 in decimal (2131361792 plus 1251). Like every value here, it is
	 * below Integer.MAX_VALUE (2147483647), so it is positive as a signed int and compares as
	 * expected with < and >.
	 */
	public static final int item_view_claim_policy_risk_policy_number_title = 0x7f0a04e3;

    /**
     * From this field through nav_action_verify_pin_before_disabling, the nav_action_ names take
     * 0x7f0a065d to 0x7f0a06d4. That is 0x77 + 1 = 120 consecutive values, one per name in
     * character order.
     */
    public static final int nav_action_login_setup_fingerprint_successful_uplift=0x7f0a065d;
    public static final int nav_action_login_setup_options_fingerprint_uplift=0x7f0a065e;
    public static final int nav_action_login_setup_pin_unsuccessful_message_uplift=0x7f0a065f;
    public static final int nav_action_login_setup_pin_uplift=0x7f0a0660;
    public static final int nav_action_login_terms_of_use_consent=0x7f0a0661;
    public static final int nav_action_manage_hail_to_address_change=0x7f0a0662;
    public static final int nav_action_manage_hail_to_edit_address=0x7f0a0663;
    public static final int nav_action_notification_list_to_dashboard=0x7f0a0664;
    public static final int nav_action_notification_permission_message=0x7f0a0665;
    public static final int nav_action_open_account_deregistration_success=0x7f0a0666;
    public static final int nav_action_open_add_driver=0x7f0a0667;
    public static final int nav_action_open_adyen_payments_activity=0x7f0a0668;
    public static final int nav_action_open_appointment_activity=0x7f0a0669;
    public static final int nav_action_open_claim_add_repairer=0x7f0a066a;
    public static final int nav_action_open_claim_details=0x7f0a066b;
    public static final int nav_action_open_claim_policies=0x7f0a066c;
    public static final int nav_action_open_claim_repairer=0x7f0a066d;
    public static final int nav_action_open_claim_repairer_choose_transport=0x7f0a066e;
    public static final int nav_action_open_claim_repairer_confirmation=0x7f0a066f;
    public static final int nav_action_open_claims_list_modal=0x7f0a0670;
    public static final int nav_action_open_claims_list_slide=0x7f0a0671;
    public static final int nav_action_open_claims_lodgement_activity=0x7f0a0672;
    public static final int nav_action_open_coc_confirmation_fragment=0x7f0a0673;
    public static final int nav_action_open_contact_details_success_new=0x7f0a0674;
    /**
     * nav_action_open_dashboard (0x7f0a0675) and nav_action_open_dashboard_activity (0x7f0a0676)
     * are separate constants. A caller that needs one cannot substitute the other, since only the
     * int is compared.
     */
    public static final int nav_action_open_dashboard=0x7f0a0675;
    public static final int nav_action_open_dashboard_activity=0x7f0a0676;
    public static final int nav_action_open_deep_link=0x7f0a0677;
    public static final int nav_action_open_document_delivery_choose_address=0x7f0a0678;
    public static final int nav_action_open_document_delivery_method=0x7f0a0679;
    public static final int nav_action_open_document_explained=0x7f0a067a;
    /**
     * nav_action_open_driver_excess (0x7f0a067b), nav_action_open_driver_excess_back (0x7f0a067c)
     * and nav_action_open_drivers_excess (0x7f0a067d) differ only by a suffix or a plural 's'.
     * These are easy to confuse, but each is its own value.
     */
    public static final int nav_action_open_driver_excess=0x7f0a067b;
    public static final int nav_action_open_driver_excess_back=0x7f0a067c;
    public static final int nav_action_open_drivers_excess=0x7f0a067d;
    public static final int nav_action_open_dynamic_action=0x7f0a067e;
    public static final int nav_action_open_edit_amendments_activity=0x7f0a067f;
    public static final int nav_action_open_edit_amendments_submitted=0x7f0a0680;
    public static final int nav_action_open_edit_amendments_summary=0x7f0a0681;
    public static final int nav_action_open_edit_financial_providers_usage=0x7f0a0682;
    public static final int nav_action_open_edit_motor_sum_insured=0x7f0a0683;
    public static final int nav_action_open_edit_optional_benefits=0x7f0a0684;
    public static final int nav_action_open_edit_vehicle_address=0x7f0a0685;
    public static final int nav_action_open_edit_vehicle_details=0x7f0a0686;
    public static final int nav_action_open_edit_vehicle_drivers=0x7f0a0687;
    public static final int nav_action_open_edit_vehicle_usage=0x7f0a0688;
    public static final int nav_action_open_excess_amendments=0x7f0a0689;
    public static final int nav_action_open_feedback_done_fragment=0x7f0a068a;
    public static final int nav_action_open_get_help=0x7f0a068b;
    public static final int nav_action_open_join_rewards_activity=0x7f0a068c;
    public static final int nav_action_open_login_preferences_setup_fingerprint_successful_message=0x7f0a068d;
    public static final int nav_action_open_login_preferences_setup_pin_successful_message=0x7f0a068e;
    public static final int nav_action_open_login_preferences_setup_pin_unsuccessful_message=0x7f0a068f;
    public static final int nav_action_open_login_preferences_uplift=0x7f0a0690;
    public static final int nav_action_open_loyalty_discount=0x7f0a0691;
    public static final int nav_action_open_mailing_addresses=0x7f0a0692;
    public static final int nav_action_open_make_payment=0x7f0a0693;
    public static final int nav_action_open_menu_restricted_access_activity=0x7f0a0694;
    /**
     * nav_action_open_notifications, _notifications_legacy and _notifications_list hold
     * 0x7f0a0695, 0x7f0a0696 and 0x7f0a0697. The longer names sort after the shorter one they
     * extend.
     */
    public static final int nav_action_open_notifications=0x7f0a0695;
    public static final int nav_action_open_notifications_legacy=0x7f0a0696;
    public static final int nav_action_open_notifications_list=0x7f0a0697;
    public static final int nav_action_open_payment_confirmation_fragment=0x7f0a0698;
    public static final int nav_action_open_payment_date_update_success=0x7f0a0699;
    public static final int nav_action_open_payment_day_update_success=0x7f0a069a;
    public static final int nav_action_open_payment_method_update_success=0x7f0a069b;
    public static final int nav_action_open_payment_method_updated_success_fragment=0x7f0a069c;
    public static final int nav_action_open_payment_status=0x7f0a069d;
    public static final int nav_action_open_payments=0x7f0a069e;
    public static final int nav_action_open_policies_list=0x7f0a069f;
    public static final int nav_action_open_policies_list_not_from_bottom_nav=0x7f0a06a0;
    public static final int nav_action_open_policies_payments_nz=0x7f0a06a1;
    /**
     * The four nav_action_open_policy_details variants, plain, _activity, _with_policy_id and
     * _with_policy_id_payment_id, take 0x7f0a06a2 to 0x7f0a06a5. The with_ forms sort last because
     * 'w' follows 'a'.
     */
    public static final int nav_action_open_policy_details=0x7f0a06a2;
    public static final int nav_action_open_policy_details_activity=0x7f0a06a3;
    public static final int nav_action_open_policy_details_with_policy_id=0x7f0a06a4;
    public static final int nav_action_open_policy_details_with_policy_id_payment_id=0x7f0a06a5;
    public static final int nav_action_open_policy_documents=0x7f0a06a6;
    public static final int nav_action_open_policy_payment_date=0x7f0a06a7;
    public static final int nav_action_open_policy_payment_day=0x7f0a06a8;
    public static final int nav_action_open_policy_payment_method_update=0x7f0a06a9;
    public static final int nav_action_open_policy_payment_method_update_billing_client=0x7f0a06aa;
    public static final int nav_action_open_policy_renewal_activity=0x7f0a06ab;
    public static final int nav_action_open_renewal_details=0x7f0a06ac;
    public static final int nav_action_open_request_coc_activity=0x7f0a06ad;
    public static final int nav_action_open_rewards_dashboard=0x7f0a06ae;
    public static final int nav_action_open_rewards_deep_link=0x7f0a06af;
    public static final int nav_action_open_rewards_points_info=0x7f0a06b0;
    public static final int nav_action_open_roadside_assistance_address_search=0x7f0a06b1;
    public static final int nav_action_open_roadside_assistance_location=0x7f0a06b2;
    public static final int nav_action_open_search_finance_provider=0x7f0a06b3;
    public static final int nav_action_open_select_policy_documents=0x7f0a06b4;
    public static final int nav_action_open_shared_access_activity=0x7f0a06b5;
    public static final int nav_action_open_switch_to_email=0x7f0a06b6;
    public static final int nav_action_open_switch_to_email_multiple_policy_holders=0x7f0a06b7;
    public static final int nav_action_open_switch_to_email_success=0x7f0a06b8;
    public static final int nav_action_open_switch_to_post=0x7f0a06b9;
    public static final int nav_action_open_switch_to_post_multiple_policy_holders=0x7f0a06ba;
    public static final int nav_action_open_switch_to_post_success=0x7f0a06bb;
    public static final int nav_action_open_why_switch_to_email=0x7f0a06bc;
    public static final int nav_action_payment_list_to_policy_details=0x7f0a06bd;
    public static final int nav_action_pin_change=0x7f0a06be;
    public static final int nav_action_pin_change_verify_pin=0x7f0a06bf;
    public static final int nav_action_policy_details_app_link_modal=0x7f0a06c0;
    public static final int nav_action_policy_details_app_link_slide=0x7f0a06c1;
    public static final int nav_action_policy_payment_date_update_error=0x7f0a06c2;
    public static final int nav_action_policy_payment_day_update_error=0x7f0a06c3;
    public static final int nav_action_policy_payment_method_update_error=0x7f0a06c4;
    public static final int nav_action_pop_up_to_appointment_view=0x7f0a06c5;
    public static final int nav_action_pop_up_to_appointments=0x7f0a06c6;
    public static final int nav_action_post_login_onboarding_upgrade=0x7f0a06c7;
    public static final int nav_action_restricted_access_fragment=0x7f0a06c8;
    public static final int nav_action_roadside_add_details_assistance=0x7f0a06c9;
    public static final int nav_action_roadside_confirmed_details=0x7f0a06ca;
    public static final int nav_action_rooted_message=0x7f0a06cb;
    public static final int nav_action_select_location=0x7f0a06cc;
    public static final int nav_action_select_location_address_search=0x7f0a06cd;
    public static final int nav_action_setup_pin_return_to_preferences_uplift=0x7f0a06ce;
    public static final int nav_action_switch_to_email_error=0x7f0a06cf;
    public static final int nav_action_switch_to_post_error=0x7f0a06d0;
    public static final int nav_action_to_address_updated_success=0x7f0a06d1;
    public static final int nav_action_to_edit_address_success=0x7f0a06d2;
    public static final int nav_action_to_manage_hail_alerts=0x7f0a06d3;
    public static final int nav_action_verify_pin_before_disabling=0x7f0a06d4;
    /**
     * nav_activity_reset_pin_login (0x7f0a06d5) comes right after the last nav_action_ field,
     * because "nav_acti" followed by 'o' sorts before the same followed by 'v'.
     */
    public static final int nav_activity_reset_pin_login=0x7f0a06d5;
    public static final int nav_adyen_payments=0x7f0a06d6;
    public static final int nav_app_graph=0x7f0a06d7;
    public static final int nav_appointment_graph=0x7f0a06d8;
    public static final int nav_bottom_sheet=0x7f0a06d9;
    public static final int nav_branch_options=0x7f0a06da;
    public static final int nav_call_us=0x7f0a06db;
    public static final int nav_cancel_rewards=0x7f0a06dc;
    public static final int nav_cancel_rewards_legacy=0x7f0a06dd;
    public static final int nav_chat_graph=0x7f0a06de;
    public static final int nav_claim_allocate_repairer_graph=0x7f0a06df;
    public static final int nav_claim_details=0x7f0a06e0;
    public static final int nav_claim_lodgement_graph=0x7f0a06e1;
    public static final int nav_communications=0x7f0a06e2;
    public static final int nav_contacts_details_edit_graph=0x7f0a06e3;
    public static final int nav_contacts_details_fragment=0x7f0a06e4;
    public static final int nav_controller_view_tag=0x7f0a06e5;
    public static final int nav_dashboard_redirect_graph=0x7f0a06e6;
    public static final int nav_data_and_privacy=0x7f0a06e7;
    public static final int nav_document_delivery_method_graph=0x7f0a06e8;
    public static final int nav_edit_financial_providers=0x7f0a06e9;
    public static final int nav_edit_optional_benefits=0x7f0a06ea;
    public static final int nav_error_graph=0x7f0a06eb;
    public static final int nav_error_outage_graph=0x7f0a06ec;
    public static final int nav_feedback=0x7f0a06ed;
    public static final int nav_full_screen_message=0x7f0a06ee;
    public static final int nav_gift_cards=0x7f0a06ef;
    public static final int nav_hail_alert_details=0x7f0a06f0;
    public static final int nav_hail_onboarding=0x7f0a06f1;
    /**
     * nav_host, nav_host_fragment and nav_host_fragment_container hold 0x7f0a06f2, 0x7f0a06f3 and
     * 0x7f0a06f4. Each is a prefix-extension of the previous name and gets the next number.
     */
    public static final int nav_host=0x7f0a06f2;
    public static final int nav_host_fragment=0x7f0a06f3;
    public static final int nav_host_fragment_container=0x7f0a06f4;
    public static final int nav_login_graph=0x7f0a06f5;
    public static final int nav_login_preference_uplift_graph=0x7f0a06f6;
    public static final int nav_make_claim=0x7f0a06f7;
    public static final int nav_manage_hail_alerts=0x7f0a06f8;
    public static final int nav_notification_list=0x7f0a06f9;
    public static final int nav_onboarding_graph=0x7f0a06fa;
    public static final int nav_payment_update_billing_client_dest_graph=0x7f0a06fb;
    public static final int nav_payment_update_date_graph=0x7f0a06fc;
    public static final int nav_payment_update_day_graph=0x7f0a06fd;
    public static final int nav_payment_update_payment_method_graph=0x7f0a06fe;
    public static final int nav_payments=0x7f0a06ff;
    public static final int nav_personal_details_graph=0x7f0a0700;
    public static final int nav_policies_payments=0x7f0a0701;
    public static final int nav_policy_details=0x7f0a0702;
    public static final int nav_policy_documents=0x7f0a0703;
    public static final int nav_policy_renewal=0x7f0a0704;
    public static final int nav_quick_actions=0x7f0a0705;
    public static final int nav_request_coc=0x7f0a0706;
    public static final int nav_restricted_access_graph=0x7f0a0707;
    public static final int nav_rewards=0x7f0a0708;
    public static final int nav_rewards_challenge=0x7f0a0709;
    public static final int nav_rewards_join=0x7f0a070a;
    public static final int nav_rewards_offer_details=0x7f0a070b;
    public static final int nav_rewards_reconsent=0x7f0a070c;
    public static final int nav_roadside_assistance_location_graph=0x7f0a070d;
    public static final int nav_select_location_graph=0x7f0a070e;
    public static final int nav_shared_access_graph=0x7f0a070f;
    public static final int nav_shop=0x7f0a0710;
    public static final int nav_splash_graph=0x7f0a0711;
    public static final int nav_switch_to_email_graph=0x7f0a0712;
    public static final int nav_switch_to_post_graph=0x7f0a0713;
    public static final int nav_terms_and_condition=0x7f0a0714;
    public static final int nav_unsubscribe_hail_alerts=0x7f0a0715;
    public static final int nav_vehicle_excess=0x7f0a0716;
    /**
     * navbar (0x7f0a0717) sorts after every nav_ name, ending with nav_vehicle_excess at
     * 0x7f0a0716, because '_' (0x5F) is lower than 'b' (0x62).
     */
    public static final int navbar=0x7f0a0717;
    /**
     * navigationSegment (0x7f0a0718) and navigation_segment (0x7f0a0722) are distinct constants
     * nine values apart. The navigation_bar_ names sort between them.
     */
    public static final int navigationSegment=0x7f0a0718;
    public static final int navigation_bar=0x7f0a0719;
    public static final int navigation_bar_item_active_indicator_view=0x7f0a071a;
    public static final int navigation_bar_item_icon_container=0x7f0a071b;
    public static final int navigation_bar_item_icon_view=0x7f0a071c;
    public static final int navigation_bar_item_labels_group=0x7f0a071d;
    public static final int navigation_bar_item_large_label_view=0x7f0a071e;
    public static final int navigation_bar_item_small_label_view=0x7f0a071f;
    public static final int navigation_header_container=0x7f0a0720;
    public static final int navigation_section_recycler=0x7f0a0721;
    public static final int navigation_segment=0x7f0a0722;
    public static final int navigation_segment_layout_tabs=0x7f0a0723;
    /**
     * The navigationbar_ names, from 0x7f0a0724 to 0x7f0a072e, follow all navigation_ names,
     * because "navigation_" sorts before "navigationb" ('_' before 'b').
     */
    public static final int navigationbar_back_button=0x7f0a0724;
    public static final int navigationbar_burger_menu_button=0x7f0a0725;
    public static final int navigationbar_close_button=0x7f0a0726;
    public static final int navigationbar_close_button_icon=0x7f0a0727;
    public static final int navigationbar_contact_button=0x7f0a0728;
    public static final int navigationbar_container=0x7f0a0729;
    public static final int navigationbar_edittext=0x7f0a072a;
    public static final int navigationbar_right_container=0x7f0a072b;
    public static final int navigationbar_statusbar_margin_spacer=0x7f0a072c;
    public static final int navigationbar_title=0x7f0a072d;
    public static final int navigationbar_view=0x7f0a072e;
    public static final int nested_scroll_view=0x7f0a072f;
    public static final int never=0x7f0a0730;
    public static final int neverCompleteToEnd=0x7f0a0731;
    public static final int neverCompleteToStart=0x7f0a0732;
    /**
     * Each switch field here is followed directly by its switch_text partner, for example
     * 0x7f0a0733 and 0x7f0a0734. The second name simply extends the first.
     */
    public static final int new_ciam_sso_cookie_enabled_switch=0x7f0a0733;
    public static final int new_ciam_sso_cookie_enabled_switch_text=0x7f0a0734;
    public static final int new_get_help_menu_switch=0x7f0a0735;
    public static final int new_get_help_menu_text=0x7f0a0736;
    public static final int next_button=0x7f0a0737;
    public static final int next_month=0x7f0a0738;
    public static final int noScroll=0x7f0a0739;
    public static final int noState=0x7f0a073a;
    public static final int no_accept_link=0x7f0a073b;
    public static final int no_finance_view=0x7f0a073c;
    public static final int no_internet_connection_animation=0x7f0a073d;
    public static final int no_internet_connection_button=0x7f0a073e;
    public static final int no_internet_connection_message=0x7f0a073f;
    public static final int no_internet_connection_title=0x7f0a0740;
    public static final int none=0x7f0a0741;
    public static final int normal=0x7f0a0742;
    public static final int north=0x7f0a0743;
    public static final int note=0x7f0a0744;
    public static final int notes=0x7f0a0745;
    public static final int notification_background=0x7f0a0746;
    /**
     * notification_card_1 and notification_card_2 hold 0x7f0a0747 and 0x7f0a0748. The digit suffix
     * orders them and is not otherwise stored.
     */
    public static final int notification_card_1=0x7f0a0747;
    public static final int notification_card_2=0x7f0a0748;
    public static final int notification_container=0x7f0a0749;
    public static final int notification_contents=0x7f0a074a;
    public static final int notification_icon=0x7f0a074b;
    public static final int notification_main_column=0x7f0a074c;
    public static final int notification_main_column_container=0x7f0a074d;
    public static final int notification_permission_message_dest=0x7f0a074e;
    /**
     * notification_skeleton_body_1 (0x7f0a074f) and notification_skeleton_body_2 (0x7f0a0750)
     * precede notification_skeleton_button (0x7f0a0751), because "body" sorts before "butt" ('o'
     * before 'u').
     */
    public static final int notification_skeleton_body_1=0x7f0a074f;
    public static final int notification_skeleton_body_2=0x7f0a0750;
    public static final int notification_skeleton_button=0x7f0a0751;
    public static final int notification_skeleton_group=0x7f0a0752;
    public static final int notification_skeleton_spacer=0x7f0a0753;
    public static final int notification_skeleton_title=0x7f0a0754;
    public static final int notifications_container=0x7f0a0755;
    public static final int notifications_dest=0x7f0a0756;
    public static final int notifications_list=0x7f0a0757;
    public static final int notifications_list_activity_dest=0x7f0a0758;
    public static final int notifications_list_activity_legacy_dest=0x7f0a0759;
    public static final int notifications_recycler_view=0x7f0a075a;
    public static final int notifications_v2_dest=0x7f0a075b;
    public static final int nowrap=0x7f0a075c;
    public static final int number=0x7f0a075d;
    public static final int number_form_input=0x7f0a075e;
    public static final int number_view=0x7f0a075f;
    public static final int off=0x7f0a0760;
    /**
     * offerDetailsActivationFragment (0x7f0a0761) comes before all offer_detail_ names.
     * offer_detail_redeem_title_text_view (0x7f0a0774) then comes before offer_details_brand_image
     * (0x7f0a0775), because "offer_detail_" sorts before "offer_details".
     */
    public static final int offerDetailsActivationFragment=0x7f0a0761;
    public static final int offer_detail_activate_button=0x7f0a0762;
    public static final int offer_detail_activate_description=0x7f0a0763;
    public static final int offer_detail_activate_section=0x7f0a0764;
    public static final int offer_detail_activate_title=0x7f0a0765;
    public static final int offer_detail_activated_button=0x7f0a0766;
    public static final int offer_detail_activated_description=0x7f0a0767;
    public static final int offer_detail_activated_section=0x7f0a0768;
    public static final int offer_detail_activated_title=0x7f0a0769;
    public static final int offer_detail_activation_icon=0x7f0a076a;
    public static final int offer_detail_complete_safety_actions_section=0x7f0a076b;
    public static final int offer_detail_description_text_view=0x7f0a076c;
    public static final int offer_detail_faq_title=0x7f0a076d;
    public static final int offer_detail_header_section=0x7f0a076e;
    public static final int offer_detail_navigation_section_title=0x7f0a076f;
    public static final int offer_detail_redeem_code_copy_button=0x7f0a0770;
    public static final int offer_detail_redeem_code_text_view=0x7f0a0771;
    public static final int offer_detail_redeem_description_text_view=0x7f0a0772;
    public static final int offer_detail_redeem_section=0x7f0a0773;
    public static final int offer_detail_redeem_title_text_view=0x7f0a0774;
    public static final int offer_details_brand_image=0x7f0a0775;
    public static final int offer_details_header_image=0x7f0a0776;
    public static final int offer_details_header_subtitle_text_view=0x7f0a0777;
    public static final int offer_id=0x7f0a0778;
    public static final int offer_item=0x7f0a0779;
    /**
     * offer_list (0x7f0a077a) and offers_list (0x7f0a077c) differ by one letter and are separate
     * values. offer_title_text_view sits between them.
     */
    public static final int offer_list=0x7f0a077a;
    public static final int offer_title_text_view=0x7f0a077b;
    public static final int offers_list=0x7f0a077c;
    public static final int offset_space=0x7f0a077d;
    public static final int ok=0x7f0a077e;
    public static final int ok_button=0x7f0a077f;
    public static final int okta_sign_in_for_ep_enabled_switch=0x7f0a0780;
    public static final int okta_sign_in_for_ep_enabled_switch_text=0x7f0a0781;
    public static final int on=0x7f0a0782;
    /**
     * Though named like callbacks, onAttachStateChangeListener, onDateChanged and
     * onInterceptTouchReturnSwipe are plain int constants, 0x7f0a0783 to 0x7f0a0785. Nothing in
     * this class registers or invokes anything.
     */
    public static final int onAttachStateChangeListener=0x7f0a0783;
    public static final int onDateChanged=0x7f0a0784;
    public static final int onInterceptTouchReturnSwipe=0x7f0a0785;
    public static final int onboarding_activity_dest=0x7f0a0786;
    public static final int onboarding_dest_new_user=0x7f0a0787;
    public static final int onboarding_dest_upgrade_user=0x7f0a0788;
    public static final int onboarding_field_icon=0x7f0a0789;
    public static final int onboarding_field_message=0x7f0a078a;
    public static final int onboarding_field_title=0x7f0a078b;
    public static final int onboarding_item=0x7f0a078c;
    public static final int onboarding_items_recycler_view=0x7f0a078d;
    public static final int ooc_content=0x7f0a078e;
    public static final int ooc_continue_button=0x7f0a078f;
    public static final int ooc_description=0x7f0a0790;
    public static final int ooc_radio_group=0x7f0a0791;
    public static final int open_policies_button=0x7f0a0792;
    public static final int open_search_bar_text_view=0x7f0a0793;
    /**
     * The open_search_view_ fields run from 0x7f0a0794 (background) to 0x7f0a07a0
     * (toolbar_container), which is 13 consecutive values in character order of their suffixes.
     */
    public static final int open_search_view_background=0x7f0a0794;
    public static final int open_search_view_clear_button=0x7f0a0795;
    public static final int open_search_view_content_container=0x7f0a0796;
    public static final int open_search_view_divider=0x7f0a0797;
    public static final int open_search_view_dummy_toolbar=0x7f0a0798;
    public static final int open_search_view_edit_text=0x7f0a0799;
    public static final int open_search_view_header_container=0x7f0a079a;
    public static final int open_search_view_root=0x7f0a079b;
    public static final int open_search_view_scrim=0x7f0a079c;
    public static final int open_search_view_search_prefix=0x7f0a079d;
    public static final int open_search_view_status_bar_spacer=0x7f0a079e;
    public static final int open_search_view_toolbar=0x7f0a079f;
    public static final int open_search_view_toolbar_container=0x7f0a07a0;
    public static final int option_error=0x7f0a07a1;
    public static final int option_values=0x7f0a07a2;
    public static final int option_values_container=0x7f0a07a3;
    public static final int options_radio_group=0x7f0a07a4;
    public static final int options_selection_layout=0x7f0a07a5;
    public static final int options_spacer=0x7f0a07a6;
    /**
     * or_UI (0x7f0a07a7) comes after options_spacer (0x7f0a07a6), because "op" sorts before "or".
     * Its mixed case does not affect its value beyond placement in that order.
     */
    public static final int or_UI=0x7f0a07a7;
    public static final int original_value_info_view=0x7f0a07a8;
    public static final int other_claim_contacts_container=0x7f0a07a9;
    public static final int other_notifications_container=0x7f0a07aa;
    public static final int other_section_header=0x7f0a07ab;
    public static final int otp_enabled_text=0x7f0a07ac;
    public static final int otp_switch=0x7f0a07ad;
    public static final int outage_error=0x7f0a07ae;
    public static final int outline=0x7f0a07af;
    public static final int outward=0x7f0a07b0;
    public static final int overlay=0x7f0a07b1;
    public static final int overline_text_view=0x7f0a07b2;
    public static final int override_text=0x7f0a07b3;
    public static final int overshoot=0x7f0a07b4;
    public static final int packed=0x7f0a07b5;
    public static final int pager=0x7f0a07b6;
    public static final int parallax=0x7f0a07b7;
    /**
     * parentPanel, parentRelative and parent_matrix hold 0x7f0a07b9, 0x7f0a07ba and 0x7f0a07bb.
     * The camel-case names sort first, and parent itself, at 0x7f0a07b8, comes before all three.
     */
    public static final int parent=0x7f0a07b8;
    public static final int parentPanel=0x7f0a07b9;
    public static final int parentRelative=0x7f0a07ba;
    public static final int parent_matrix=0x7f0a07bb;
    public static final int paris_tag_view_style=0x7f0a07bc;
    public static final int parking_options_dropdown=0x7f0a07bd;
    public static final int partial=0x7f0a07be;
    public static final int password=0x7f0a07bf;
    public static final int password_toggle=0x7f0a07c0;
    public static final int path=0x7f0a07c1;
    public static final int pathRelative=0x7f0a07c2;
    /**
     * pauseRewardsConfirmFragment (0x7f0a07c5) sorts before pauseRewardsFragment (0x7f0a07c6),
     * since 'C' precedes 'F'. The final value, 0x7f0a07c6, is 2131363782 in decimal, which leaves
     * 16119865 below Integer.MAX_VALUE.
     */
    public static final int pauseButton=0x7f0a07c3;
    public static final int pauseImageView=0x7f0a07c4;
    public static final int pauseRewardsConfirmFragment=0x7f0a07c5;
    public static final int pauseRewardsFragment=0x7f0a07c6;
}
