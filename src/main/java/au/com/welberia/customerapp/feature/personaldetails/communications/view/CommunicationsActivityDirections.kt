/*
 * Gathers the navigation actions that the communications screen can start, as a set of stateless
 * factory functions that each return NavDirections. Most of them forward every argument, with the
 * defaults declared here, to the function of the same name on NavGraphDirections. The claim
 * policies, login preferences uplift, policy documents and restricted access actions instead
 * construct their action class from app.navigation.actions. Because every argument is forwarded, a
 * caller who leaves out an argument gets the default written here. Nothing is cached or shared
 * between calls, so they can be made in any order.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view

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
 * The private constructor blocks instances, so the functions can only be reached through the
 * companion.
 */
class CommunicationsActivityDirections private constructor() {
    companion object {
        /**
         * With no argument, showBackButton is false, so navActionCallUs() passes false to
         * NavGraphDirections.navActionCallUs.
         */
        public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * contacts has no default and is non-null, so every caller must supply a Contacts value.
         */
        public fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * Only dataFieldId is required. navActionDynamicScreenModal("id") passes
         * ClosingIcon.CROSS_BUTTON as the second argument.
         */
        public fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * Unlike the modal variant, the slide variant's second parameter is a
         * DynamicDataNavigationButtonType, which defaults to CLOSE, rather than a ClosingIcon.
         */
        public fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)


        /**
         * The bottom-sheet variant takes no button or icon argument. Both title and url are
         * non-null and required.
         */
        public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String):
            NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * The modal and slide URL variants have the same three parameters with the same CLOSE
         * default. Only the NavGraphDirections function they call differs.
         */
        public fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        public fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Every parameter has a default, so navActionFullScreenMessage() forwards DYNAMIC, null,
         * null and true. title and url are nullable and are passed through even when null.
         */
        public fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(
            messageType,
            title,
            url,
            shouldDisplayWithTopNavigation
        )

        /**
         * The FieldInfo is passed on as given. No field of it is read here.
         */
        public fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * Takes no arguments, so the result depends only on
         * NavGraphDirections.navActionLoginPreferencesEndMessageToDash.
         */
        public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        public fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Both arguments are nullable but have no defaults, so callers must still write them out,
         * for example navActionOpenClaimDetails(null, null).
         */
        public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * Unlike most factories here, this builds a NavActionOpenClaimPolicies directly
         * instead of going through NavGraphDirections; both arguments
         * may be null.
         */
        public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * claimId is non-null here, unlike the nullable claimId of navActionOpenClaimDetails.
         */
        public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * The modal and slide claims-list factories share defaults (OPEN list, cross button, no
         * filter) but call navActionOpenClaimsListModal and navActionOpenClaimsListSlide respectively.
         */
        public fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(
            claimListType,
            closingIcon,
            claimsListFilter
        )

        /**
         * Named arguments keep the other defaults. For example,
         * navActionOpenClaimsListSlide(claimsListFilter = f) still sends ClaimListType.OPEN and
         * ClosingIcon.CROSS_BUTTON.
         */
        public fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(
            claimListType,
            closingIcon,
            claimsListFilter
        )

        /**
         * The ClaimLodgementStepInput is required and is forwarded unchanged.
         */
        public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        public fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * navActionOpenDeepLink() forwards POLICY, DEEP_LINK and three nulls. The last three
         * parameters are all String?, so a positional call such as navActionOpenDeepLink(t, s,
         * "x") sets policyId. Use named arguments to reach secureCode or deepLink.
         */
        public fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        /**
         * excessType is required. The Back variant below takes no arguments and carries no excess
         * type.
         */
        public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        public fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Both parameters are non-null Strings in the order policyId, then origin. Swapped
         * positional arguments still compile, so naming them is the only guard.
         */
        public fun navActionOpenDynamicAction(policyId: String, origin: String):
            NavDirections = NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Builds NavActionOpenLoginPreferencesUplift directly; fromSettings is false unless the caller
         * passes true.
         */
        public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        public fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * groupId is required and non-null, the same as in the switch-to-email and switch-to-post
         * factories.
         */
        public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * A no-argument forwarder; there is nothing to configure from this side.
         */
        public fun navActionOpenNotificationsList(): NavDirections = NavGraphDirections.navActionOpenNotificationsList()

        /**
         * With no argument, paymentListType is PaymentListType.UPCOMING.
         */
        public fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
            NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * This function and navActionOpenPoliciesListNotFromBottomNav share parameters and
         * defaults (ACTIVE, false). They differ only in the NavGraphDirections function they call.
         */
        public fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        public fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * The defaults differ from the two list factories above: ACTIVE_FOR_PAYMENTS and
         * showBackButton = true. Calling with no arguments therefore shows a back button here but
         * not there.
         */
        public fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * Four policy-details factories take the same seven parameters with the same defaults and
         * differ only in the NavGraphDirections method they call. When one parameter
         * list changes, change all four, or callers that switch between them get different
         * defaults.
         */
        public fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * Same parameters and defaults as navActionOpenPolicyDetails, but it builds the action
         * through NavGraphDirections.navActionOpenPolicyDetailsActivity.
         */
        public fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * landingTab is a plain Int that defaults to 0. It is not range-checked here, so any
         * value, negative ones included, is forwarded as is.
         */
        public fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * Despite the name, policyId and paymentId are still nullable and default to null. Nothing
         * here requires either to be set before the call.
         */
        public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )


        /**
         * Builds NavActionOpenPolicyDocuments directly; policyId is nullable and effectiveDate defaults
         * to null.
         */
        public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * With no arguments this forwards null, null and RenewalDetailsOrigin.DEFAULT. The
         * parameter order is policyId, then changeNumber, and both are String?.
         */
        public fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        /**
         * A no-argument forwarder.
         */
        public fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * uri is a required android.net.Uri. deepLinkSource defaults to DEEP_LINK, the same
         * default navActionOpenDeepLink uses.
         */
        public fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * A no-argument forwarder.
         */
        public fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()
        /**
         * The switch-to-email and switch-to-post factories take the same arguments but call
         * navActionOpenSwitchToEmail and navActionOpenSwitchToPost. groupId is required in both, while
         * existingEmail and revision may be null.
         */
        public fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        public fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * A no-argument forwarder, with no group or email context, unlike the switch factories
         * above.
         */
        public fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * The modal and slide app-link factories both default closingIcon to CROSS_BUTTON and call
         * navActionPolicyDetailsAppLinkModal and navActionPolicyDetailsAppLinkSlide respectively.
         */
        public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
            NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
            NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Like the other direct constructions, this builds a new NavActionRestrictedAccessFragment
         * on each call. hidePrimaryButton is false unless the caller passes true.
         */
        public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
            NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
