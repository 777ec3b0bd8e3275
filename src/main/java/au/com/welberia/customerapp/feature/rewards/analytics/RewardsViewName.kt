/*
 * Gathers the analytics screen paths for the rewards area in one place. Fixed paths come in two
 * forms: plain String constants in the companion object, and properties whose values come from the
 * ViewName.lazyMe delegate. Screens whose path depends on a challenge or a gift card supplier are
 * built on demand by companion functions. Each function splices its argument into a path and wraps
 * the result in a new ViewName.
 */
package au.com.welberia.customerapp.feature.rewards.analytics

import au.com.welberia.customerapp.service.tracking.ViewName

/**
 * Holds no instance members. Every path is reached through the companion object, so callers use
 * RewardsViewName.X without creating an instance.
 */
class RewardsViewName {

    companion object {

        /**
         * These are const Strings rather than ViewName values, so they can be used where a
         * compile-time constant is needed. Callers must wrap them in ViewName themselves.
         */
        const val REWARDS_CHALLENGES_VIEW_ALL_POINTS_EARNED = "/rewards/challenges-view-all-points-earned"
        const val REWARDS_HAIL_ONBOARDING_SUCCESS = "/rewards/hail-alerts/onboarding-success"
        const val REWARDS_HAIL_UNSUBSCRIBE_SUCCESS = "/rewards/hail-alerts/unsubscribe-success"
        const val REWARDS_HAIL_UPDATE_ADDRESS_SUCCESS = "/rewards/hail-alerts/manage/change-of-address/success"
        /**
         * This is a prefix ending in a hyphen, not a full path. The three challenge builders below
         * append a name and a suffix to it. For example, sku "abc" gives
         * "/rewards/challenges/details-abc-congrats".
         */
        const val REWARD_CHALLENGE_DETAILS = "/rewards/challenges/details-"
        /**
         * Like the details prefix, this ends in a hyphen and only becomes a full path once a
         * caller appends something to it.
         */
        const val REWARD_CHALLENGE_THEMES = "/rewards/challenges-"
        const val REWARD_JOIN_CONGRATS = "/rewards/onboarding/join-wayfare-registration-success"
        /**
         * This is an open prefix ending in a hyphen. The offer error screens below use their own
         * full paths instead of extending it.
         */
        const val REWARD_OFFER_DETAILS = "/rewards/offer-details-"

        /**
         * From here on, each path is passed to ViewName.lazyMe and exposed through property
         * delegation. The value a caller reads is whatever that delegate yields for the given
         * string, not the String itself.
         */
        val REWARD_BENEFITS by ViewName.lazyMe("/rewards/benefits")
        val REWARD_BENEFITS_TPA by ViewName.lazyMe("/rewards/no-access-tpa")
        val REWARD_BENEFITS_NONELIGIBLE by ViewName.lazyMe("/rewards/no-access")
        val REWARD_DASHBOARD by ViewName.lazyMe("/rewards-dashboard")
        val REWARD_DASHBOARD_REDEEM_TAB by ViewName.lazyMe("/rewards/dashboard/redeem")
        val REWARD_DASHBOARD_BENEFITS_TAB by ViewName.lazyMe("/rewards/dashboard/explore")
        val REWARD_PRIORITY_ASSIST_DETAILS by ViewName.lazyMe("/rewards/priority-assistance")
        val REWARD_PRIORITY_ASSIST_DETAILS_UNAVAILABLE by ViewName.lazyMe("/rewards/priority-assistance-unavailable")
        val REWARD_INVITE_TO_JOIN by ViewName.lazyMe("/rewards/onboarding/join-wayfare-invite")
        val REWARD_CHALLENGE_LIST by ViewName.lazyMe("/rewards/challenges-view-all")
        val REWARD_CHALLENGES_GET_PREPARED_COMPLETED by ViewName.lazyMe("/rewards/challenges-get-prepared-completed")
        val REWARD_OFFER_DETAILS_SERVICE_FAILURE by ViewName.lazyMe("/rewards/offer-details-service-fail-error")
        val REWARD_OFFER_DETAILS_TIME_OUT by ViewName.lazyMe("/rewards/offer-details-time-out-error")
        val REWARD_WAYFARE_TERMS_AND_CONDITIONS by ViewName.lazyMe("/rewards/terms-and-conditions")
        val REWARD_JOIN_CONSENTS by ViewName.lazyMe("/rewards/onboarding/join-wayfare-consent")
        val REWARD_JOIN_DECLINE by ViewName.lazyMe("/rewards/onboarding/decline-wayfare")
        val REWARD_PURCHASE_GIFT_CARD by ViewName.lazyMe("/rewards/purchase-gift-card")
        val REWARD_REVIEW_ORDER by ViewName.lazyMe("/rewards/purchase-gift-card-review")
        val REWARD_CONFIRM_ORDER by ViewName.lazyMe("/rewards/purchase-gift-card-confirmation")
        val REWARD_CONFIRM_PENDING_ORDER by ViewName.lazyMe("/rewards/pending-purchase-gift-card-confirmation")
        val REWARD_CANCEL_REWARDS by ViewName.lazyMe("/rewards/cancel-wayfare-account")
        val REWARD_CLOSE_OR_PAUSE by ViewName.lazyMe("/rewards/close-or-pause")
        val REWARDS_PAUSE_WAYFARE by ViewName.lazyMe("/rewards/pause-wayfare")
        val REWARDS_GIFT_CARD_DETAILS by ViewName.lazyMe("/rewards/my-gift-cards/details")
        val REWARDS_GIFT_CARDS_LIST by ViewName.lazyMe("/rewards/my-gift-cards")
        val REWARDS_PURCHASE_FAIL_TRY_AGAIN by ViewName.lazyMe("/rewards/purchase-error-try-again")
        val REWARDS_PURCHASE_FAIL_NO_AGAIN by ViewName.lazyMe("/rewards/purchase-error-no-retry")
        val REWARDS_RECONSENT_WHATS_NEW by ViewName.lazyMe("/rewards/reconsent-whats-new")
        val REWARDS_OFFER_LIST_VIEW_ALL by ViewName.lazyMe("/rewards/offer-list-view-all")
        val REWARDS_RECONSENT_TERMS_OF_USE by ViewName.lazyMe("/rewards/reconsent-terms-of-use")
        val REWARDS_RECONSENT_DECLINE_RECONSENT by ViewName.lazyMe("/rewards/decline-reconsent")
        val REWARDS_RECONSENT_CLOSE_ACCOUNT_DECLINE_RECONSENT by ViewName.lazyMe("/rewards/close-account-decline-reconsent")
        val REWARDS_HAIL_ALERT_ONBOARDING by ViewName.lazyMe("/rewards/hail-alert-onboarding")
        val REWARDS_MANAGE_HAIL_ALERTS_SUBSCRIBED by ViewName.lazyMe("/rewards/hail-alerts/manage-subscription-on-state")
        val REWARDS_MANAGE_HAIL_ALERTS_UNSUBSCRIBED by ViewName.lazyMe("/rewards/hail-alerts/manage-subscription-off-state")
        val REWARDS_HAIL_CONSENT by ViewName.lazyMe("/rewards/hail-alert/consent")
        val REWARDS_HAIL_SELECT_ADDRESS by ViewName.lazyMe("/rewards/hail-alert/address")
        val REWARDS_MANAGE_HAIL_ALERTS_UNSUBSCRIBE_SUCCESS by ViewName.lazyMe("/rewards/hail-alerts/manage/unsubscribe-successful")
        val REWARDS_MANAGE_HAIL_ALERTS_CHANGE_OF_ADDRESS by ViewName.lazyMe("/rewards/hail-alerts/manage/change-of-address")
        val REWARDS_MANAGE_HAIL_ALERTS_CHANGE_OF_ADDRESS_NO_VALID_ADDRESSES by ViewName.lazyMe("/rewards/hail-alerts/manage/no-valid-address")
        val REWARDS_MANAGE_HAIL_ALERTS_EDIT_ADDRESS by ViewName.lazyMe("/rewards/hail-alerts/manage/edit-address")
        val REWARDS_HAIL_UNCONSENT by ViewName.lazyMe("/rewards/hail-alerts/manage-subscription/unconsent")
        val REWARDS_HAIL_WARNING_DETAILS by ViewName.lazyMe("/rewards/hail-warning-details")
        val REWARDS_HAIL_MOBILE_NUMBER by ViewName.lazyMe("/rewards/hail-alert/mobile-number")
        val REWARDS_SOFT_UPDATE by ViewName.lazyMe("/rewards/soft-update-app")
        val REWARDS_GIFT_CARD_DETAILS_PENDING by ViewName.lazyMe("/rewards/my-gift-cards/pending-details")

        /**
         * The sku is inserted verbatim with no escaping or validation. An empty sku yields
         * "/rewards/challenges/details--congrats".
         */
        fun rewardChallengeCongrats(sku: String): ViewName =
            ViewName("$REWARD_CHALLENGE_DETAILS$sku-congrats")

        /**
         * This uses the same details prefix as the congrats screen, with "-completed" appended.
         * For example, "water" gives "/rewards/challenges/details-water-completed".
         */
        fun rewardChallengeDetailsCompleted(challengeName: String): ViewName =
            ViewName("$REWARD_CHALLENGE_DETAILS$challengeName-completed")

        /**
         * The challenge name is placed between the shared details prefix and "-help-link", and
         * spaces or slashes in it pass through unchanged.
         */
        fun rewardChallengeHelpLink(challengeName: String): ViewName =
            ViewName("$REWARD_CHALLENGE_DETAILS$challengeName-help-link")

        /**
         * The supplier code is nullable. Kotlin string templates render null as the text "null",
         * giving "/rewards/my-gift-cards/null/archive-success".
         */
        fun rewardsArchiveSuccessAlert(supplierCode: String?): ViewName =
            ViewName("/rewards/my-gift-cards/$supplierCode/archive-success")

        /**
         * This follows the same layout as the archive success path, with the supplier code as the
         * middle segment and "archive-error" last. A null code also renders as "null" here.
         */
        fun rewardsGiftCardArchiveError(supplierCode: String?): ViewName =
            ViewName("/rewards/my-gift-cards/$supplierCode/archive-error")

        /**
         * The final segment here is "restoration-error", which differs from the "restore" wording
         * in the function name. Analytics reports will show the path string, not the function
         * name.
         */
        fun rewardsGiftCardRestoreError(supplierCode: String?): ViewName =
            ViewName("/rewards/my-gift-cards/$supplierCode/restoration-error")

        /**
         * This pairs with the restore error path above and differs only in its last segment. It is
         * built fresh on every call, like the other builders.
         */
        fun rewardsGiftCardRestoreSuccess(supplierCode: String?): ViewName =
            ViewName("/rewards/my-gift-cards/$supplierCode/restoration-success")
    }

}
