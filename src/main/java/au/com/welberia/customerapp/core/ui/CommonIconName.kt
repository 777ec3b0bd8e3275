/*
 * Defines a fixed set of icon-name strings that other code can refer to by constant name instead
 * of repeating raw literals. Every entry is a `public const val` of type `String` inside the
 * companion object, and nothing in the class computes, checks or changes these values. Most values
 * are the constant's own name in upper case, but some reorder or drop words and a later group uses
 * camelCase or bare lowercase. A value can therefore only be learned by reading its own line, not
 * by working it out from its name.
 */
package au.com.welberia.customerapp.core.ui

/**
 * Holds `String` constants, each of which is an iconfont name.
 */
public class CommonIconName {

    /**
     * Kotlin has no static members, so the constants sit in the companion object. Each `const val`
     * there compiles to a static final field on `CommonIconName`, so both Kotlin and Java code
     * read it as `CommonIconName.ICON_BULLET` without going through `Companion`. Because these are
     * compile-time constants, the compiler copies each value into every place that uses it. A
     * changed value only reaches a caller once that caller is recompiled. The same property lets
     * the values appear in annotations and as `when` branch conditions.
     */
    public companion object {

        /**
         * In this first group, each value is the exact text of its constant's name. For example,
         * `ICON_BULLET` holds "ICON_BULLET".
         */
        public const val ICON_BULLET: String = "ICON_BULLET"
        public const val ICON_POLICY_CHART_PEN: String = "ICON_POLICY_CHART_PEN"
        public const val ICON_CONTACT_DETAILS: String = "ICON_CONTACT_DETAILS"
        public const val ICON_LOCATION_PIN: String = "ICON_LOCATION_PIN"
        public const val ICON_VIEW_DOCUMENTS: String = "ICON_VIEW_DOCUMENTS"
        public const val ICON_LARGE_BULLET_ALERT: String = "ICON_LARGE_BULLET_ALERT"
        public const val ICON_ISSUE_UNKNOWN: String = "ICON_ISSUE_UNKNOWN"
        public const val ICON_MAKE_CLAIM: String = "ICON_MAKE_CLAIM"
        public const val ICON_INFORMATION_OUTLINED: String = "ICON_INFORMATION_OUTLINED"
        public const val ICON_BELL_DOT: String = "ICON_BELL_DOT"

        /**
         * `ICON_LANDLORD` is a separate value from `ICON_PRODUCT_LANDLORD` further down. The two
         * differ as strings, so code that compares against one will not match the other.
         */
        public const val ICON_LANDLORD: String = "ICON_LANDLORD"
        /**
         * The "_V2" suffix is part of the stored text for both this value and the next. No
         * unsuffixed `ICON_PRODUCT_ERROR` or `ICON_PRODUCT_WARNING` is defined in this class.
         */
        public const val ICON_PRODUCT_ERROR_V2: String = "ICON_PRODUCT_ERROR_V2"
        public const val ICON_PRODUCT_WARNING_V2: String = "ICON_PRODUCT_WARNING_V2"
        /**
         * The value reverses the last two words of the constant's name.
         * `ICON_PRODUCT_BODYCORP_MARKET` holds "ICON_PRODUCT_MARKET_BODYCORP", and the next line
         * does the same with PREMIER, so searching for the constant's name as a string will not
         * find its value.
         */
        public const val ICON_PRODUCT_BODYCORP_MARKET: String = "ICON_PRODUCT_MARKET_BODYCORP"
        public const val ICON_PRODUCT_BODYCORP_PREMIER: String = "ICON_PRODUCT_PREMIER_BODYCORP"

        /**
         * From here on, most values equal their constant's name. The lines whose stored text
         * differs are each called out where they occur.
         */
        public const val ICON_PRODUCT_BUILDING: String = "ICON_PRODUCT_BUILDING"
        public const val ICON_PRODUCT_BUSINESS: String = "ICON_PRODUCT_BUSINESS"
        public const val ICON_PRODUCT_NSW_CTP: String = "ICON_PRODUCT_NSW_CTP"
        public const val ICON_PRODUCT_HOMEPACK_COMPREHENSIVE: String = "ICON_PRODUCT_HOMEPACK_COMPREHENSIVE"
        public const val ICON_PRODUCT_HOMEPACK_ESSENTIALS: String = "ICON_PRODUCT_HOMEPACK_ESSENTIALS"
        public const val ICON_CROSS: String = "ICON_CROSS"
        public const val ICON_PRODUCT_ACT_MAI: String = "ICON_PRODUCT_ACT_MAI"
        public const val ICON_ACCESS_AMEND: String = "ICON_ACCESS_AMEND"
        public const val ICON_ACCESS_FULL: String = "ICON_ACCESS_FULL"
        public const val ICON_ACCESS_VIEW: String = "ICON_ACCESS_VIEW"
        public const val ICON_ADD_MAKE_CLAIMS: String = "ICON_ADD_MAKE_CLAIMS"
        public const val ICON_AMENDMENTS: String = "ICON_AMENDMENTS"
        /**
         * `ICON_ARROWS_RIGHT` and `ICON_ARROW_RIGHT` differ by a single letter and hold different
         * strings. Swapping one for the other compiles but names a different icon.
         */
        public const val ICON_ARROWS_RIGHT: String = "ICON_ARROWS_RIGHT"
        public const val ICON_ARROW_RIGHT: String = "ICON_ARROW_RIGHT"
        public const val ICON_BANNER_FLAG: String = "ICON_BANNER_FLAG"
        public const val ICON_BATTERY: String = "ICON_BATTERY"
        public const val ICON_BREAKDOWN: String = "ICON_BREAKDOWN"
        public const val ICON_BRANCH: String = "ICON_BRANCH"
        public const val ICON_BREAKDOWN_ASSISTANCE: String = "ICON_BREAKDOWN_ASSISTANCE"
        public const val ICON_BUOY: String = "ICON_BUOY"
        public const val ICON_BUSINESS: String = "ICON_BUSINESS"
        public const val ICON_CANCELLED_POLICIES: String = "ICON_CANCELLED_POLICIES"
        public const val ICON_COLOR_CIRCLE: String = "ICON_COLOR_CIRCLE"
        public const val ICON_CHART_PEN: String = "ICON_CHART_PEN"
        public const val ICON_CHEVRON_LEFT: String = "ICON_CHEVRON_LEFT"
        public const val ICON_CHEVRON_DOWN: String = "ICON_CHEVRON_DOWN"
        public const val ICON_CHEVRON_OUT: String = "ICON_CHEVRON_OUT"
        /**
         * `ICON_CHEVRON_RIGHT` here and `ICON_RIGHT_CHEVRON` further down are two separate
         * constants with two different values, "ICON_CHEVRON_RIGHT" and "ICON_RIGHT_CHEVRON".
         */
        public const val ICON_CHEVRON_RIGHT: String = "ICON_CHEVRON_RIGHT"
        public const val ICON_CHEVRON_UP: String = "ICON_CHEVRON_UP"
        public const val ICON_DATE_CHANGE: String = "ICON_DATE_CHANGE"
        public const val ICON_SHARED_ACCESS: String = "ICON_SHARED_ACCESS"
        public const val ICON_CLAIM_OFFENCE: String = "ICON_CLAIM_OFFENCE"
        public const val ICON_CALENDAR: String = "ICON_CALENDAR"
        public const val ICON_CLIPBOARD_WITH_MAGNIFIER: String = "ICON_CLIPBOARD_WITH_MAGNIFIER"
        public const val ICON_CLIPBOARD: String = "ICON_CLIPBOARD"
        /**
         * `ICON_HOME` and `ICON_HOUSE` are distinct values, as are `ICON_CONTENTS` and
         * `ICON_PRODUCT_CONTENTS`. Picking the other member of a pair still compiles, but it
         * yields a different string.
         */
        public const val ICON_HOME: String = "ICON_HOME"
        public const val ICON_HOUSE: String = "ICON_HOUSE"
        public const val ICON_COVERS: String = "ICON_COVERS"
        public const val ICON_CONTENTS: String = "ICON_CONTENTS"
        public const val ICON_CONTACT: String = "ICON_CONTACT"
        public const val ICON_CREDIT_CARD: String = "ICON_CREDIT_CARD"
        public const val ICON_DRIVERS: String = "ICON_DRIVERS"
        public const val ICON_FLYBUYS: String = "ICON_FLYBUYS"
        public const val ICON_FUEL: String = "ICON_FUEL"
        public const val ICON_GET_HELP: String = "ICON_GET_HELP"
        public const val ICON_DOCUMENTS: String = "ICON_DOCUMENTS"
        public const val ICON_LOCKED_OUT: String = "ICON_LOCKED_OUT"
        public const val ICON_LUGGAGE: String = "ICON_LUGGAGE"
        public const val ICON_MEMBERSHIP: String = "ICON_MEMBERSHIP"
        public const val ICON_MOTORCYCLE: String = "ICON_MOTORCYCLE"
        public const val ICON_OVERSEAS: String = "ICON_OVERSEAS"
        public const val ICON_OVERVIEW: String = "ICON_OVERVIEW"
        public const val ICON_OWNERS: String = "ICON_OWNERS"
        public const val ICON_PARTNER_REPAIRER: String = "ICON_PARTNER_REPAIRER"
        public const val ICON_PAY: String = "ICON_PAY"
        public const val ICON_PHONE: String = "ICON_PHONE"
        public const val ICON_PLANE: String = "ICON_PLANE"
        public const val ICON_PLUS: String = "ICON_PLUS"
        public const val ICON_PRODUCT_BOAT: String = "ICON_PRODUCT_BOAT"
        public const val ICON_PRODUCT_CAR: String = "ICON_PRODUCT_CAR"
        public const val ICON_PRODUCT_CARAVAN: String = "ICON_PRODUCT_CARAVAN"
        public const val ICON_PRODUCT_CARAVAN_ONSITE: String = "ICON_PRODUCT_CARAVAN_ONSITE"
        public const val ICON_PRODUCT_CARAVAN_TOURING: String = "ICON_PRODUCT_CARAVAN_TOURING"
        /**
         * The three commercial-car constants store their words in a different order from their
         * names. `ICON_PRODUCT_CAR_COMMERCIAL` holds "ICON_PRODUCT_COMMERCIAL_CAR", and the `_TP`
         * and `_TPFT` variants hold "ICON_PRODUCT_COMMERCIAL_THIRD_PARTY" and
         * "ICON_PRODUCT_COMMERCIAL_THIRD_PARTY_FIRE".
         */
        public const val ICON_PRODUCT_CAR_COMMERCIAL: String = "ICON_PRODUCT_COMMERCIAL_CAR"
        public const val ICON_PRODUCT_CAR_COMMERCIAL_TP: String = "ICON_PRODUCT_COMMERCIAL_THIRD_PARTY"
        public const val ICON_PRODUCT_CAR_COMMERCIAL_TPFT: String = "ICON_PRODUCT_COMMERCIAL_THIRD_PARTY_FIRE"
        public const val ICON_PRODUCT_CAR_BASIC: String = "ICON_PRODUCT_CAR_BASIC"
        public const val ICON_PRODUCT_CAR_PLUS: String = "ICON_PRODUCT_CAR_PLUS"
        /**
         * These two private-car constants also differ from their names.
         * `ICON_PRODUCT_CAR_PRIVATE_TP` holds "ICON_PRODUCT_PRIVATE_THIRD_PARTY", and `..._TPF`
         * holds "ICON_PRODUCT_PRIVATE_THIRD_PARTY_FIRE".
         */
        public const val ICON_PRODUCT_CAR_PRIVATE_TP: String = "ICON_PRODUCT_PRIVATE_THIRD_PARTY"
        public const val ICON_PRODUCT_CAR_PRIVATE_TPF: String = "ICON_PRODUCT_PRIVATE_THIRD_PARTY_FIRE"
        /**
         * Unlike the commercial and private variants above, this value keeps "TPFT" exactly as
         * written in the constant's name. The same is true of "TPPD" on the next line, so one
         * naming pattern cannot be applied across all car values.
         */
        public const val ICON_PRODUCT_CAR_TPFT: String = "ICON_PRODUCT_CAR_TPFT"
        public const val ICON_PRODUCT_CAR_TPPD: String = "ICON_PRODUCT_CAR_TPPD"
        public const val ICON_PRODUCT_CAR_VINTAGE: String = "ICON_PRODUCT_CAR_VINTAGE"
        /**
         * The value drops "CAR". `ICON_PRODUCT_CAR_RESTRICTED_COVER` holds
         * "ICON_PRODUCT_RESTRICTED_COVER".
         */
        public const val ICON_PRODUCT_CAR_RESTRICTED_COVER: String = "ICON_PRODUCT_RESTRICTED_COVER"
        public const val ICON_PRODUCT_CONTENTS: String = "ICON_PRODUCT_CONTENTS"
        public const val ICON_PRODUCT_FAMILY: String = "ICON_PRODUCT_FAMILY"
        public const val ICON_PRODUCT_HOME: String = "ICON_PRODUCT_HOME"
        public const val ICON_PRODUCT_HOME_BUILDING_CONTENTS: String = "ICON_PRODUCT_HOME_BUILDING_CONTENTS"
        public const val ICON_PRODUCT_HOME_BUILDING_CONTENTS_PLUS: String = "ICON_PRODUCT_HOME_BUILDING_CONTENTS_PLUS"
        public const val ICON_PRODUCT_HOME_PLUS: String = "ICON_PRODUCT_HOME_PLUS"
        public const val ICON_PRODUCT_HOME_COMPREHENSIVE: String = "ICON_PRODUCT_HOME_COMPREHENSIVE"
        public const val ICON_PRODUCT_HOME_CONTENTS: String = "ICON_PRODUCT_HOME_CONTENTS"
        /**
         * Several home-contents values drop "HOME" and reorder their words.
         * `..._HOME_CONTENTS_COMPREHENSIVE` holds "ICON_PRODUCT_CONTENTS_COMPREHENSIVE",
         * `..._ADVANCED` holds "ICON_PRODUCT_ADVANCED_CONTENTS" and `..._STANDARD` holds
         * "ICON_PRODUCT_STANDARD_CONTENTS". `..._HOME_CONTENTS_PLUS`, between them, keeps its name
         * as its value.
         */
        public const val ICON_PRODUCT_HOME_CONTENTS_COMPREHENSIVE: String = "ICON_PRODUCT_CONTENTS_COMPREHENSIVE"
        public const val ICON_PRODUCT_HOME_CONTENTS_ADVANCED: String = "ICON_PRODUCT_ADVANCED_CONTENTS"
        public const val ICON_PRODUCT_HOME_CONTENTS_PLUS: String = "ICON_PRODUCT_HOME_CONTENTS_PLUS"
        public const val ICON_PRODUCT_HOME_CONTENTS_STANDARD: String = "ICON_PRODUCT_STANDARD_CONTENTS"
        /**
         * `ICON_PRODUCT_HOME_HOLIDAY_RENTAL` keeps "HOME" in its value, but the next constant,
         * `ICON_PRODUCT_HOME_RENTAL`, holds just "ICON_PRODUCT_RENTAL".
         */
        public const val ICON_PRODUCT_HOME_HOLIDAY_RENTAL: String = "ICON_PRODUCT_HOME_HOLIDAY_RENTAL"
        public const val ICON_PRODUCT_HOME_RENTAL: String = "ICON_PRODUCT_RENTAL"
        /**
         * Each premier variant moves "PREMIER" forward, and the plain home one also swaps "HOME"
         * for "HOUSE". `ICON_PRODUCT_HOME_PREMIER` holds "ICON_PRODUCT_PREMIER_HOUSE", and the
         * rental and contents variants hold "ICON_PRODUCT_PREMIER_RENTAL" and
         * "ICON_PRODUCT_PREMIER_CONTENTS".
         */
        public const val ICON_PRODUCT_HOME_PREMIER: String = "ICON_PRODUCT_PREMIER_HOUSE"
        public const val ICON_PRODUCT_HOME_PREMIER_RENTAL: String = "ICON_PRODUCT_PREMIER_RENTAL"
        public const val ICON_PRODUCT_HOME_CONTENTS_PREMIER: String = "ICON_PRODUCT_PREMIER_CONTENTS"
        public const val ICON_PRODUCT_INCOME: String = "ICON_PRODUCT_INCOME"
        public const val ICON_PRODUCT_INCOME_PROTECTION: String = "ICON_PRODUCT_INCOME_PROTECTION"
        public const val ICON_PRODUCT_LIFE: String = "ICON_PRODUCT_LIFE"
        public const val ICON_PRODUCT_MOTORCYCLE: String = "ICON_PRODUCT_MOTORCYCLE"
        /**
         * The off-road and restricted motorcycle values put the qualifier before "MOTORCYCLE", for
         * example "ICON_PRODUCT_OFFROAD_MOTORCYCLE". `_VINTAGE` and `_TPPD` keep the name's order,
         * while `_TP` stores "ICON_PRODUCT_MOTORCYCLE_THIRD_PARTY".
         */
        public const val ICON_PRODUCT_MOTORCYCLE_OFFROAD: String = "ICON_PRODUCT_OFFROAD_MOTORCYCLE"
        public const val ICON_PRODUCT_MOTORCYCLE_RESTRICTED: String = "ICON_PRODUCT_RESTRICTED_MOTORCYCLE"
        public const val ICON_PRODUCT_MOTORCYCLE_VINTAGE: String = "ICON_PRODUCT_MOTORCYCLE_VINTAGE"
        public const val ICON_PRODUCT_MOTORCYCLE_TP: String = "ICON_PRODUCT_MOTORCYCLE_THIRD_PARTY"
        public const val ICON_PRODUCT_MOTORCYCLE_TPPD: String = "ICON_PRODUCT_MOTORCYCLE_TPPD"
        public const val ICON_PRODUCT_MOTORHOME: String = "ICON_PRODUCT_MOTORHOME"
        public const val ICON_PRODUCT_SCOOTER: String = "ICON_PRODUCT_SCOOTER"
        public const val ICON_PRODUCT_SCOOTER_TPPD: String = "ICON_PRODUCT_SCOOTER_TPPD"
        public const val ICON_PRODUCT_JETSKI: String = "ICON_PRODUCT_JETSKI"
        public const val ICON_PRODUCT_LANDLORD: String = "ICON_PRODUCT_LANDLORD"
        public const val ICON_PRODUCT_LANDLORD_BUILDING: String = "ICON_PRODUCT_LANDLORD_BUILDING"
        public const val ICON_PRODUCT_LANDLORD_BUILDING_CONTENTS: String = "ICON_PRODUCT_LANDLORD_BUILDING_CONTENTS"
        public const val ICON_PRODUCT_LANDLORD_CONTENTS: String = "ICON_PRODUCT_LANDLORD_CONTENTS"
        public const val ICON_PRODUCT_MEMBERSHIP: String = "ICON_PRODUCT_MEMBERSHIP"
        public const val ICON_PRODUCT_POWERBOAT: String = "ICON_PRODUCT_POWERBOAT"
        public const val ICON_PRODUCT_SINGLE_ITEM: String = "ICON_PRODUCT_SINGLE_ITEM"
        public const val ICON_PRODUCT_STRATA: String = "ICON_PRODUCT_STRATA"
        /**
         * Tractor, trailer and truck values place "PRIVATE", "COMMERCIAL" or "FARM" before the
         * vehicle word. `ICON_PRODUCT_TRUCK_FARM_TP`, for example, holds
         * "ICON_PRODUCT_FARM_TRUCK_THIRD_PARTY".
         */
        public const val ICON_PRODUCT_TRACTOR_PRIVATE: String = "ICON_PRODUCT_PRIVATE_TRACTOR"
        public const val ICON_PRODUCT_TRAILER: String = "ICON_PRODUCT_TRAILER"
        public const val ICON_PRODUCT_TRAILER_COMMERCIAL: String = "ICON_PRODUCT_COMMERCIAL_TRAILER"
        /**
         * `ICON_PRODUCT_TRAVEL_V2` and `ICON_PRODUCT_TRAVEL` are both defined and hold different
         * strings, so callers pick one explicitly.
         */
        public const val ICON_PRODUCT_TRAVEL_V2: String = "ICON_PRODUCT_TRAVEL_V2"
        public const val ICON_PRODUCT_TRAVEL: String = "ICON_PRODUCT_TRAVEL"
        public const val ICON_PRODUCT_TRUCK_FARM: String = "ICON_PRODUCT_FARM_TRUCK"
        public const val ICON_PRODUCT_TRUCK_FARM_TP: String = "ICON_PRODUCT_FARM_TRUCK_THIRD_PARTY"
        public const val ICON_PRODUCT_TRUCK_PRIVATE: String = "ICON_PRODUCT_PRIVATE_TRUCK"
        public const val ICON_PRODUCT_TRUCK_PRIVATE_TP: String = "ICON_PRODUCT_PRIVATE_TRUCK_THIRD_PARTY"
        public const val ICON_PRODUCT_TRUCK_COMMERCIAL: String = "ICON_PRODUCT_COMMERCIAL_TRUCK"
        public const val ICON_PRODUCT_TRUCK_COMMERCIAL_TP: String = "ICON_PRODUCT_COMMERCIAL_TRUCK_THIRD_PARTY"
        public const val ICON_PRODUCT_WINDSURFER: String = "ICON_PRODUCT_WINDSURFER"
        public const val ICON_PRODUCT_YACHT: String = "ICON_PRODUCT_YACHT"
        public const val ICON_PRODUCT_SECURITY: String = "ICON_PRODUCT_SECURITY"
        /**
         * This group's constant names contain "PRODUCT", but their values drop it.
         * `ICON_PRODUCT_BOAT_INSURANCE` holds "ICON_BOAT_INSURANCE", which is not the same value
         * as `ICON_PRODUCT_BOAT`.
         */
        public const val ICON_PRODUCT_BOAT_INSURANCE: String = "ICON_BOAT_INSURANCE"
        public const val ICON_PRODUCT_BUSINESS_INSURANCE: String = "ICON_BUSINESS_INSURANCE"
        public const val ICON_PRODUCT_CARAVAN_INSURANCE: String = "ICON_CARAVAN_INSURANCE"
        public const val ICON_PRODUCT_CTP_INSURANCE: String = "ICON_CTP_INSURANCE"
        public const val ICON_PRODUCT_MOTOR_INSURANCE: String = "ICON_MOTOR_INSURANCE"
        public const val ICON_PRODUCT_MOTORCYCLE_INSURANCE: String = "ICON_MOTORCYCLE_INSURANCE"
        public const val ICON_PRODUCT_SECURITY_INSURANCE: String = "ICON_SECURITY_INSURANCE"
        public const val ICON_PRODUCT_TRAVEL_INSURANCE: String = "ICON_TRAVEL_INSURANCE"
        public const val ICON_PRODUCT_HOLIDAY_RENTAL_INSURANCE: String = "ICON_HOLIDAY_RENTAL_INSURANCE"
        public const val ICON_PRODUCT_HOME_INSURANCE: String = "ICON_HOME_INSURANCE"
        public const val ICON_PRODUCT_STRATA_INSURANCE: String = "ICON_STRATA_INSURANCE"
        public const val ICON_QUICK_LINKS: String = "ICON_QUICK_LINKS"
        public const val ICON_QUOTE: String = "ICON_QUOTE"
        public const val ICON_QUOTE_FLAGS: String = "ICON_QUOTE_FLAGS"
        public const val ICON_RENEW: String = "ICON_RENEW"
        public const val ICON_RENEW_ARROWS: String = "ICON_RENEW_ARROWS"
        /**
         * The value splits the word that the name joins. `ICON_REPAIRHUB_REPAIRER` holds
         * "ICON_REPAIR_HUB_REPAIRER".
         */
        public const val ICON_REPAIRHUB_REPAIRER: String = "ICON_REPAIR_HUB_REPAIRER"
        public const val ICON_SOMETHING_ELSE: String = "ICON_SOMETHING_ELSE"
        public const val ICON_RIGHT_CHEVRON: String = "ICON_RIGHT_CHEVRON"
        public const val ICON_ROADSIDE: String = "ICON_ROADSIDE"
        /**
         * This constant gives no type. It is inferred as `String` from the literal, so it behaves
         * the same as the typed entries around it.
         */
        public const val ICON_SAFER_JOURNEYS = "ICON_SAFER_JOURNEYS"
        public const val ICON_SCHEDULE: String = "ICON_SCHEDULE"
        public const val ICON_MORE: String = "ICON_MORE"
        public const val ICON_SUM_INSURED: String = "ICON_SUM_INSURED"
        public const val ICON_TAX: String = "ICON_TAX"
        public const val ICON_TOWING: String = "ICON_TOWING"
        public const val ICON_TREE: String = "ICON_TREE"
        public const val ICON_TYRE: String = "ICON_TYRE"
        public const val ICON_VEHICLE: String = "ICON_VEHICLE"
        /**
         * This value is camelCase rather than upper case. Kotlin string equality is
         * case-sensitive, so "iconManualFix" and "ICON_MANUAL_FIX" are different values.
         */
        public const val ICON_MANUAL_FIX: String = "iconManualFix"
        public const val ICON_MORE_ACTIONS: String = "ICON_MORE_ACTIONS"
        public const val ICON_OTHER_PERSONAL_DETAILS: String = "ICON_OTHER_PERSONAL_DETAILS"
        public const val ICON_CONTACT_US: String = "ICON_CONTACT_US"
        public const val ICON_LIVE_CHAT: String = "ICON_LIVE_CHAT"
        public const val ICON_HEADSET: String = "ICON_HEADSET"
        public const val ICON_EXTENSION: String = "ICON_EXTENSION"
        public const val ICON_VEHICLE_MIRROR_FILLED: String = "ICON_VEHICLE_MIRROR_FILLED"
        public const val ICON_INFORMATION: String = "ICON_INFORMATION"
        public const val ICON_IMAGE: String = "ICON_IMAGE"
        public const val ICON_IMAGE_CARD: String = "ICON_IMAGE_CARD"
        public const val ICON_TICK_REVERSED: String = "ICON_TICK_REVERSED"
        public const val ICON_VIEW_ALL: String = "ICON_VIEW_ALL"
        public const val ICON_DELIVERY_METHOD: String = "ICON_DELIVERY_METHOD"
        public const val ICON_LISTED_DRIVERS: String = "ICON_LISTED_DRIVERS"
        public const val ICON_UNKNOWN: String = "ICON_UNKNOWN"
        public const val ICON_EXCESS: String = "ICON_EXCESS"
        public const val ICON_DISCOUNTS: String = "ICON_DISCOUNTS"
        public const val ICON_USER_CHECK: String = "ICON_USER_CHECK"
        public const val ICON_WRENCH: String = "ICON_WRENCH"
        public const val ICON_SHIELD_CROSS: String = "ICON_SHIELD_CROSS"
        public const val ICON_SHIELD_TICK: String = "ICON_SHIELD_TICK"
        public const val ICON_FILES: String = "ICON_FILES"
        public const val ICON_FOLDER_WITH_FILES: String = "ICON_FOLDER_WITH_FILES"
        public const val ICON_FOLDER_WITH_FILES_V2: String = "ICON_FOLDER_WITH_FILES_V2"
        public const val ICON_FINANCE: String = "ICON_FINANCE"
        public const val ICON_PAPER: String = "ICON_PAPER"
        public const val ICON_PAPER_DOLLAR: String = "ICON_PAPER_DOLLAR"
        /**
         * From here, several values switch to camelCase, such as "iconClock" and "iconHail". These
         * must be matched exactly as written, not in the upper-case form their constant names
         * suggest.
         */
        public const val ICON_CLOCK: String = "iconClock"
        public const val ICON_HAIL: String = "iconHail"
        /**
         * These four rewards values are bare lowercase words with no icon prefix.
         * `ICON_REWARDS_BULLET` holds "bullet", which differs from `ICON_BULLET`'s "ICON_BULLET",
         * and `ICON_REWARDS_TICK` and `ICON_REWARDS_CROSS` likewise differ from the other tick and
         * cross constants.
         */
        public const val ICON_REWARDS_BULLET: String = "bullet"
        public const val ICON_REWARDS_TICK: String = "tick"
        public const val ICON_REWARDS_CROSS: String = "cross"
        public const val ICON_REWARDS_FEEDBACK: String = "feedback"
        /**
         * Within the rewards group, only `ICON_REWARDS_PROGRAM` holds an upper-case value equal to
         * its name. Its neighbours hold "feedback", "iconWallet" and "iconCoin".
         */
        public const val ICON_REWARDS_PROGRAM: String = "ICON_REWARDS_PROGRAM"
        public const val ICON_REWARDS_WALLET: String = "iconWallet"
        public const val ICON_REWARDS_COIN: String = "iconCoin"
        public const val ICON_DUAL_CIRCLING_ARROWS: String = "ICON_DUAL_CIRCLING_ARROWS"
        public const val ICON_DASHBOARD_FIRST_RESCUE_ARRIVED: String = "ICON_DASHBOARD_FIRST_RESCUE_ARRIVED"
        public const val ICON_DASHBOARD_FIRST_RESCUE_ASSIGNED: String = "ICON_DASHBOARD_FIRST_RESCUE_ASSIGNED"
        public const val ICON_PAYMENTS: String = "ICON_PAYMENTS"
        public const val ICON_FILTER: String = "ICON_FILTER"
        /**
         * `ICON_WALLET` holds "ICON_WALLET", while `ICON_REWARDS_WALLET` above holds "iconWallet".
         * Despite the similar names, the two are different strings.
         */
        public const val ICON_WALLET: String = "ICON_WALLET"
        public const val ICON_WALLET_MANAGE_PAYMENTS: String = "ICON_WALLET_MANAGE_PAYMENTS"
        public const val ICON_RIBBON_POLICY_DOCUMENTS: String = "ICON_RIBBON_POLICY_DOCUMENTS"
        public const val ICON_DOTTED_ADD: String = "ICON_DOTTED_ADD"
        public const val ICON_WALLET_WITH_CARDS: String = "ICON_WALLET_WITH_CARDS"
        /**
         * These camelCase values sit beside upper-case constants with similar names.
         * `ICON_USER_CHECK_OFFERS` holds "iconUserCheck" while `ICON_USER_CHECK` holds
         * "ICON_USER_CHECK", and `ICON_CLIPBOARD_OFFERS` likewise differs from `ICON_CLIPBOARD`.
         */
        public const val ICON_USER_CHECK_OFFERS: String = "iconUserCheck"
        public const val ICON_GIFT_CARD: String = "iconGiftCard"
        public const val ICON_TAG: String = "iconTag"
        public const val ICON_OFFER_ACTIVATED: String = "iconOfferActivated"
        public const val ICON_RED_CROSS_VEST: String = "iconRedCrossVest"
        public const val ICON_CLIPBOARD_OFFERS: String = "iconClipboard"
        public const val ICON_WARNING: String = "iconWarning"
        /**
         * `ICON_REWARDS_INFORMATION` holds "iconInformation", separate from both
         * `ICON_INFORMATION` and `ICON_INFORMATION_OUTLINED`.
         */
        public const val ICON_REWARDS_INFORMATION: String = "iconInformation"
        public const val ICON_REWARDS_STAR: String = "iconStar"
        public const val ICON_RIBBON: String = "iconRibbon"

        /**
         * These four constants differ only by their ordinal word, from FIRST to FOURTH, and each
         * value equals its own name. No fifth entry is defined here.
         */
        public const val ICON_GET_HELP_INDEX_FIRST: String = "ICON_GET_HELP_INDEX_FIRST"
        public const val ICON_GET_HELP_INDEX_SECOND: String = "ICON_GET_HELP_INDEX_SECOND"
        public const val ICON_GET_HELP_INDEX_THIRD: String = "ICON_GET_HELP_INDEX_THIRD"
        public const val ICON_GET_HELP_INDEX_FOURTH: String = "ICON_GET_HELP_INDEX_FOURTH"
        public const val ICON_DIPLOMA_LARGE: String = "ICON_DIPLOMA_LARGE"
        /**
         * `ICON_PAPER_RIBBON` and `ICON_PAPER_RIBBON_LARGE` are separate values, as are
         * `ICON_PAPER` and `ICON_RIBBON`. Each string must be passed exactly as stored.
         */
        public const val ICON_PAPER_RIBBON: String = "ICON_PAPER_RIBBON"
        public const val ICON_PAPER_RIBBON_LARGE: String = "ICON_PAPER_RIBBON_LARGE"
    }
}
