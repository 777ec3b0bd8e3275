/*
 * Holds the analytics event names for the rewards screens. They come in three shapes: compile-time
 * String constants, properties delegated to EventName.lazyMe with a fixed literal, and functions
 * that splice a caller value into a fixed pattern. Every member lives in the companion object, so
 * callers read them through the class name with no instance. The String constants are not
 * EventName values, so a caller has to wrap them before passing them anywhere an EventName is
 * required. Each function builds a new EventName on every call from its arguments.
 */
package au.com.welberia.customerapp.feature.rewards.analytics

import au.com.welberia.customerapp.service.tracking.EventName

/**
 * Several names below run past the lint line-length limit, so that rule is switched off for the
 * whole class.
 */
@Suppress("MaxLineLength")
class RewardsEventName {
    /**
     * The class itself has no members; everything is reached as RewardsEventName.NAME through this
     * companion.
     */
    companion object {
        /**
         * A plain String constant, so it can appear in annotations and when branches but must be
         * wrapped in EventName before it is tracked.
         */
        const val REWARDS_CHALLENGES_VIEW_RECENT_ACTIVITY = "rewards-challenges-view-all-view-recent-activity"

        // The event name is the caller's event followed by the origin
        fun rewardsDisclaimerClick(event: String, origin: String): EventName =
            EventName("$event$origin")

        /**
         * The property's value comes from whatever delegate EventName.lazyMe returns for this
         * literal. Unlike a const val, a delegated property cannot be used where Kotlin needs a
         * compile-time constant.
         */
        val REWARDS_ENROLLED by EventName.lazyMe("rewards-enrolled")

        val REWARD_PRIORITY_ASSIST_CLICK_CALL by EventName.lazyMe("rewards-priority-assistance-call-us")
        val REWARDS_CANCEL_PRIORITY_ASSISTANCE by EventName.lazyMe("rewards-cancel-wayfare-priority-assist")

        /**
         * A plain String constant like the one above, not an EventName.
         */
        const val REWARDS_ELIGIBILITY_MORE_INFO = "rewards-eligibility-more-info"

        /**
         * Ends with a hyphen, so it reads as a prefix: appending "claims" gives
         * "rewards-offer-details-faq-claims".
         */
        const val REWARD_OFFER_DETAILS_CLICK_FAQ = "rewards-offer-details-faq-"
        val REWARD_INVITE_JOIN_NOW by EventName.lazyMe("rewards-onboarding-wayfare-invite-join-now")
        val REWARD_INVITE_DO_IT_LATER by EventName.lazyMe("rewards-onboarding-wayfare-invite-do-it-later")
        /**
         * Both registration-success names are String constants split over two lines only for
         * length; the literal is unchanged by the break.
         */
        const val REWARD_JOIN_CONGRATS_GET_STARTED =
            "rewards-onboarding-join-wayfare-registration-success-next"
        const val REWARD_JOIN_CONGRATS_GO_TO_HOME =
            "rewards-onboarding-join-wayfare-registration-success-home"
        val REWARD_CHALLENGE_DETAILS_CONTINUE by EventName.lazyMe("rewards-challenges-continue")
        val REWARD_CHALLENGE_DETAILS_CONTINUE_PARTIALLY by EventName.lazyMe("rewards-challenges-partially-complete")

        val REWARD_CONSENTS_JOIN_NOW by EventName.lazyMe("rewards-onboarding-wayfare-consent-join-wayfare")
        val REWARDS_DECLINE_RECONSENT by EventName.lazyMe("reward-decline-reconsent")
        /**
         * This name and the next are slash-separated paths rather than the hyphenated form used
         * around them. Whatever reads these events sees the exact text, so keep the leading slash
         * if the value is edited.
         */
        val REWARD_CONSENTS_GENERIC_ERROR by EventName.lazyMe(
            "/rewards/onboarding/join-wayfare-registration-error-open-loyalty-call-fail",
        )
        val REWARD_CONSENTS_MAPPING_TABLE_ERROR by EventName.lazyMe(
            "/rewards/onboarding/join-wayfare-registration-error-mapping-table-fail",
        )

        // leaving joining
        val REWARD_JOIN_DECLINE_OK_CLICKED by EventName.lazyMe("rewards-onboarding-decline-wayfare")

        // gift cards store
        val REWARD_SHOP_FIX_AMOUNT_CLICKED by EventName.lazyMe("rewards-purchase-gift-card-amount")
        /**
         * The purchase steps share the "rewards-purchase-gift-card-" prefix, so reports can group
         * them by that prefix.
         */
        val REWARD_SHOP_REDEEM_CLICKED by EventName.lazyMe("rewards-purchase-gift-card-redeem")
        val REWARD_SHOP_REVIEW_CONFIRM by EventName.lazyMe("rewards-purchase-gift-card-confirm")
        val REWARD_SHOP_REVIEW_CANCEL by EventName.lazyMe("rewards-purchase-gift-card-cancel")
        val REWARD_CONFIRM_ORDER_OK by EventName.lazyMe("rewards-purchase-gift-card-go-to-dashboard")

        val REWARD_REACTIVATE by EventName.lazyMe("rewards-reactivate")
        /**
         * The constant names and the strings do not pair up the way they seem to:
         * REWARDS_PAUSE_ACCOUNT sends "rewards-pause-wayfare" and REWARD_PAUSE sends
         * "rewards-pause-account". Choose by the string that is sent.
         */
        val REWARDS_PAUSE_ACCOUNT by EventName.lazyMe("rewards-pause-wayfare")
        val REWARDS_PAUSE_CANCEL by EventName.lazyMe("rewards-pause-cancel")
        val REWARD_PAUSE by EventName.lazyMe("rewards-pause-account")
        val REWARD_CLOSE by EventName.lazyMe("rewards-close-account")
        val REWARDS_RECONSENT_WHATS_NEW_CONTINUE by EventName.lazyMe("rewards-reconsent-whats-new-continue")
        val REWARDS_RECONSENT_TERMS_CONTINUE by EventName.lazyMe("rewards-reconsent-continue")
        val REWARDS_RECONSENT_DECLINE_CLOSE_REWARDS_ACCOUNT by EventName.lazyMe("rewards-decline-close-rewards-account")
        val REWARDS_RECONSENT_DECLINE_CLOSE_ACCOUNT_BACK by EventName.lazyMe("rewards-decline-close-account-back")
        val REWARD_OFFER_DETAIL_CLICK_GET_QUOTE by EventName.lazyMe("rewards-offer-details-earn-campaign-get-quote")
        val REWARD_OFFER_DETAILS_CLICK_VIEW_POLICIES by EventName.lazyMe("rewards-offer-details-renew-policy-offer-view-policies")
        val REWARD_OFFER_DETAIL_CLICK_COMPLETE_SAFETY_ACTIONS by EventName.lazyMe("rewards-offer-details-complete-safety-actions")
        val REWARD_CONSENTS_DO_IT_LATER by EventName.lazyMe("rewards-onboarding-wayfare-consent-do-it-later")
        val REWARDS_RECONSENT_DECLINE_TERMS_AND_CONDITIONS by EventName.lazyMe("rewards-close-account-decline-reconsent-terms-and-conditions")
        /**
         * A String constant again, so it needs wrapping before use as an EventName.
         */
        const val REWARD_OFFER_DETAILS_CAMPAIGN_ACTIVATE =
            "rewards-offer-details-earn-campaign-activate"

        /**
         * The hail alert names mostly start with "rewards-hail-alert-". The manage flows instead
         * use "rewards-hail-alerts-manage-", with "alerts" plural.
         */
        val REWARDS_HAIL_ALERT_ONBOARDING_ALERT_ME by EventName.lazyMe("rewards-hail-alert-onboarding-alert-me")
        val REWARDS_HAIL_ALERT_ONBOARDING_NOT_NOW by EventName.lazyMe("rewards-hail-alert-onboarding-not-now")
        val REWARDS_HAIL_ALERT_ONBOARDING_CLOSE by EventName.lazyMe("rewards-hail-alert-onboarding-close")
        val REWARDS_HAIL_ACCEPT_CONSENT by EventName.lazyMe("rewards-hail-alert-consent")
        val REWARDS_HAIL_DECLINE_CONSENT by EventName.lazyMe("rewards-hail-alert-decline-consent")
        val REWARDS_HAIL_ADDRESS_SELECT by EventName.lazyMe("rewards-hail-alert-address-select")
        val REWARDS_HAIL_ADDRESS_UPDATE by EventName.lazyMe("rewards-hail-alert-address-update")
        val REWARDS_HAIL_ADDRESS_UPDATE_CANCEL by EventName.lazyMe("rewards-hail-alert-address-update-cancel")
        val REWARDS_HAIL_ADDRESS_UPDATE_CONFIRM by EventName.lazyMe("rewards-hail-alert-address-update-confirm")
        val REWARDS_HAIL_DISABLE_ALERTS_NOT_NOW by EventName.lazyMe("rewards-hail-alerts-manage-subscription-unconsent-not-now")
        val REWARDS_HAIL_DISABLE_ALERTS by EventName.lazyMe("rewards-hail-alerts-manage-subscription-unconsent-disable-hail-alerts")
        val REWARDS_HAIL_ALERT_TILE_SUBSCRIBE by EventName.lazyMe("rewards-hail-alert-subscribe")
        val REWARDS_HAIL_ALERT_TILE_MANAGE by EventName.lazyMe("rewards-hail-alert-manage")
        /**
         * Sits among the hail names but carries no hail prefix.
         */
        val REWARDS_FEEDBACK by EventName.lazyMe("rewards-feedback")
        val REWARDS_HAIL_MOBILE_NUMBER_SELECT by EventName.lazyMe("rewards-hail-alert-mobile-number-select")
        val REWARDS_HAIL_MOBILE_NUMBER_UPDATE by EventName.lazyMe("rewards-hail-alert-mobile-number-update")
        val REWARDS_HAIL_MOBILE_NUMBER_UPDATE_CANCEL by EventName.lazyMe("rewards-hail-alert-mobile-number-update-cancel")
        val REWARDS_HAIL_MOBILE_NUMBER_UPDATE_CONFIRM by EventName.lazyMe("rewards-hail-alert-mobile-number-update-confirm")
        /**
         * Uses "rewards-hail-warning-" rather than the "rewards-hail-alert-" prefix of its
         * neighbours.
         */
        val REWARDS_HAIL_WARNING_DETAILS_CLAIM by EventName.lazyMe("rewards-hail-warning-claim")
        val REWARDS_HAIL_ALERT_CHANGE_OF_ADDRESS_GO_TO_POLICIES by EventName.lazyMe("rewards-hail-alerts-manage-change-of-address-go-to-policies")
        val REWARDS_HAIL_ALERT_CHANGE_OF_ADDRESS_UPDATE_ADDRESS by EventName.lazyMe("rewards-hail-alerts-manage-change-of-address-update-address")
        val REWARDS_HAIL_ALERT_CHANGE_OF_ADDRESS_DISABLE_HAIL_ALERTS by EventName.lazyMe("rewards-hail-alerts-manage-change-of-address-disable-hail-alerts")
        val REWARDS_HAIL_ALERTS_EDIT_ADDRESS_SAVE by EventName.lazyMe("rewards-hail-alerts-manage-edit-address-save")
        val REWARDS_HAIL_ALERTS_EDIT_ADDRESS_DISCARD_CANCEL by EventName.lazyMe("rewards-hail-alerts-manage-edit-address-discard-cancel")
        val REWARDS_HAIL_ALERTS_EDIT_ADDRESS_DISCARD_EXIT by EventName.lazyMe("rewards-hail-alerts-manage-edit-address-discard-and-exit")
        val REWARDS_SOFT_UPDATE_APP_UPDATE_NOW by EventName.lazyMe("rewards-soft-update-app-update-now")
        val REWARDS_MEMBER_NUMBER_SELECT by EventName.lazyMe("rewards-dashboard-member-number-select")
        val REWARDS_MEMBER_NUMBER_COPY by EventName.lazyMe("rewards-dashboard-member-number-copy")
        val REWARDS_MEMBER_NUMBER_DISMISS by EventName.lazyMe("rewards-dashboard-member-number-dismiss")
        val REWARDS_VIEW_ACTIVITY_STATEMENT by EventName.lazyMe("rewards-dashboard-view-activity-statement")
        val REWARD_SHOW_ALL_GIFT_CARD by EventName.lazyMe("rewards-view-all-gift-cards")
        val REWARDS_CHALLENGES_REDEEM by EventName.lazyMe("rewards-challenges-redeem")
        val REWARDS_CHALLENGES_REDEEM_COPY by EventName.lazyMe("rewards-challenges-redeem-copy")
        /**
         * These two tab names have no "rewards-" prefix, unlike every other literal here.
         */
        val GIFT_CARDS_ACTIVE_TAB_SELECT by EventName.lazyMe("active-tab-all-gift-cards")
        val GIFT_CARDS_ARCHIVE_TAB_SELECT by EventName.lazyMe("archive-tab-all-gift-cards")

        /**
         * The supplier name follows an underscore after the prefix's trailing hyphen; supplierName
         * "books" gives "rewards-purchase-gift-card-_books".
         */
        fun rewardStoreClick(supplierName: String): EventName =
            EventName("rewards-purchase-gift-card-_$supplierName")

        /**
         * The supplier code goes between "rewards-" and the fixed suffix; code "abc" gives
         * "rewards-abc-gift-cards-details-archive-link". Archive names use "gift-cards-details",
         * while the restore names below use the singular "gift-card".
         */
        fun rewardsGiftCardArchiveSelected(supplierCode: String): EventName =
            EventName("rewards-${supplierCode}-gift-cards-details-archive-link")

        /**
         * Same pattern with the "-archive-submitted" ending, although the function is named
         * Continue.
         */
        fun rewardsGiftCardArchiveContinue(supplierCode: String): EventName =
            EventName("rewards-${supplierCode}-gift-cards-details-archive-submitted")

        /**
         * Same pattern with the "-archive-cancelled" ending.
         */
        fun rewardsGiftCardArchiveCancelled(supplierCode: String): EventName =
            EventName("rewards-${supplierCode}-gift-cards-details-archive-cancelled")

        /**
         * The selection event ends at "-restore", with no "-selected" word; code "abc" gives
         * "rewards-abc-gift-card-restore".
         */
        fun rewardsGiftCardRestoreSelected(supplierCode: String): EventName =
            EventName("rewards-${supplierCode}-gift-card-restore")

        /**
         * Same restore pattern with a "-cancelled" suffix.
         */
        fun rewardsGiftCardRestoreCancelled(supplierCode: String): EventName =
            EventName("rewards-${supplierCode}-gift-card-restore-cancelled")

        /**
         * Same restore pattern with a "-submitted" suffix; code "abc" gives
         * "rewards-abc-gift-card-restore-submitted".
         */
        fun rewardsGiftCardRestoreSubmitted(supplierCode: String): EventName =
            EventName("rewards-${supplierCode}-gift-card-restore-submitted")
    }
}
