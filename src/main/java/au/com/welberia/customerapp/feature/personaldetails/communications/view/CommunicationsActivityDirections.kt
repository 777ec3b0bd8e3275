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
import app.service.NavActionFactory
import app.navigation.actions.ConstantHolderQuaternary
import app.navigation.actions.NavActionOpenLoginPreferencesUplift as LoginPreferencesUpliftAction
import app.navigation.actions.NavActionOpenClaimPoliciesCopy
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments as PolicyDocumentsAction

/**
 * Holds only static factories for NavDirections; the private constructor means it is never
 * instantiated, and every call goes through the companion object.
 */
class CommunicationsActivityDirections private constructor() {
    companion object {
        public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            ConstantHolderQuaternary.instance.n(showBackButton)

        public fun navActionContactUs(contacts: Contacts): NavDirections =
            ConstantHolderQuaternary.instance.o(contacts)

        public fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            ConstantHolderQuaternary.instance.p(dataFieldId, closingIcon)

        public fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            ConstantHolderQuaternary.instance.q(dataFieldId, navigationButtonType)


        /**
         * Only the bottom-sheet variant of the url screens has no navigationButtonType parameter;
         * the modal and slide variants default it to CLOSE.
         */
        public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String):
            NavDirections = NavActionFactory.r(title, url)

        public fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            ConstantHolderQuaternary.instance.s(title, url, navigationButtonType)

        public fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            ConstantHolderQuaternary.instance.t(title, url, navigationButtonType)

        /**
         * With all defaults this asks for a DYNAMIC message with no title or url, shown with top
         * navigation.
         */
        public fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections = ConstantHolderQuaternary.instance.u(
            messageType,
            title,
            url,
            shouldDisplayWithTopNavigation
        )

        public fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavActionFactory.v(content)

        public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavActionFactory.w()

        public fun navActionOpenAppointmentActivity(): NavDirections =
            NavActionFactory.x()

        public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            ConstantHolderQuaternary.instance.z(claimId, title)

        /**
         * Unlike most factories here, this builds a NavActionOpenClaimPoliciesCopy directly
         * instead of going through ConstantHolderQuaternary or NavActionFactory; both arguments
         * may be null.
         */
        public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPoliciesCopy(origin, policyId)

        public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            ConstantHolderQuaternary.instance.A(claimId)

        /**
         * The modal and slide claims-list factories share defaults (OPEN list, cross button, no
         * filter) but call ConstantHolderQuaternary.D and NavActionFactory.E respectively.
         */
        public fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = ConstantHolderQuaternary.instance.D(
            claimListType,
            closingIcon,
            claimsListFilter
        )

        public fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavActionFactory.E(
            claimListType,
            closingIcon,
            claimsListFilter
        )

        public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            ConstantHolderQuaternary.instance.F(currentStepInput)

        public fun navActionOpenDashboard(): NavDirections =
            NavActionFactory.G()

        /**
         * Every argument has a default, so a call with no arguments gives a POLICY link from the
         * DEEP_LINK source with null policyId, secureCode and deepLink.
         */
        public fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavActionFactory.H(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

        public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            ConstantHolderQuaternary.instance.J(excessType)

        public fun navActionOpenDriverExcessBack(): NavDirections =
            ConstantHolderQuaternary.instance.K()

        public fun navActionOpenDynamicAction(policyId: String, origin: String):
            NavDirections = ConstantHolderQuaternary.instance.L(policyId, origin)

        /**
         * Builds LoginPreferencesUpliftAction directly; fromSettings is false unless the caller
         * passes true.
         */
        public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            LoginPreferencesUpliftAction(fromSettings)

        public fun navActionOpenLoyaltyDiscount(): NavDirections =
            ConstantHolderQuaternary.instance.M()

        public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            ConstantHolderQuaternary.instance.N(groupId)

        public fun navActionOpenNotificationsList(): NavDirections = NavActionFactory.O()

        public fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
            NavDirections = NavActionFactory.P(paymentListType)

        /**
         * This and the NotFromBottomNav variant share parameters and defaults but call Q and R;
         * showBackButton defaults to false in both.
         */
        public fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavActionFactory.Q(listType, showBackButton)

        public fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections = NavActionFactory.R(listType, showBackButton)

        /**
         * Unlike the other policies-list factories, showBackButton defaults to true here and the
         * list type defaults to ACTIVE_FOR_PAYMENTS.
         */
        public fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavActionFactory.S(listType, showBackButton)

        /**
         * Four policy-details factories take the same seven parameters with the same defaults and
         * differ only in the NavActionFactory method they call (T, V, W, X). When one parameter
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
        ): NavDirections = NavActionFactory.T(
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
         * through NavActionFactory.V.
         */
        public fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavActionFactory.V(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * Although the name mentions a policy id, policyId still defaults to null here; the name
         * alone does not make the id required.
         */
        public fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavActionFactory.W(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )

        /**
         * paymentId defaults to null even though the name includes it, so a caller that relies on
         * the defaults passes no payment id.
         */
        public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavActionFactory.X(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin
        )


        /**
         * Builds PolicyDocumentsAction directly; policyId is nullable and effectiveDate defaults
         * to null.
         */
        public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            PolicyDocumentsAction(policyId, effectiveDate)

        public fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            ConstantHolderQuaternary.instance.Y(policyId, changeNumber, origin)

        public fun navActionOpenRewardsDashboard(): NavDirections =
            NavActionFactory.Z()

        /**
         * The source defaults to DEEP_LINK, matching navActionOpenDeepLink.
         */
        public fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections =
            NavActionFactory.a0(uri, deepLinkSource)

        public fun navActionOpenSelectPolicyDocuments(): NavDirections =
            ConstantHolderQuaternary.instance.b0()
        /**
         * The switch-to-email and switch-to-post factories take the same arguments but call
         * ConstantHolderQuaternary.c0 and NavActionFactory.d0. groupId is required in both, while
         * existingEmail and revision may be null.
         */
        public fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            ConstantHolderQuaternary.instance.c0(existingEmail, groupId, revision)

        public fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavActionFactory.d0(existingEmail, groupId, revision)

        public fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavActionFactory.e0()

        /**
         * The modal and slide app-link factories both default closingIcon to CROSS_BUTTON and call
         * f0 and g0 respectively.
         */
        public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
            NavDirections = ConstantHolderQuaternary.instance.f0(dataName, closingIcon)

        public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON):
            NavDirections = ConstantHolderQuaternary.instance.g0(dataName, closingIcon)

        /**
         * Builds NavActionRestrictedAccessFragment directly; the primary button stays visible
         * unless the caller passes true.
         */
        public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
            NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
