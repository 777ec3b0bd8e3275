package au.com.welberia.customerapp.feature.branch.options.view

import android.net.Uri
import androidx.navigation.NavDirections
import app.navigation.actions.ConstantHolderQuaternary
import app.navigation.actions.NavActionOpenLoginPreferencesUplift as LoginPreferencesUpliftAction
import app.navigation.actions.NavActionOpenClaimPoliciesCopy
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments as PolicyDocumentsAction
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

/**
 * Holds only static factories for this activity's navigation actions; the private constructor
 * means it is never instantiated and callers always go through the companion.
 */
class BranchOptionsActivityDirections private constructor() {

    /**
     * Most factories here forward their arguments unchanged, in the same order, to the shared
     * instance on ConstantHolderQuaternary. Several parameters share a type, so reordering them
     * here or there would swap values silently without a compile error.
     */
    companion object {

        fun navActionCallUs(
            showBackButton: Boolean = false,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionCallUs(showBackButton)

        fun navActionContactUs(
            contacts: Contacts,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionContactUs(contacts)

        /**
         * The closing icon defaults to a cross, matching the other modal and slide factories that
         * take a ClosingIcon.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionDynamicScreenModal(
                dataFieldId, closingIcon
            )

        /**
         * The navigation button defaults to CLOSE, the same default used by the URL-based modal
         * and slide factories.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionDynamicScreenSlide(
                dataFieldId, navigationButtonType
            )

        /**
         * Unlike the URL modal and slide variants, this one takes no navigation button type, so
         * none is chosen here.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            ConstantHolderQuaternary.instance.navActionDynamicScreenWithUrlBottomSheet(title, url)

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionDynamicScreenWithUrlModal(
                title, url, navigationButtonType
            )

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionDynamicScreenWithUrlSlide(
                title,
                url,
                navigationButtonType
            )

        /**
         * Every argument has a default, so a no-argument call asks for a DYNAMIC message with a
         * null title and a null url, shown with top navigation.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionFullScreenMessage(
                messageType, title, url, shouldDisplayWithTopNavigation
            )

        fun navActionHtmlContent(
            content: FieldInfo,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionHtmlContent(content)

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            ConstantHolderQuaternary.instance.navActionLoginPreferencesEndMessageToDash()

        fun navActionOpenAppointmentActivity(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenAppointmentActivity()

        /**
         * Both arguments may be null and are forwarded without checks.
         */
        fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenClaimDetails(
                claimId, title
            )

        /**
         * Unlike most factories, this one builds NavActionOpenClaimPoliciesCopy directly instead
         * of going through the shared instance, so a change to the shared claim-policies action
         * does not reach this route. Both arguments may be null and are passed through as given.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?,
        ): NavDirections =
            NavActionOpenClaimPoliciesCopy(origin, policyId)

        fun navActionOpenClaimRepairer(
            claimId: String,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenClaimRepairer(claimId)

        /**
         * The modal and slide claims-list factories share their defaults: the OPEN list, a cross
         * closing icon and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenClaimsListModal(
                claimListType, closingIcon, claimsListFilter
            )

        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenClaimsListSlide(
                claimListType, closingIcon, claimsListFilter
            )

        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenClaimsLodgementActivity(currentStepInput)

        fun navActionOpenDashboard(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenDashboard()

        /**
         * With no arguments this forwards a POLICY link from DEEP_LINK with policyId, secureCode
         * and deepLink all null.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenDeepLink(
                deepLinkType, deepLinkSource, policyId, secureCode, deepLink
            )

        fun navActionOpenDriverExcess(
            excessType: DriverExcessType,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenDriverExcess(excessType)

        fun navActionOpenDriverExcessBack(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenDriverExcessBack()

        fun navActionOpenDynamicAction(
            policyId: String,
            origin: String,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenDynamicAction(policyId, origin)

        /**
         * Built directly as LoginPreferencesUpliftAction rather than through the shared instance.
         * The default of false is what every caller that omits the flag gets, so changing it
         * changes all of them.
         */
        fun navActionOpenLoginPreferencesUplift(
            fromSettings: Boolean = false,
        ): NavDirections =
            LoginPreferencesUpliftAction(fromSettings)

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenLoyaltyDiscount()

        fun navActionOpenMailingAddresses(
            groupId: String,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenMailingAddresses(groupId)

        fun navActionOpenNotificationsList(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenNotificationsList()

        fun navActionOpenPayments(
            paymentListType: PaymentListType = PaymentListType.UPCOMING,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPayments(paymentListType)

        /**
         * Shares its parameters and defaults with the NotFromBottomNav variant below; only the
         * forwarded method differs.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPoliciesList(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPoliciesListNotFromBottomNav(
                listType, showBackButton
            )

        /**
         * Unlike the other policies-list factories, this one defaults showBackButton to true and
         * uses ACTIVE_FOR_PAYMENTS as the list type.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPoliciesPaymentsNz(
                listType, showBackButton
            )

        /**
         * The four policy-details factories below take the same seven parameters with the same
         * defaults and forward them in the same order. Keep the signatures aligned so callers can
         * switch between variants without changing arguments. landingTab defaults to 0, the first
         * tab position.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPolicyDetails(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Same parameters and defaults as navActionOpenPolicyDetails; only the shared-instance
         * method it forwards to differs.
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPolicyDetailsActivity(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Despite the name, policyId is still optional and defaults to null here, just as in the
         * other variants.
         */
        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPolicyDetailsWithPolicyId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Both policyId and paymentId stay optional and default to null, as in the other variants;
         * the name does not make either one required.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
                landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
            )

        /**
         * Built directly as PolicyDocumentsAction. policyId has no default, so callers must pass
         * it, even as null; effectiveDate defaults to null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null,
        ): NavDirections =
            PolicyDocumentsAction(policyId, effectiveDate)

        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenPolicyRenewalActivity(
                policyId, changeNumber, origin
            )

        fun navActionOpenRewardsDashboard(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenRewardsDashboard()

        /**
         * deepLinkSource defaults to DEEP_LINK, the same default navActionOpenDeepLink uses.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenSelectPolicyDocuments()

        /**
         * Same parameters as navActionOpenSwitchToPost. groupId is the only one that cannot be
         * null.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenSwitchToEmail(
                existingEmail, groupId, revision
            )

        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenSwitchToPost(
                existingEmail, groupId, revision
            )

        fun navActionOpenWhySwitchToEmail(): NavDirections =
            ConstantHolderQuaternary.instance.navActionOpenWhySwitchToEmail()

        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionPolicyDetailsAppLinkModal(
                dataName, closingIcon
            )

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections =
            ConstantHolderQuaternary.instance.navActionPolicyDetailsAppLinkSlide(
                dataName, closingIcon
            )

        /**
         * Built directly as NavActionRestrictedAccessFragment. The primary button is shown unless
         * the caller passes true.
         */
        fun navActionRestrictedAccessFragment(
            hidePrimaryButton: Boolean = false,
        ): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
