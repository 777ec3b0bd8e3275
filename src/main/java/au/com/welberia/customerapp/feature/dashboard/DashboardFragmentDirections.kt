/*
 * Builds NavDirections objects that the dashboard hands to the Navigation component to reach other
 * destinations. Two dashboard-local actions are made as ActionOnlyNavDirections from R.id action
 * ids. Four functions construct action classes from app.navigation.actions directly, and the rest
 * forward their arguments in the same order to NavGraphDirections and return its result. No
 * function keeps state, so the calls can be made in any order. Kotlin resolves default parameter
 * values in these signatures before forwarding, so an omitted argument reaches the destination as
 * the value written here.
 */
package au.com.welberia.customerapp.feature.dashboard

import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

import navigation.NavGraphDirections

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

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import nz.co.state.R

/**
 * The private constructor stops anyone from creating an instance, so every action is reached
 * through the companion, for example DashboardFragmentDirections.navActionOpenDashboard().
 */
class DashboardFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so the
         * quick actions destination receives no arguments. The id has to exist in the graph used
         * by the navigating NavController, or navigate throws IllegalArgumentException.
         */
        fun actionDashboardToQuickActions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_to_quick_actions)
        /**
         * This works the same way as the quick actions entry: the action id is resolved against
         * the current graph, and no arguments travel with it.
         */
        fun actionDashboardToNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_to_notifications)

        /**
         * When showBackButton is left out, it is passed on as false.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionCallUs(showBackButton)

        fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts)

        /**
         * The modal variant takes a ClosingIcon with a default of CROSS_BUTTON. The slide variant
         * below takes a DynamicDataNavigationButtonType with a default of CLOSE, so the two cannot
         * share a third argument.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * Unlike the modal and slide URL variants below, the bottom sheet variant takes no
         * navigation button argument, and both of its strings are required.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(
            title: String,
            url: String
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Every parameter has a default, so calling navActionFullScreenMessage() forwards
         * (DYNAMIC, null, null, true).
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

        fun navActionHtmlContent(content: FieldInfo): NavDirections = NavGraphDirections.navActionHtmlContent(content)

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections = NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        fun navActionOpenAppointmentActivity(): NavDirections = NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Both arguments are nullable but have no defaults, so a caller must name both, even when
         * passing null.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * Unlike most functions here, this builds NavActionOpenClaimPolicies directly instead
         * of going through NavGraphDirections. Both arguments are nullable and are passed through
         * unchanged.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * claimId is non-null here, while the claim details action accepts a null id.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections = NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * This has the same parameter list and defaults as navActionOpenClaimsListSlide. Only the
         * global action it delegates to differs. A null claimsListFilter is forwarded as it is.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        /**
         * There is no default, so the caller must always build a ClaimLodgementStepInput.
         */
        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput
        ): NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()

        /**
         * With no arguments, this forwards (POLICY, DEEP_LINK, null, null, null).
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        fun navActionOpenDriverExcess(
            excessType: DriverExcessType
        ): NavDirections = NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections = NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Both arguments are non-null Strings in the order policyId then origin.
         * navActionOpenClaimPolicies takes origin first, so swapping them compiles but sends the
         * wrong values.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * This builds NavActionOpenLoginPreferencesUplift directly rather than going through the factory.
         * fromSettings defaults to false, which is the value for a launch from the dashboard.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()

        fun navActionOpenMailingAddresses(groupId: String): NavDirections = NavGraphDirections.navActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList(): NavDirections = NavGraphDirections.navActionOpenNotificationsList()

        /**
         * When paymentListType is omitted, UPCOMING is passed on.
         */
        fun navActionOpenPayments(
            paymentListType: PaymentListType = PaymentListType.UPCOMING
        ): NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * This has the same signature and defaults as navActionOpenPoliciesListNotFromBottomNav.
         * The two differ only in the NavGraphDirections action they return.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * The defaults differ from the other policies list actions: listType is
         * ACTIVE_FOR_PAYMENTS and showBackButton is true.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * All four policy details functions share these seven parameters and defaults, and forward
         * them positionally in this order. For example, navActionOpenPolicyDetails(policyId =
         * "P1") forwards (0, "P1", null, false, null, null, DEFAULT). A new parameter has to be
         * added to all four in the same position.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * This has the same arguments as navActionOpenPolicyDetails, but it goes to the activity
         * action instead.
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * Despite the name, policyId here still defaults to null, exactly as in the other policy
         * details variants.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * paymentId also defaults to null here, so the name alone does not guarantee that an id is
         * sent.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * This builds NavActionOpenPolicyDocuments directly. effectiveDate is optional, but policyId has
         * no default, so callers must always pass it explicitly, even when it is null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * origin uses RenewalDetailsOrigin rather than PolicyDetailsOrigin, so values from the
         * policy details enum cannot be passed here.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRewardsDashboard(): NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * uri has no default and cannot be null. Only the source is optional, and it defaults to
         * DEEP_LINK, matching navActionOpenDeepLink.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSelectPolicyDocuments(): NavDirections = NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * groupId is required, while existingEmail and revision may be null. The post variant
         * below takes the identical parameter shape, including existingEmail.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * The arguments are forwarded in the same order as navActionOpenSwitchToEmail, so a caller
         * can switch between the two without reordering.
         */
        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        fun navActionOpenWhySwitchToEmail(): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * dataName is required, and the icon defaults to CROSS_BUTTON.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(
            dataName,
            closingIcon
        )

        /**
         * Unlike navActionDynamicScreenSlide, this slide variant takes a ClosingIcon rather than a
         * DynamicDataNavigationButtonType.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
            dataName,
            closingIcon
        )

        /**
         * This constructs NavActionRestrictedAccessFragment directly instead of going through
         * NavGraphDirections. When hidePrimaryButton is omitted, the action receives false.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
