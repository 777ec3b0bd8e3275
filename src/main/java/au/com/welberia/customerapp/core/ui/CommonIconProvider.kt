/*
 * Turns an icon name string into an Android drawable resource id by exact, case-sensitive lookup
 * in a single `when`, and returns null when the name is null or has no entry. The keys mix two
 * spellings, lower camel case such as "iconTag" and upper snake case such as "ICON_TAG_..." style
 * names, and many keys share one drawable. The whole mapping lives in one method with no state, so
 * calls can come in any order and from any thread. Because it is an open class implementing
 * IconProvider, a subclass can override getIcon.
 */
package au.com.welberia.customerapp.core.ui

/**
 * Holds no fields. Each result depends only on the argument, so one instance can be shared freely.
 * The unqualified R has no import here, so it resolves to the R class of this package, and every
 * drawable named below must exist in that module's resources. The returned values are
 * build-generated resource ids to pass to drawable-loading calls. They identify a drawable only
 * within the same build, so any value stored long term should be the icon name, not the id.
 */
open class CommonIconProvider : IconProvider {

    /**
     * Returns a drawable id for a known name, and null for a null, empty or unknown name. Matching
     * uses String equality, so case, underscores and surrounding spaces must match exactly. For
     * example "iconTag" gives ic_tag, while "ICON_TAG" and "icontag" both reach the else branch
     * and give null. The two spellings of a concept do not always agree either. "iconInformation"
     * gives ic_rewards_more_info but "ICON_INFORMATION" gives ic_system_info. "iconUserCheck" and
     * "ICON_USER_CHECK" both give ic_user_check. Callers must treat null as "no icon" rather than
     * as an error, since this method throws nothing.
     */
    override fun getIcon(iconName: String?): Int? {
        // Returns null at once for a null name and smart-casts iconName to a non-null String for
        // the `when` below. A null subject would match none of the string labels and fall to the
        // else branch anyway, so the result for null is the same either way. This line only makes
        // that outcome explicit and keeps the subject typed as String.
        iconName?: return null
        // Branches are checked top to bottom and the first equal label wins. A comma lists several
        // names for one result, as with "bullet" and "ICON_BULLET", which both give ic_bullet.
        // Many separate labels also share a drawable. "ICON_CREDIT_CARD", "ICON_PAYMENTS" and
        // "ICON_PAY" all give ic_ui_pay. "ICON_HOME" and "ICON_HOUSE" give ic_home. "ICON_RENEW"
        // and "ICON_ACCESS_AMEND" give ic_ui_edit. "ICON_TAX" and "ICON_SUM_INSURED" give
        // ic_hand_money. "ICON_UNKNOWN" gives ic_chevron_right, the same drawable as
        // "ICON_RIGHT_CHEVRON" and "ICON_CHEVRON_RIGHT". So changing one of these target drawables
        // changes the icon for every name that points to it. Adding a new name only needs a new
        // label, and anything not listed falls through to the else branch and yields null.
        return when (iconName) {
            "iconTag" -> R.drawable.ic_tag
            "iconClock" -> R.drawable.ic_clock
            "iconHail" -> R.drawable.ic_hail
            "iconStar" -> R.drawable.ic_rewards_star
            "iconCoin" -> R.drawable.ic_rewards_coin
            "iconRibbon" -> R.drawable.ic_rewards_ribbon
            "iconGiftCard" -> R.drawable.ic_rewards_gift_box
            "iconWallet" -> R.drawable.ic_rewards_wallet
            "iconWarning" -> R.drawable.ic_rewards_warning_image
            "iconUserCheck" -> R.drawable.ic_user_check
            "iconInformation" -> R.drawable.ic_rewards_more_info
            "iconRedCrossVest" -> R.drawable.ic_red_cross_vest
            "iconManualFix" -> R.drawable.ic_rewards_tools
            "iconOfferActivated" -> R.drawable.ic_rewards_calendar_check
            "ICON_CREDIT_CARD" -> R.drawable.ic_ui_pay
            "ICON_ADD_MAKE_CLAIMS" -> R.drawable.ic_add_make_claims
            "ICON_ARROW_RIGHT" -> R.drawable.ic_arrow_right
            "ICON_ARROWS_RIGHT" -> R.drawable.ic_ui_arrows_right
            "ICON_BRANCH" -> R.drawable.ic_branch
            "bullet", "ICON_BULLET" -> R.drawable.ic_bullet
            "ICON_CHEVRON_DOWN" -> R.drawable.ic_chevron_down
            "ICON_CHEVRON_UP" -> R.drawable.ic_chevron_up
            "ICON_COLOR_CIRCLE" -> R.drawable.ic_color_circle
            "ICON_CONTACT_US" -> R.drawable.ic_contact_us_dashboard
            "ICON_CROSS" -> R.drawable.ic_cross
            "feedback" -> R.drawable.ic_feedback
            "cross" -> {
                // The braces form a block whose value is its last expression, so this branch
                // returns the same kind of result as the single-line branches. The lower-case key
                // "cross" is distinct from "ICON_CROSS", which maps to a different drawable,
                // ic_cross. Renaming or merging either key changes which icon callers using that
                // exact spelling receive.
                R.drawable.ic_ui_content_cross
            }
            "tick" -> {
                // Like "cross", this block yields its last expression as the branch value. The
                // lower-case key "tick" maps to ic_ui_content_tick, while the nearest upper-case
                // name, "ICON_TICK_REVERSED", maps to ic_system_success. A plain "ICON_TICK" has
                // no label and so returns null.
                R.drawable.ic_ui_content_tick
            }
            "ICON_TICK_REVERSED" -> R.drawable.ic_system_success
            "ICON_DOCUMENTS" -> R.drawable.ic_paper_ribbon
            "ICON_FILES" -> R.drawable.ic_ui_claims
            "ICON_FINANCE" -> R.drawable.ic_icon_bank
            "ICON_GET_HELP" -> R.drawable.ic_get_help_dashboard
            "ICON_GET_HELP_INDEX_FIRST" -> R.drawable.ic_get_help_index_first
            "ICON_GET_HELP_INDEX_FOURTH" -> R.drawable.ic_get_help_index_fourth
            "ICON_GET_HELP_INDEX_SECOND" -> R.drawable.ic_get_help_index_second
            "ICON_GET_HELP_INDEX_THIRD" -> R.drawable.ic_get_help_index_third
            "ICON_HEADSET" -> R.drawable.ic_user_headset
            "ICON_HOME" -> R.drawable.ic_home
            "ICON_HOUSE" -> R.drawable.ic_home
            "ICON_IMAGE" -> R.drawable.ic_image
            "ICON_IMAGE_CARD" -> R.drawable.ic_image_card
            "ICON_INFORMATION" -> R.drawable.ic_system_info
            "ICON_INFORMATION_OUTLINED" -> R.drawable.ic_information_outlined
            "ICON_LANDLORD" -> R.drawable.ic_landlord
            "ICON_LIVE_CHAT" -> R.drawable.ic_live_chat
            "ICON_LUGGAGE" -> R.drawable.ic_luggage
            "ICON_MORE" -> R.drawable.ic_more
            "ICON_MORE_ACTIONS" -> R.drawable.ic_more_actions
            "ICON_PAPER" -> R.drawable.ic_paper
            "ICON_PAPER_RIBBON" -> R.drawable.ic_paper_ribbon
            "ICON_PHONE" -> R.drawable.ic_phone
            "ICON_PLANE" -> R.drawable.ic_travel
            "ICON_PLUS" -> R.drawable.ic_ui_plus
            "ICON_DOTTED_ADD" -> R.drawable.ic_plus
            "ICON_PAYMENTS" -> R.drawable.ic_ui_pay
            "ICON_PAPER_DOLLAR" -> R.drawable.ic_paper_dollar
            "ICON_PAY" -> R.drawable.ic_ui_pay
            "ICON_QUICK_LINKS" -> R.drawable.ic_ui_quick_links
            "ICON_QUOTE" -> R.drawable.ic_quote
            "ICON_RENEW" -> R.drawable.ic_ui_edit
            "ICON_RENEW_ARROWS" -> R.drawable.ic_renew_arrows
            "ICON_RIGHT_CHEVRON" -> R.drawable.ic_chevron_right
            "ICON_CHEVRON_RIGHT" -> R.drawable.ic_chevron_right
            "ICON_CHEVRON_LEFT" -> R.drawable.ic_chevron_left
            "ICON_CHEVRON_OUT" -> R.drawable.ic_chevron_out
            "ICON_ROADSIDE" -> R.drawable.ic_roadside
            "ICON_TAX" -> R.drawable.ic_hand_money
            "ICON_RIBBON_POLICY_DOCUMENTS" -> R.drawable.ic_ribbon_policy_documents
            "ICON_SAFER_JOURNEYS" -> R.drawable.ic_icon_shield
            "ICON_SCHEDULE" -> R.drawable.ic_ui_calendar_schedule
            "ICON_SOMETHING_ELSE" -> R.drawable.ic_something_else
            "ICON_CLIPBOARD" -> R.drawable.clipboard
            "iconClipboard" -> R.drawable.clipboard
            "ICON_TREE" -> R.drawable.ic_tree
            "ICON_VEHICLE" -> R.drawable.ic_vehicle_mirror_filled
            "ICON_VIEW_ALL" -> R.drawable.ic_view_all
            "ICON_WALLET" -> R.drawable.ic_wallet
            "ICON_WALLET_WITH_CARDS" -> R.drawable.ic_wallet_with_cards
            "ICON_WALLET_MANAGE_PAYMENTS" -> R.drawable.ic_wallet_manage_payments
            "ICON_CHART_PEN" -> R.drawable.ic_paper_pen
            "ICON_WRENCH" -> R.drawable.ic_service

            "ICON_DELIVERY_METHOD" -> R.drawable.ic_mail_delivery
            "ICON_OTHER_PERSONAL_DETAILS" -> R.drawable.ic_other_card
            "ICON_BATTERY" -> R.drawable.ic_battery

            "ICON_ACCESS_FULL" -> R.drawable.ic_user_tick

            "ICON_ACCESS_AMEND" -> R.drawable.ic_ui_edit

            "ICON_ACCESS_VIEW" -> R.drawable.ic_view

            "ICON_PAPER_RIBBON_LARGE" -> R.drawable.ic_paper_ribbon_large

            "ICON_PRODUCT_BUILDING" -> R.drawable.ic_product_icon_home

            "ICON_PRODUCT_HOME" -> R.drawable.ic_product_icon_home
            "ICON_HOME_INSURANCE" -> R.drawable.ic_product_icon_home_insurance
            "ICON_PRODUCT_HOMEPACK_ESSENTIALS" -> R.drawable.ic_product_icon_homepack_essentials
            "ICON_PRODUCT_HOMEPACK_COMPREHENSIVE" -> R.drawable.ic_product_icon_homepack_comprehensive
            "ICON_PRODUCT_HOME_CONTENTS" -> R.drawable.ic_product_icon_home_contents
            "ICON_PRODUCT_HOME_CONTENTS_PLUS" -> R.drawable.ic_product_icon_home_contents_plus
            "ICON_PRODUCT_HOME_BUILDING_CONTENTS_PLUS" -> R.drawable.ic_product_icon_home_building_contents_plus
            "ICON_PRODUCT_SINGLE_ITEM" -> R.drawable.ic_product_icon_home_single_items
            "ICON_PRODUCT_PREMIER_HOUSE" -> R.drawable.ic_product_icon_home_building_plus
            "ICON_PRODUCT_HOME_COMPREHENSIVE" -> R.drawable.ic_product_icon_home_building_plus
            "ICON_PRODUCT_PREMIER_RENTAL" -> R.drawable.ic_product_icon_home_premier_rental
            "ICON_PRODUCT_HOME_PLUS" -> R.drawable.ic_product_icon_home_building_plus
            "ICON_PRODUCT_HOME_BUILDING_CONTENTS" -> R.drawable.ic_product_icon_home_building_contents
            "ICON_PRODUCT_RENTAL" -> R.drawable.ic_product_icon_home_market_value_rental
            "ICON_PRODUCT_HOME_HOLIDAY_RENTAL" -> R.drawable.ic_product_icon_home_holiday_rental
            "ICON_HOLIDAY_RENTAL_INSURANCE" -> R.drawable.ic_product_icon_holiday_rental_insurance
            "ICON_PRODUCT_STRATA" -> R.drawable.ic_product_icon_home_strata
            "ICON_PRODUCT_SECURITY" -> R.drawable.ic_product_icon_alarm_cctv
            "ICON_PRODUCT_MEMBERSHIP" -> R.drawable.ic_product_icon_car_roadside

            "ICON_PRODUCT_BUSINESS" -> R.drawable.ic_product_icon_business
            "ICON_BUSINESS_INSURANCE" -> R.drawable.ic_product_icon_business_insurance
            "ICON_BUSINESS" -> R.drawable.ic_business
            "ICON_PRODUCT_CAR_PLUS" -> R.drawable.ic_product_icon_car_plus
            "ICON_PRODUCT_CARAVAN" -> R.drawable.ic_product_icon_caravan
            "ICON_PRODUCT_CARAVAN_TOURING" -> R.drawable.ic_product_icon_caravan
            "ICON_PRODUCT_CARAVAN_ONSITE" -> R.drawable.ic_product_icon_caravan_on_site
            "ICON_CARAVAN_INSURANCE" -> R.drawable.ic_product_icon_caravan_insurance
            "ICON_PRODUCT_COMMERCIAL_CAR" -> R.drawable.ic_product_icon_car_commercial
            "ICON_PRODUCT_COMMERCIAL_TRAILER" -> R.drawable.ic_product_icon_trailer_commercial
            "ICON_PRODUCT_COMMERCIAL_TRUCK" -> R.drawable.ic_product_icon_truck_commercial
            "ICON_PRODUCT_COMMERCIAL_TRUCK_THIRD_PARTY" -> R.drawable.ic_product_icon_truck_commercial_tp
            "ICON_PRODUCT_COMMERCIAL_THIRD_PARTY_FIRE" -> R.drawable.ic_product_icon_car_commercial_tpft
            "ICON_PRODUCT_COMMERCIAL_THIRD_PARTY" -> R.drawable.ic_product_icon_car_commercial_tp

            "ICON_PRODUCT_CAR" -> R.drawable.ic_product_icon_car

            "ICON_PRODUCT_CAR_BASIC" -> R.drawable.ic_product_icon_car_basic
            "ICON_PRODUCT_CAR_VINTAGE" -> R.drawable.ic_product_icon_car_vintage
            "ICON_PRODUCT_RESTRICTED_COVER" -> R.drawable.ic_product_icon_car_restricted_cover
            "ICON_PRODUCT_NSW_CTP" -> R.drawable.ic_product_icon_car_ctp
            "ICON_PRODUCT_ACT_MAI" -> R.drawable.ic_product_icon_car_ctp
            "ICON_PRODUCT_CAR_TPPD" -> R.drawable.ic_product_icon_car_tppd
            "ICON_PRODUCT_PRIVATE_THIRD_PARTY" -> R.drawable.ic_product_icon_car_tppd
            "ICON_PRODUCT_PRIVATE_THIRD_PARTY_FIRE" -> R.drawable.ic_product_icon_car_tpft
            "ICON_PRODUCT_CAR_TPFT" -> R.drawable.ic_product_icon_car_tpft
            "ICON_PRODUCT_STANDARD_CONTENTS" -> R.drawable.ic_product_icon_home_contents

            "ICON_PRODUCT_MOTORCYCLE_THIRD_PARTY" -> R.drawable.ic_product_icon_motorcycle_tpp
            "ICON_PRODUCT_MOTORCYCLE_TPPD" -> R.drawable.ic_product_icon_motorcycle_tpp
            "ICON_PRODUCT_RESTRICTED_MOTORCYCLE" -> R.drawable.ic_product_icon_motorcycle_restricted
            "ICON_PRODUCT_MOTORCYCLE_VINTAGE" -> R.drawable.ic_product_icon_motorcycle_vintage
            "ICON_PRODUCT_OFFROAD_MOTORCYCLE" -> R.drawable.ic_product_icon_motorcycle_offroad
            "ICON_PRODUCT_SCOOTER" -> R.drawable.ic_product_icon_motorcycle_scooter
            "ICON_PRODUCT_SCOOTER_TPPD" -> R.drawable.ic_product_icon_motorcycle_scooter_tpp

            "ICON_PRODUCT_MOTORCYCLE" -> R.drawable.ic_product_icon_motorcycle
            "ICON_MOTORCYCLE_INSURANCE" -> R.drawable.ic_product_icon_motorcycle_insurance
            "ICON_MOTORCYCLE" -> R.drawable.ic_motorcycle
            "ICON_PRODUCT_PRIVATE_TRUCK_THIRD_PARTY" -> R.drawable.ic_product_icon_car_commercial_tp
            "ICON_PRODUCT_FARM_TRUCK_THIRD_PARTY" -> R.drawable.ic_product_icon_truck_farm_tp
            "ICON_PRODUCT_PRIVATE_TRUCK" -> R.drawable.ic_product_icon_truck_private
            "ICON_PRODUCT_FARM_TRUCK" -> R.drawable.ic_product_icon_truck_farm
            "ICON_PRODUCT_PRIVATE_TRACTOR" -> R.drawable.ic_product_icon_tractor_private
            "ICON_PRODUCT_TRAILER" -> R.drawable.ic_product_icon_trailer
            "ICON_PRODUCT_MOTORHOME" -> R.drawable.ic_product_icon_motorhome
            "ICON_MOTOR_INSURANCE" -> R.drawable.ic_product_icon_motor_insurance

            "ICON_PRODUCT_BOAT" -> R.drawable.ic_product_icon_boat
            "ICON_PRODUCT_POWERBOAT" -> R.drawable.ic_product_icon_powerboat

            "ICON_PRODUCT_YACHT" -> R.drawable.ic_product_icon_yacht
            "ICON_BOAT_INSURANCE" -> R.drawable.ic_product_icon_boat_insurance
            "ICON_PRODUCT_WINDSURFER" -> R.drawable.ic_product_icon_windsurfer
            "ICON_PRODUCT_JETSKI" -> R.drawable.ic_product_icon_jetski
            "ICON_BUOY" -> R.drawable.ic_buoy
            "ICON_FUEL" -> R.drawable.ic_fuel

            "ICON_FLYBUYS" -> R.drawable.ic_flybuys
            "ICON_TOWING" -> R.drawable.ic_towing
            "ICON_POLICY_CHART_PEN" -> R.drawable.ic_policy_chart_pen
            "ICON_PRODUCT_CONTENTS" -> R.drawable.ic_product_icon_home_contents
            "ICON_CONTENTS" -> R.drawable.ic_contents
            "ICON_PRODUCT_CONTENTS_COMPREHENSIVE" -> R.drawable.ic_product_icon_home_contents_plus

            "ICON_SHARED_ACCESS" -> R.drawable.ic_shared_access
            "ICON_TYRE" -> R.drawable.ic_tyre

            "ICON_PRODUCT_INCOME_PROTECTION" -> R.drawable.ic_product_icon_incomeprotection
            "ICON_PRODUCT_INCOME" -> R.drawable.ic_product_icon_incomeprotection
            "ICON_PRODUCT_LIFE", "ICON_PRODUCT_FAMILY" -> R.drawable.ic_product_icon_familylife

            "ICON_LISTED_DRIVERS" -> R.drawable.ic_drivers_listed
            "ICON_OWNERS" -> R.drawable.ic_drivers
            "ICON_DRIVERS" -> R.drawable.ic_driver
            "ICON_LOCATION_PIN" -> R.drawable.ic_location_pin

            "ICON_PRODUCT_TRAVEL" -> R.drawable.ic_product_icon_travel
            "ICON_TRAVEL_INSURANCE" -> R.drawable.ic_product_icon_travel_insurance

            "ICON_FILTER" -> R.drawable.ic_filter
            "ICON_PARTNER_REPAIRER" -> R.drawable.ic_repairer_partner
            "ICON_REPAIR_HUB_REPAIRER" -> R.drawable.ic_repairer_repairhub
            "ICON_QUOTE_FLAGS" -> R.drawable.ic_quote_flags

            "ICON_DATE_CHANGE" -> R.drawable.ic_ui_calendar_edit
            "ICON_SUM_INSURED" -> R.drawable.ic_hand_money

            "ICON_EXTENSION" -> R.drawable.ic_ui_calendar_extension

            "ICON_VIEW_DOCUMENTS" -> R.drawable.ic_paper_ribbon
            "ICON_CALENDAR" -> R.drawable.ic_ui_calendar

            "ICON_CLIPBOARD_WITH_MAGNIFIER" -> R.drawable.ic_clipboard_with_magnifier
            "ICON_CONTACT" -> R.drawable.ic_contact_us
            "ICON_SECURITY_INSURANCE" -> R.drawable.ic_product_icon_security_insurance

            "ICON_EXCESS" -> R.drawable.ic_paper_dollar
            "ICON_FOLDER_WITH_FILES" -> R.drawable.ic_folder_with_files
            "ICON_SHIELD_CROSS" -> R.drawable.ic_shield_cross
            "ICON_CTP_INSURANCE" -> R.drawable.ic_product_icon_ctp_insurance

            "ICON_LOCKED_OUT" -> R.drawable.ic_key

            "ICON_STRATA_INSURANCE" -> R.drawable.ic_product_icon_strata_insurance

            "ICON_BREAKDOWN_ASSISTANCE" -> R.drawable.ic_breakdown_service

            "ICON_ISSUE_UNKNOWN" -> R.drawable.ic_breakdown_car
            "ICON_LARGE_BULLET_ALERT" -> R.drawable.ic_large_bullet_alert

            "ICON_DISCOUNTS" -> R.drawable.ic_discount
            "ICON_CONTACT_DETAILS" -> R.drawable.ic_contact
            "ICON_REWARDS_PROGRAM" -> R.drawable.ic_rewards_program
            "ICON_USER_CHECK" -> R.drawable.ic_user_check
            "ICON_DUAL_CIRCLING_ARROWS" -> R.drawable.ic_dual_circling_arrows
            "ICON_CANCELLED_POLICIES" -> R.drawable.ic_cancelled
            "ICON_BREAKDOWN" -> R.drawable.ic_roadside_assist
            "ICON_OVERVIEW" -> R.drawable.ic_pie
            "ICON_OVERSEAS" -> R.drawable.ic_overseas
            "ICON_COVERS" -> R.drawable.ic_cover
            "ICON_SHIELD_TICK" -> R.drawable.ic_shield_tick
            "ICON_CLAIM_OFFENCE" -> R.drawable.ic_ui_policy_docs
            "ICON_MEMBERSHIP" -> R.drawable.ic_membership
            "ICON_BANNER_FLAG" -> R.drawable.ic_bookmark
            "ICON_AMENDMENTS" -> R.drawable.ic_amendment
            "ICON_UNKNOWN" -> R.drawable.ic_chevron_right
            "ICON_FOLDER_WITH_FILES_V2" -> R.drawable.icon_folder_with_files_v2
            "ICON_MAKE_CLAIM" -> R.drawable.ic_ui_claims

            "ICON_PRODUCT_ERROR_V2" -> R.drawable.ic_product_error_v2
            "ICON_PRODUCT_WARNING_V2" -> R.drawable.ic_product_warning_v2
            "ICON_DIPLOMA_LARGE" -> R.drawable.diploma_large
            "ICON_PRODUCT_LANDLORD" -> R.drawable.ic_product_icon_landlord
            "ICON_PRODUCT_LANDLORD_BUILDING" -> R.drawable.ic_product_icon_landlord
            "ICON_PRODUCT_LANDLORD_BUILDING_CONTENTS" -> R.drawable.ic_product_icon_landlord
            "ICON_PRODUCT_LANDLORD_CONTENTS" -> R.drawable.ic_product_icon_landlord_contents
            "ICON_PRODUCT_ADVANCED_CONTENTS" -> R.drawable.ic_product_icon_home_contents_plus
            "ICON_PRODUCT_MARKET_BODYCORP" -> R.drawable.ic_product_icon_home_bodycorp_market
            "ICON_PRODUCT_PREMIER_BODYCORP" -> R.drawable.ic_product_icon_home_bodycorp_premier
            "ICON_PRODUCT_PREMIER_CONTENTS" -> R.drawable.ic_product_icon_home_building_contents
            "ICON_PRODUCT_TRAVEL_V2" -> R.drawable.ic_product_travel_v2

            "ICON_VEHICLE_MIRROR_FILLED" -> R.drawable.ic_vehicle_mirror_filled
            "ICON_BELL_DOT" -> R.drawable.ic_bell_dot
            "ICON_DASHBOARD_FIRST_RESCUE_ASSIGNED" -> R.drawable.ic_roadside_assist_assigned
            "ICON_DASHBOARD_FIRST_RESCUE_ARRIVED" -> R.drawable.ic_roadside_assist_arrived
            else -> null
        }
    }
}
