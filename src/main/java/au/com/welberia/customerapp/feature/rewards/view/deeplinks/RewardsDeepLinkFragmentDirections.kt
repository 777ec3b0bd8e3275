package au.com.welberia.customerapp.feature.rewards.view.deeplinks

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
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
import navigation.NavGraphDirections

/**
 * The private constructor means this class is never instantiated. Every action is reached through
 * the companion, and each call returns a new NavDirections for a NavController to follow.
 */
class RewardsDeepLinkFragmentDirections private constructor() {
    /**
     * Actions are built in two ways: through NavGraphDirections or by constructing an action
     * class directly. Changing
     * which builder a method uses can change the destination or arguments produced, even if the
     * signature stays the same.
     */
    companion object {
        /**
         * Global Action
         *
         * Open Dashboard
         */
        fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()

        /**
         * Payments Nav Action
         * @param paymentListType payment list type for filtering
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING) : NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)
        /**
         * Global Action
         *
         * Open Policies List
         * @param listType policyListType for navigation
         * @param showBackButton show back button
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(
                listType = listType,
                showBackButton = showBackButton)
        /**
         * NZ payments List Action
         *
         * Open Policies List
         * @param listType policyListType for navigation
         * @param showBackButton show back button
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(
                listType = listType,
                showBackButton = showBackButton
            )
        /**
         * Global Action
         *
         * Open Policies List without using the bottom bar
         * @param listType policyListType for navigation
         * @param showBackButton show back button
         */
        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(
                listType = listType,
                showBackButton = showBackButton,
            )

        /**
         * Several parameters here are String?, so these positional arguments must stay in the same
         * order as openPolicyDetails declares them. Swapping policyId, paymentId, effectiveDate or
         * changeNumber would still compile but would send the wrong value. With no arguments,
         * landingTab is 0, the ids are null, isPaid is false and origin is DEFAULT.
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
         * Open Policy Details with a policy id
         *
         * @param landingTab default tab for navigation
         * @param policyId policyId for loading policy details
         * @param paymentId paymentId for loading policy details
         * @param isPaid paid flag
         * @param changeNumber policy change number for loading policy details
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
         * Open Policy Details with a policy id and a payment id
         *
         * @param landingTab default tab for navigation
         * @param policyId policyId for loading policy details
         * @param paymentId paymentId for loading policy details
         * @param isPaid paid flag
         * @param changeNumber policy change number for loading policy details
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
         * Global Action
         *
         * Open Policy Details activity
         * @param landingTab default tab for navigation
         * @param policyId policyId for loading policy details
         * @param paymentId paymentId for loading policy details
         * @param isPaid paid flag
         * @param changeNumber policy change number for loading policy details
         */
        fun navActionOpenPolicyDetailsActivity(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            origin = origin
        )

        /**
         * Open Notifications List
         */
        fun navActionOpenNotificationsList(): NavDirections = NavGraphDirections.navActionOpenNotificationsList()

        /**
         * Open Dynamic Action
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * Action to open the select policy documents screen
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * Action to open the policy documents screen directly
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? =null): NavDirections =
            NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Action to open the policy renewal activity
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        /**
         * Action from the Login Preferences End Message screen to the dashboard
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        /**
         * Open Appointment
         */
        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Open Rewards Deep Link
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(
                uri,
                deepLinkSource
            )

        /**
         * Action to open the deep link screen directly
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)


        /**
         * Action to open the driver excess screen
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * Driver excess back action
         */
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Action to open the Claim details screen for a given claim id
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * The group id is non-null, so callers must resolve it before building this action.
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * The group id is required, but the existing email and the revision may be null. The
         * signature matches navActionOpenSwitchToPost, so both flows take the same three values.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * Builds NavActionOpenLoginPreferencesUplift directly instead of going through a factory.
         * fromSettings is false unless the caller sets it.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * Action to open the Loyalty Discount Screen
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * Action to open the Claim Repairer Screen for a given claim id
         */
        fun navActionOpenClaimRepairer(
            claimId: String,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(
                claimId = claimId
            )

        /**
         * Open Claim Policies Screen for a given origin and policy id
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?,
        ): NavDirections =
            NavActionOpenClaimPolicies(
                origin,
                policyId,
            )

        /**
         * Takes no arguments, so the rewards dashboard opens with whatever defaults its
         * destination declares.
         */
        fun navActionOpenRewardsDashboard() : NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * Action for open restricted access to info
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        /**
         * Passes the FieldInfo through unchanged as the HTML content to show.
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * Open Why Switch To Email
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * Open Switch To Post
         */
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * Open the claims list modal screen
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(
            claimListType = claimListType,
            closingIcon = closingIcon,
            claimsListFilter = claimsListFilter
        )

        /**
         * Open the claims list slide screen
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(
            claimListType = claimListType,
            closingIcon = closingIcon,
            claimsListFilter = claimsListFilter
        )

        /**
         * The modal dynamic screen is configured with a ClosingIcon, while the slide variant below
         * takes a DynamicDataNavigationButtonType. Both default to a close style, CROSS_BUTTON and
         * CLOSE respectively.
         */
        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(
                dataFieldId = dataFieldId,
                closingIcon = closingIcon
            )

        /**
         * Slide variant of the dynamic screen. With no button type given, it falls back to CLOSE.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(
                dataFieldId = dataFieldId,
                navigationButtonType = navigationButtonType
            )

        /**
         * Loads the dynamic screen from a URL and shows it as a modal. Title and url are required
         * and non-null, and the button type falls back to CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlModal(
                title = title,
                url = url,
                navigationButtonType = navigationButtonType
            )

        /**
         * Same arguments and default as the modal URL variant. Only the factory call differs, so
         * keep the two signatures in step.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(
                title = title,
                url = url,
                navigationButtonType = navigationButtonType
            )

        /**
         * Unlike the modal and slide URL variants, this one takes no navigation button type. Title
         * and url are both String and passed by position, so callers must not swap them.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(
            title: String,
            url: String
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * Opens policy details app-link content by data name as a modal. The closing icon defaults
         * to CROSS_BUTTON.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(
            dataName = dataName,
            closingIcon = closingIcon
        )

        /**
         * Slide counterpart of the modal app-link action, with the same data name and the same
         * CROSS_BUTTON default.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
            dataName = dataName,
            closingIcon = closingIcon
        )

        /**
         * The back button is hidden unless showBackButton is true.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(
                showBackButton = showBackButton
            )

        /**
         * Contacts is required and non-null, so the contact list must already be loaded before
         * this action is built.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(
                contacts = contacts
            )

        /**
         * Full Screen Message Action
         * @param messageType full screen message type
         * @param title string tile for dynamic data display
         * @param url string url for dynamic data display
         * @param shouldDisplayWithTopNavigation boolean for top navigation display
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(
                messageType, title, url, shouldDisplayWithTopNavigation
            )

        /**
         * Claims Lodgement Nav Action
         * @param currentStepInput claim lodgement step input
         */
        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(
                currentStepInput = currentStepInput
            )

    }

}
