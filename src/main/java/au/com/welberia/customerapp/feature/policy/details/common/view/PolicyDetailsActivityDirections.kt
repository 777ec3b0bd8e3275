package au.com.welberia.customerapp.feature.policy.details.common.view

import android.net.Uri
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import androidx.navigation.NavDirections

/**
 * Navigation actions available from the policy details activity.
 */
class PolicyDetailsActivityDirections private constructor() {

    companion object {

        /**
         * Navigation to call us.
         */
        fun navActionCallUs(showBackButton: Boolean = false) =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * Navigation to contact us.
         */
        fun navActionContactUs(contacts: Contacts) =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * Navigation to the dynamic contents screen displayed as modal.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * Navigation to the dynamic contents screen.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.CLOSE
        ) =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * Navigation to the dynamic screen for which the URL is passed in displayed as bottom sheet.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String) =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * Navigation to the dynamic screen for which the URL is passed in displayed as modal.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.CLOSE
        ) =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * Navigation to the dynamic screen for which the URL is passed in displayed as slide.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                DynamicDataNavigationButtonType.CLOSE
        ) =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Full navigation to full screen message screen.
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ) =
            NavGraphDirections.navActionFullScreenMessage(
                messageType,
                title,
                url,
                shouldDisplayWithTopNavigation
            )

        /**
         * Navigation to the HTML content screen.
         */
        fun navActionHtmlContent(content: FieldInfo) = NavGraphDirections.navActionHtmlContent(content)

        /**
         * End login preferences and navigate to home screen.
         */
        fun navActionLoginPreferencesEndMessageToDash() = NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        /**
         * Navigate to book appointment activity
         */
        fun navActionOpenAppointmentActivity() = NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Navigate to claim details
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?) = NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * Navigate to claim policies.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * Navigate to claims Repairer details
         */
        fun navActionOpenClaimRepairer(claimId: String) = NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * Navigate to open the claims list displayed as modal.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = NavGraphDirections.navActionOpenClaimsListModal(
            claimListType,
            closingIcon,
            claimsListFilter
        )

        /**
         * Navigate to open the claims list displayed as slide.
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ) = NavGraphDirections.navActionOpenClaimsListSlide(
            claimListType,
            closingIcon,
            claimsListFilter
        )

        /**
         * Navigate to claims lodgement activity
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * Navigate to dashboard
         */
        fun navActionOpenDashboard() = NavGraphDirections.navActionOpenDashboard()

        /**
         * Used for navigating to different screens based on
         * the type of deep link.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ) =
            NavGraphDirections.navActionOpenDeepLink(
                deepLinkType,
                deepLinkSource,
                policyId,
                secureCode,
                deepLink
            )

        /**
         * Navigate to open driver excess
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType) =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * Navigate back from Driver excess.
         */
        fun navActionOpenDriverExcessBack() = NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Navigate to dynamic action
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String) =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Navigate to open Login Preferences Uplift
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * Navigate to open open loyalty discount screen.
         */
        fun navActionOpenLoyaltyDiscount() = NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * Navigate to MailingAddresses screen with the given groupId
         */
        fun navActionOpenMailingAddresses(groupId: String) =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * Navigate to notifications list.
         */
        fun navActionOpenNotificationsList() = NavGraphDirections.navActionOpenNotificationsList()

        /**
         * Navigate to Payments.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING) =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * Navigate to policies list.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ) =
            NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        /**
         * Navigate to policies list not from the bottom nav.
         */
        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ) =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

        /**
         * Navigate to policies payments list for NZ.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ) =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * Navigate to Policy details
         * @param landingTab int
         */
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
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * Navigate to Policy details with activity
         * @param landingTab int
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
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * Navigate to Policy details
         * @param policyId
         * @param landingTab int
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
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * Navigate to Policy details
         * @param policyId
         * @param paymentId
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
                landingTab,
                policyId,
                paymentId,
                isPaid,
                effectiveDate,
                changeNumber,
                origin
            )

        /**
         * Navigation to Policy Documents.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavActionOpenPolicyDocuments(
                policyId,
                effectiveDate
            )

        /**
         * Navigate to policy renewal activity
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ) =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        /**
         * Navigate to Rewards Dashboard screen.
         */
        fun navActionOpenRewardsDashboard() =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * Navigate to rewards screens from a deep link.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ) =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * Navigate to Select policy documents
         */
        fun navActionOpenSelectPolicyDocuments() =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Navigate to open switch to email screen.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ) =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * Navigate to open switch to post screen.
         */
        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ) =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * Navigate to open why switch to email screen.
         */
        fun navActionOpenWhySwitchToEmail() =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * To open policy details screens from an app link displayed as modal.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        /**
         * To open policy details screens from an app link displayed as slide.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * Navigation to Restricted Screen.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
