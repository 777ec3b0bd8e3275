package au.com.welberia.customerapp;

/**
 * Generated resource identifier constants used for navigation actions and view lookups.
 */
public final class R$id {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte (0x7f), a type
     * byte (0x0a), then a 16-bit entry index. Here the entry is 0x065d, which is 1629. Each field
     * below is exactly one higher than the one before, in the order listed, so no two fields in
     * this class share a value.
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
     * Like its neighbour on the next line, this is only a name for an int. Passing 0x7f0a0675
     * where 0x7f0a0676 was meant still compiles, but it selects a different entry.
     */
    public static final int nav_action_open_dashboard=0x7f0a0675;
    public static final int nav_action_open_dashboard_activity=0x7f0a0676;
    public static final int nav_action_open_deep_link=0x7f0a0677;
    public static final int nav_action_open_document_delivery_choose_address=0x7f0a0678;
    public static final int nav_action_open_document_delivery_method=0x7f0a0679;
    public static final int nav_action_open_document_explained=0x7f0a067a;
    public static final int nav_action_open_driver_excess=0x7f0a067b;
    public static final int nav_action_open_driver_excess_back=0x7f0a067c;
    /**
     * This name differs from nav_action_open_driver_excess by one letter, yet the ids are two
     * apart (0x067d vs 0x067b). The compiler cannot flag a swap between them, because both are
     * plain int.
     */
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
    public static final int navbar=0x7f0a0717;
    /**
     * Names are ordered by character code, and 'S' (0x53) sorts before '_' (0x5f). That is why
     * navigationSegment (0x0718) comes ahead of navigation_bar and ends up ten entries away from
     * navigation_segment (0x0722). The two are separate ids.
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
    /**
     * This id is separate from navigationSegment. The two names look alike but resolve to 0x0722
     * and 0x0718.
     */
    public static final int navigation_segment=0x7f0a0722;
    public static final int navigation_segment_layout_tabs=0x7f0a0723;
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
    /**
     * Short names such as never, none, off and on are ordinary ids in the same numbering as the
     * views and actions. Their values carry no boolean or enum meaning; for example, off is
     * 0x0760, not 0.
     */
    public static final int never=0x7f0a0730;
    public static final int neverCompleteToEnd=0x7f0a0731;
    public static final int neverCompleteToStart=0x7f0a0732;
    public static final int new_ciam_sso_cookie_enabled_switch=0x7f0a0733;
    public static final int new_ciam_sso_cookie_enabled_switch_text=0x7f0a0734;
    public static final int new_get_help_menu_switch=0x7f0a0735;
    public static final int new_get_help_menu_text=0x7f0a0736;
    public static final int next_button=0x7f0a0737;
    public static final int next_month=0x7f0a0738;
    /**
     * noScroll and noState sort ahead of no_accept_link for the same reason: an uppercase letter's
     * code is below '_'.
     */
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
    public static final int notification_card_1=0x7f0a0747;
    public static final int notification_card_2=0x7f0a0748;
    public static final int notification_container=0x7f0a0749;
    public static final int notification_contents=0x7f0a074a;
    public static final int notification_icon=0x7f0a074b;
    public static final int notification_main_column=0x7f0a074c;
    public static final int notification_main_column_container=0x7f0a074d;
    public static final int notification_permission_message_dest=0x7f0a074e;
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
     * This name sorts before every offer_detail_* field because 'D' (0x44) is below '_' (0x5f).
     * Its value (0x0761) is therefore the lowest in that group.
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
     * Uppercase letters sort before lowercase ones. That places onAttachStateChangeListener,
     * onDateChanged and onInterceptTouchReturnSwipe between on and onboarding_activity_dest.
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
    public static final int pauseButton=0x7f0a07c3;
    public static final int pauseImageView=0x7f0a07c4;
    public static final int pauseRewardsConfirmFragment=0x7f0a07c5;
    /**
     * This entry is 0x07c6 (1990). 1990 - 1629 + 1 = 362, which matches the 362 fields listed, so
     * the sequence has no gaps.
     */
    public static final int pauseRewardsFragment=0x7f0a07c6;
}
