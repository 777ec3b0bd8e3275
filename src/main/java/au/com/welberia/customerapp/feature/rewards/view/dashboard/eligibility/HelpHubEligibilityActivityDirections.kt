/*
 * Collects, in the companion object of a class whose private constructor stops instances from
 * being made, factory functions that each return a NavDirections, the androidx Navigation type
 * that a NavController's navigate accepts. Most functions pass their arguments unchanged, in the
 * same order, to the function of the same name on NavGraphDirections. Four of them construct
 * NavActionOpenLoginPreferencesUplift, NavActionRestrictedAccessFragment,
 * NavActionOpenClaimPolicies and NavActionOpenPolicyDocuments directly instead. Nothing is stored
 * between calls, so the functions can be called in any order. The only logic added here is the
 * default values on parameters, which let callers leave out common arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.eligibility

import android.net.Uri
import androidx.navigation.NavDirections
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
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

/**
 * Navigation actions for the HelpHubEligibilityActivity.
 *
 * This class defines the possible navigation destinations from the HelpHubEligibilityActivity
 * and any parameters needed for those destinations.
 */
class HelpHubEligibilityActivityDirections private constructor() {

    // Delegates to the shared navigation action factory
    companion object {
        // Login preferences uplift navigation
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * Takes no arguments, so every call makes the same call to NavGraphDirections.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        // Settings navigation
        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * groupId is non-null, so a caller must resolve it before building this action. It is
         * passed through unchanged.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * existingEmail and revision may be null but groupId may not. Because all three are
         * strings, a call that passes two non-null strings in the wrong order still compiles, so
         * naming the arguments is the reliable way to call this.
         */
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * Takes the same arguments as navActionOpenSwitchToPost, in the same order. Only the
         * NavGraphDirections function it calls differs, so an edit to one signature leaves the two
         * out of step unless both change.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * Parameterless pass-through, like the other no-argument actions in this object.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        // Restricted access and deep link navigation
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        /**
         * deepLinkSource defaults to DeepLinkSource.DEEP_LINK. A call with only a Uri,
         * navActionOpenRewardsDeepLink(uri), therefore forwards (uri, DEEP_LINK).
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * Every parameter has a default, so navActionOpenDeepLink() with no arguments forwards
         * (POLICY, DEEP_LINK, null, null, null). The three trailing nullable strings share one
         * type, so callers should name the ones they set, as in policyId = id, rather than rely on
         * position.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        // Dynamic data navigation
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * showBackButton defaults to false, so navActionCallUs() forwards false.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * closingIcon defaults to ClosingIcon.CROSS_BUTTON. The same default appears on the claims
         * list and app link actions below.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * navigationButtonType defaults to DynamicDataNavigationButtonType.CLOSE. The two
         * URL-based modal and slide actions that follow use the same default.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * title and url are both non-null Strings passed in that order. Swapping them at a call
         * site compiles and forwards the url as the title.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * Has the same parameters and defaults as the modal variant above. Only the
         * NavGraphDirections function it calls differs.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Unlike the other two URL variants, this one has no navigationButtonType parameter, so
         * only title and url are forwarded.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * All four parameters have defaults, so navActionFullScreenMessage() forwards (DYNAMIC,
         * null, null, true). shouldDisplayWithTopNavigation defaults to true, while the other
         * Boolean parameters in this object default to false, except showBackButton in
         * navActionOpenPoliciesPaymentsNz.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

        /**
         * The FieldInfo is forwarded as given, with no default.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        // Dashboard navigation
        fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        // Claims navigation
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * claimId is non-null here, whereas navActionOpenClaimDetails above accepts a null claimId
         * and title.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * Defaults are ClaimListType.OPEN, ClosingIcon.CROSS_BUTTON and no filter. For example,
         * navActionOpenClaimsListSlide() forwards (OPEN, CROSS_BUTTON, null).
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        /**
         * Takes the same three parameters with the same defaults as the slide variant, and
         * forwards them to the modal NavGraphDirections function.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        /**
         * Constructs NavActionOpenClaimPolicies directly instead of going through
         * NavGraphDirections. Both arguments are nullable but have no defaults, so callers must
         * pass each one, even when it is null.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * Requires a ClaimLodgementStepInput and has no default for it.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        // Policy Payments navigation
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        // Policy List navigation
        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * Shares its parameters and defaults (ACTIVE, false) with
         * navActionOpenPoliciesListNotFromBottomNav. Only the NavGraphDirections function it calls
         * differs.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        /**
         * Its defaults differ from the two policy list actions above.
         * navActionOpenPoliciesPaymentsNz() forwards (ACTIVE_FOR_PAYMENTS, true).
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        // Policy Details navigation
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetails(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Has the same seven parameters and defaults as navActionOpenPolicyDetails, forwarded in
         * the order landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin.
         * Any reordering must be made in both the signature and the call.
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
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Forwards the same seven values as the two functions above. For example, a call passing
         * only policyId = p and paymentId = q forwards (0, p, q, false, null, null, DEFAULT).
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
            NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Has the same signature as the three policy details actions above.
         * navActionOpenPolicyDetailsActivity(policyId = p) forwards (0, p, null, false, null,
         * null, PolicyDetailsOrigin.DEFAULT).
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetailsActivity(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Parameterless pass-through.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Constructs NavActionOpenPolicyDocuments directly. policyId must be supplied, though it
         * may be null, and effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Both arguments are non-null Strings. Here origin is a plain String, unlike the enum
         * origins of the policy details and renewal actions.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * dataName is required and closingIcon defaults to CROSS_BUTTON.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        /**
         * Takes the same parameters as the modal app link action and forwards them to the slide
         * variant.
         */
        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        // Driver Excess navigation
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * Takes no arguments, unlike navActionOpenDriverExcess, which requires a DriverExcessType.
         */
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Parameterless pass-through.
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * Parameterless pass-through.
         */
        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * All three parameters have defaults, so navActionOpenPolicyRenewalActivity() forwards
         * (null, null, RenewalDetailsOrigin.DEFAULT).
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        /**
         * Parameterless pass-through, and the last action in the companion object.
         */
        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()
    }
}
