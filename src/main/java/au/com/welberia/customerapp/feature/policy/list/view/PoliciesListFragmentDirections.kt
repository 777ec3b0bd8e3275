/*
 * Builds the navigation actions the policies list screen can fire, each returned as a
 * NavDirections value that a caller hands to a NavController to move to the target destination.
 * Every factory sits in the companion object of a class whose constructor is private, so the class
 * serves only as a namespace for them. Most factories forward their arguments unchanged to the
 * matching NavGraphDirections factory, while four construct an action class directly. Defaults
 * declared here are filled in before forwarding, so a caller that leaves out an argument gets the
 * value written here and not any default further down.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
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

/**
 * The private constructor blocks instances, so callers reach the factories only through the class
 * name, for example PoliciesListFragmentDirections.navActionOpenDashboard().
 */
class PoliciesListFragmentDirections private constructor() {
    /**
     * No member here reads or writes shared state, so the factories may be called in any order and
     * any number of times.
     */
    companion object {
        /**
         * Leaving out the flag forwards false, so navActionCallUs() and navActionCallUs(false)
         * build the same action.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * dataFieldId is forwarded with no check. The modal and slide variants take the same id
         * but differ in the second argument. Here it is an icon that defaults to CROSS_BUTTON, and
         * in the slide variant it is a navigation button type that defaults to CLOSE.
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
         * Unlike the modal and slide URL variants below, this bottom sheet form takes no
         * navigation button type, so only the title and url travel with the action.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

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
         * All four arguments have defaults, so navActionFullScreenMessage() forwards DYNAMIC, a
         * null title, a null url and true for top navigation. Passing only a title still sends a
         * null url.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Both arguments are nullable and are passed to NavGraphDirections unchanged, so a null
         * claimId goes through. navActionOpenClaimRepairer, by contrast, requires a non-null id.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * Builds NavActionOpenClaimPolicies directly instead of going through NavGraphDirections.
         * Both arguments are nullable but have no defaults, so callers must pass them, even as
         * null. Note the order, origin first and then policyId.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * The modal and slide claim list factories share the same parameters and defaults: the
         * OPEN list type, the CROSS_BUTTON icon and no filter. They differ only in the
         * NavGraphDirections factory they forward to.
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

        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * With every default taken, the action carries POLICY as the type, DEEP_LINK as the
         * source, and null for the policy id, the secure code and the link string. Callers set
         * only the fields their link supplies.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Both Strings are required and non-null. The order here is policyId and then origin, the
         * reverse of navActionOpenClaimPolicies, so a positional call copied from there would swap
         * them and still compile.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Built directly as NavActionOpenLoginPreferencesUplift, with fromSettings defaulting to
         * false.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * With no argument, the payments list type forwarded is UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * navActionOpenPoliciesList and navActionOpenPoliciesListNotFromBottomNav take identical
         * arguments, with ACTIVE and false as defaults. They differ only in the action they
         * forward to.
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
         * The defaults differ from the two list factories above: ACTIVE_FOR_PAYMENTS and true. So
         * navActionOpenPoliciesPaymentsNz() forwards showBackButton = true where
         * navActionOpenPoliciesList() forwards false.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * landingTab defaults to 0 and is forwarded without a range check. The seven arguments are
         * passed in their declared order. If the parameters are ever reordered, the forwarding
         * call must be reordered too, because paymentId, effectiveDate and changeNumber are all
         * String? and a swap would still compile.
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
         * Same seven parameters and defaults as navActionOpenPolicyDetails. The four policy
         * details factories differ only in the NavGraphDirections action they call. Even in the
         * WithPolicyId and WithPolicyIdPaymentId forms, those ids stay nullable with null
         * defaults, and nothing here checks them.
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

        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * Built directly as NavActionOpenPolicyDocuments. policyId has no default, so callers must
         * pass it even when it is null, while effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * origin defaults to RenewalDetailsOrigin.DEFAULT, a different type from the
         * PolicyDetailsOrigin taken by the details factories, so the two cannot be passed in place
         * of each other.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * The only factory that takes an android.net.Uri. As with navActionOpenDeepLink, the
         * source defaults to DEEP_LINK.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * The switch-to-email and switch-to-post factories take the same three arguments in the
         * same order. Only groupId must be non-null; existingEmail and revision are forwarded even
         * when null.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * dataName is forwarded unchecked, and both the modal and slide app link variants default
         * the icon to CROSS_BUTTON.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Built directly as NavActionRestrictedAccessFragment, the fourth factory that skips
         * NavGraphDirections, with hidePrimaryButton defaulting to false.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
