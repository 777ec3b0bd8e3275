/*
 * Collects the navigation actions used from the deep link screen into one static set of factory
 * functions. The private constructor means no instance can be made, so callers reach these only
 * through the companion. Each function fills in its defaults and returns whatever its target
 * builds, with the return type inferred from that expression, so changing a target's return type
 * changes the signature here too. Four actions are constructed directly from
 * app.navigation.actions classes, and every other one is obtained from NavGraphDirections. Nothing
 * here holds state, so calls can be made in any order and repeated freely.
 */
package au.com.welberia.customerapp.feature.deeplink.view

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
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

class DeepLinkFragmentDirections private constructor() {
    /**
     * Each function forwards its arguments unchanged, in the same order, to one of two sources:
     * NavGraphDirections or a directly constructed action class.
     * Renaming or reordering parameters here without matching the target breaks call sites that
     * rely on positional arguments.
     */
    companion object {
        /**
         * showBackButton defaults to false, so a bare navActionCallUs() forwards false, and a
         * caller that wants a back button must pass true explicitly.
         */
        fun navActionCallUs(showBackButton: Boolean = false) =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * Contacts is required and non null, so the caller must already have contacts before
         * navigating; nothing is defaulted.
         */
        fun navActionContactUs(contacts: Contacts) =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * Only the closing icon has a default. dataFieldId is required and is forwarded as given,
         * with no check here for an empty value.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * This is the slide counterpart of the modal above, but its second parameter is a
         * DynamicDataNavigationButtonType that defaults to CLOSE rather than a ClosingIcon, so the
         * two cannot be swapped positionally.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * Unlike the modal and slide URL variants below, this one takes no navigation button
         * parameter; title and url are both required non null strings.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String) =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * For example, navActionDynamicScreenWithUrlModal(t, u) forwards (t, u, CLOSE) because the
         * button type falls back to its default.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * This has the same parameters and default as the modal URL variant; only the
         * NavGraphDirections target differs.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Every parameter has a default, so navActionFullScreenMessage() forwards DYNAMIC, null,
         * null and true. A caller naming only url keeps the other three defaults.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ) = NavGraphDirections.navActionFullScreenMessage(
            messageType,
            title,
            url,
            shouldDisplayWithTopNavigation
        )

        /**
         * The FieldInfo is forwarded whole; this layer reads none of its fields.
         */
        fun navActionHtmlContent(content: FieldInfo) =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * This takes no arguments, so the destination receives nothing from the caller through
         * this path.
         */
        fun navActionLoginPreferencesEndMessageToDash() =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        fun navActionOpenAppointmentActivity() =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Both values are nullable and are forwarded even when null, so handling a missing claimId
         * is left to the target.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?) =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * Built directly as NavActionOpenClaimPolicies rather than through a factory; both
         * arguments may be null and are passed through unchanged.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?) =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * Unlike the claim details action above, claimId here is non null and must be supplied.
         */
        fun navActionOpenClaimRepairer(claimId: String) =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * The Modal and Slide claim list variants share defaults: OPEN claims, a cross closing
         * icon and no filter. Both go through NavGraphDirections.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        /**
         * The lodgement step input is required, and the caller decides which step it describes.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenDashboard() =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * Called with no arguments, this forwards POLICY, DEEP_LINK and three nulls. policyId,
         * secureCode and deepLink stay null unless passed by name or position.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ) = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        /**
         * A DriverExcessType is required here, while the Back variant below takes no arguments at
         * all.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType) =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack() =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Both values are required, and origin is a plain String here, not the PolicyDetailsOrigin
         * enum used by the policy details actions.
         */
        fun navActionOpenDynamicAction(
            policyId: String,
            origin: String
        ) = NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * This is built directly from the action class. fromSettings defaults to false, so only
         * callers reached from settings need to pass true.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false) =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        fun navActionOpenLoyaltyDiscount() =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * groupId is required and non null, as it is for the switch to email and switch to post
         * actions below.
         */
        fun navActionOpenMailingAddresses(groupId: String) =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList() =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * This defaults to UPCOMING, so navActionOpenPayments() forwards PaymentListType.UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING) =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * By default this forwards ACTIVE with no back button.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ) = NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        /**
         * This has the same parameters and defaults as navActionOpenPoliciesList, with only the
         * target differing, so changes to one usually need matching changes to the other.
         */
        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ) = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * The defaults differ from the two lists above, so navActionOpenPoliciesPaymentsNz()
         * forwards (ACTIVE_FOR_PAYMENTS, true) and shows a back button unless told otherwise.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ) = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * The four policy details variants below share one parameter list and the same defaults;
         * they differ only in which NavGraphDirections function they call. landingTab defaults to 0,
         * and every id stays null unless the caller supplies one, so a call with no arguments
         * passes no policy.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * For example, navActionOpenPolicyDetailsActivity(policyId = "p") forwards (0, "p", null,
         * false, null, null, DEFAULT).
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * Despite the name, policyId and paymentId are still optional here and default to null, as
         * in the other three variants; nothing enforces that either is set.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

        /**
         * This is built directly. policyId is nullable but has no default, so it must always be
         * passed, even as null, while effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null) =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * All three parameters have defaults. origin uses RenewalDetailsOrigin.DEFAULT, which is a
         * different type from the PolicyDetailsOrigin taken by the details actions.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenRewardsDashboard() =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * The Uri is forwarded unparsed, and only the source has a default, DEEP_LINK, matching
         * navActionOpenDeepLink.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ) = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * This takes no arguments, unlike navActionOpenPolicyDocuments above, which needs a
         * policyId.
         */
        fun navActionOpenSelectPolicyDocuments() =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * The switch to email and switch to post actions take the same three arguments, and only
         * groupId is non null. Both are built by NavGraphDirections.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?) =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?) =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        fun navActionOpenWhySwitchToEmail() =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * dataName is required. The closing icon defaults to CROSS_BUTTON, the same as in the
         * slide variant below.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * This is built directly from the action class. hidePrimaryButton defaults to false, so
         * true must be passed explicitly to request hiding.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false) =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
