/*
 * Builds NavDirections for a caller to pass to a NavController. The functions live on the
 * companion of a class that cannot be instantiated. Each function turns its typed arguments into a
 * direction in one of three ways: it forwards them to the matching NavGraphDirections function, it
 * constructs an action class from app.navigation.actions directly, or it wraps an R.id action id
 * in ActionOnlyNavDirections. Nothing is stored between calls, so the functions can be called in
 * any order and each result depends only on its arguments and their declared defaults.
 */
package au.com.welberia.customerapp.ui.sharedaccess

import nz.co.state.R
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
import app.navigation.actions.OpenPolicyDetailsAction
import app.navigation.actions.NavActionHtmlContent
import app.navigation.actions.NavActionOpenClaimsListSlide
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDetails
import app.navigation.actions.NavActionOpenPolicyDetailsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyIdPaymentId
import app.navigation.actions.NavActionOpenRewardsDeepLink
import app.navigation.actions.NavActionOpenSwitchToPost
import app.navigation.actions.OpenPoliciesListAction
import app.navigation.actions.OpenPoliciesListNotFromBottomNavAction
import androidx.navigation.ActionOnlyNavDirections

import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

import android.net.Uri


import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon

import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers reach every function through the companion,
 * as in RequestSharedAccessActivityDirections.navActionOpenDashboard().
 */
class RequestSharedAccessActivityDirections private constructor() {
    companion object {
        /**
         * showBackButton defaults to false, so navActionCallUs() and navActionCallUs(false)
         * forward the same value.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * closingIcon defaults to CROSS_BUTTON. The slide variant below takes a
         * DynamicDataNavigationButtonType instead of a ClosingIcon.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * Unlike its modal and slide siblings, the bottom-sheet variant takes no button type and
         * builds its action class directly rather than going through NavGraphDirections.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavActionDynamicScreenWithUrlBottomSheet(title, url)

        fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Every parameter has a default, so a bare call forwards DYNAMIC with a null title, a null
         * url and shouldDisplayWithTopNavigation true.
         */
        fun navActionFullScreenMessage(messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC, title: String? = null, url: String? = null, shouldDisplayWithTopNavigation: Boolean = true): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavActionHtmlContent(content)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so the
         * destination gets no arguments. If the id is not an action reachable from the current
         * destination, NavController.navigate throws IllegalArgumentException.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)

        fun navActionOpenAppointmentActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)

        /**
         * Both parameters are nullable and are passed on without checks, so a null claimId reaches
         * the destination unchanged.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * This function constructs NavActionOpenClaimPolicies itself, and both nullable arguments
         * keep their order of origin, then policyId.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * claimId is non-null here, unlike in navActionOpenClaimDetails, so the compiler rejects a
         * null id at the call site.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * The defaults are OPEN, CROSS_BUTTON and a null filter. The slide function below has the
         * same signature and defaults but builds NavActionOpenClaimsListSlide directly.
         */
        fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
            NavActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        /**
         * There is no default, so every call must supply the lodgement step to start from.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_dashboard)

        /**
         * All five parameters are defaulted, so a bare call yields type POLICY, source DEEP_LINK,
         * and a null policyId, secureCode and deepLink.
         */
        fun navActionOpenDeepLink(deepLinkType: DeepLinkType = DeepLinkType.POLICY, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK, policyId: String? = null, secureCode: String? = null, deepLink: String? = null): NavDirections =
            NavActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * This function takes no arguments, yet it still goes through NavGraphDirections rather
         * than ActionOnlyNavDirections.
         */
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Both strings are required and non-null, and they are forwarded in the order policyId,
         * then origin.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * fromSettings defaults to false, so only callers that pass true mark the flow as started
         * from settings.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_notifications_list)

        /**
         * paymentListType defaults to UPCOMING when omitted.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavActionOpenPayments(paymentListType)

        /**
         * This function and the next one share their parameters and defaults, ACTIVE and false.
         * They differ only in the action class they construct.
         */
        fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
            OpenPoliciesListAction(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
            OpenPoliciesListNotFromBottomNavAction(listType, showBackButton)

        /**
         * The defaults differ from the other policies-list functions: ACTIVE_FOR_PAYMENTS, and
         * showBackButton true.
         */
        fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
            NavActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * This function and the three after it share an identical signature and defaults and
         * differ only in the action class they build. landingTab defaults to 0 and is forwarded
         * without any range check.
         */
        fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            OpenPolicyDetailsAction(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsActivity(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections =
            NavActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * policyId is nullable but has no default, so callers must pass it explicitly even when it
         * is null. effectiveDate falls back to null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * All three parameters are optional, and origin falls back to
         * RenewalDetailsOrigin.DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRewardsDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_rewards_dashboard)

        /**
         * uri is required, while deepLinkSource defaults to DEEP_LINK, the same default that
         * navActionOpenDeepLink uses.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections =
            NavActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * This function and navActionOpenSwitchToPost take the same arguments, with only groupId
         * non-null. Email goes through NavGraphDirections, while post builds its action class
         * directly.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * This returns an action-only direction with no arguments, like the dashboard,
         * notifications and rewards-dashboard functions.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_why_switch_to_email)

        /**
         * dataName is required and closingIcon defaults to CROSS_BUTTON. The slide function below
         * mirrors this and differs only in the NavGraphDirections function it calls.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * hidePrimaryButton defaults to false, so the primary button is hidden only when a caller
         * passes true.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
