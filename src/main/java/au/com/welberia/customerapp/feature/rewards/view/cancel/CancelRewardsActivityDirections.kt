package au.com.welberia.customerapp.feature.rewards.view.cancel

import android.net.Uri
import androidx.navigation.NavDirections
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
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon

/**
 * Entry points for navigation from the cancel rewards screen. Each method only forwards its
 * arguments, unchanged and in the same order, to the matching NavGraphDirections method and
 * returns the NavDirections that comes back. The private constructor means the class is never
 * instantiated, so callers go through the companion object.
 */
class CancelRewardsActivityDirections private constructor() {
    /**
     * Default argument values are set here, not in NavGraphDirections. Changing a default
     * changes every caller that leaves that argument out.
     */
    companion object {

        /**
         * Opens the call us screen.
         * @param showBackButton : Flag to show/hide the back button
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * Opens Contact Us
         * @param contacts Contacts to show
         */
        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * Opens Dynamic content screen in modal presentation
         * @param dataFieldId Id of data field (data model)
         * @param closingIcon Icon that show to close modal
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * Opens Dynamic content screen in slide presentation
         * @param dataFieldId Id of data field (data model)
         * @param navigationButtonType the type of navigation button
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * Opens Dynamic content screen with url in bottom sheet presentation style.
         * @param title Title
         * @param url Url
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * Opens Dynamic content screen with url in modal presentation style.
         * @param title Title
         * @param url Url
         * @param navigationButtonType the type of navigation button
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * Opens Dynamic content screen with url in slide presentation style.
         * @param title Title
         * @param url Url
         * @param navigationButtonType the type of navigation button
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Opens fullscreen message.
         * @param messageType the type of full screen message to show
         * @param title optional title
         * @param url optional url
         * @param shouldDisplayWithTopNavigation boolean to show the top navigation
         */
        fun navActionFullScreenMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = true
        ): NavDirections =
            NavGraphDirections.navActionFullScreenMessage(
                messageType,
                title,
                url,
                shouldDisplayWithTopNavigation
            )

        /**
         * Opens html content.
         * @param content content for the screen
         */
        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        /**
         * Opens Login Preferences End Message screen
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        /**
         * Takes no arguments, so no data is passed to the destination.
         */
        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * Both claimId and title are nullable and have no defaults, so a caller must pass them
         * explicitly, even if only as null.
         */
        fun navActionOpenClaimDetails(
            claimId: String?,
            title: String?
        ): NavDirections = NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        /**
         * origin is a plain String here. navActionOpenDynamicAction also takes origin as a String,
         * but there both arguments are non-null.
         */
        fun navActionOpenClaimPolicies(
            origin: String?,
            policyId: String?
        ): NavDirections = NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)

        /**
         * claimId is non-null here, unlike navActionOpenClaimDetails, where it may be null.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * The modal and slide variants take identical arguments and defaults. With no arguments,
         * both show OPEN claims with a cross closing icon and no filter.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListModal(
                claimListType,
                closingIcon,
                claimsListFilter
            )

        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenClaimsListSlide(
                claimListType,
                closingIcon,
                claimsListFilter
            )

        /**
         * The step to open comes from currentStepInput. There is no default, so a step must always
         * be given.
         */
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
            NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * Takes no arguments.
         */
        fun navActionOpenDashboard(): NavDirections =
            NavGraphDirections.navActionOpenDashboard()

        /**
         * Opens action views to perform operation using deep links.
         * @param deepLinkType feature for which deep link could opened. [Default: POLICY]
         * @param deepLinkSource source from where deep link is opened. [Default: DEEP_LINK]
         * @param policyId policy id
         * @param secureCode policy secure code
         * @param deepLink A full deep link
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(
            deepLinkType,
            deepLinkSource,
            policyId,
            secureCode,
            deepLink
        )

        /**
         * excessType is required. navActionOpenDriverExcessBack takes no arguments and uses a
         * separate action.
         */
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * Opens the driver excess screen with a back button.
         */
        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Both policyId and origin are non-null and have no defaults.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        /**
         * @param fromSettings if uplift was opened from settings
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavGraphDirections.navActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * Opens Loyalty Discount Screen.
         */
        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * Opens Mailing Addresses Screen
         */
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * Opens notifications list.
         */
        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * With no argument, this opens the UPCOMING payments list.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * showBackButton defaults to false here and in navActionOpenPoliciesListNotFromBottomNav.
         * The two methods differ only in the NavGraphDirections action they use.
         */
        fun navActionOpenPoliciesList(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

        fun navActionOpenPoliciesListNotFromBottomNav(
            listType: PoliciesListType = PoliciesListType.ACTIVE,
            showBackButton: Boolean = false
        ): NavDirections =
            NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(
                listType,
                showBackButton
            )

        /**
         * Unlike navActionOpenPoliciesList, this defaults showBackButton to true, and listType
         * defaults to ACTIVE_FOR_PAYMENTS rather than ACTIVE.
         */
        fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
            NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * The four policy details methods take the same seven arguments with the same defaults and
         * differ only in which NavGraphDirections action they call. Keep their parameter
         * lists matched so callers can switch between them without changing arguments.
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
         * Has the same arguments and defaults as navActionOpenPolicyDetails but goes to the
         * activity action instead.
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
         * Takes the same arguments as the other policy details methods. policyId is still nullable
         * and defaults to null here, even though the name refers to a policy id.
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
         * Takes the same arguments as the other policy details methods. policyId and paymentId
         * both default to null, so the name does not force either to be passed.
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
         * policyId is nullable but has no default, so it must be passed. effectiveDate defaults to
         * null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
            NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Every argument has a default, so a call with no arguments passes null ids and
         * RenewalDetailsOrigin.DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyRenewalActivity(
                policyId,
                changeNumber,
                origin
            )

        /**
         * Opens Rewards Dashboard screen.
         */
        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()
        /**
         * Takes the whole Uri rather than separate ids, unlike navActionOpenDeepLink.
         * deepLinkSource defaults to DEEP_LINK in both methods.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections =
            NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        /**
         * Takes no arguments, unlike navActionOpenPolicyDocuments, which takes a policyId.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        /**
         * groupId is required, while existingEmail and revision may be null.
         * navActionOpenSwitchToPost has the same signature, so a caller can swap between the two
         * without changing arguments.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        fun navActionOpenSwitchToPost(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * Takes no arguments.
         */
        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        /**
         * The modal and slide app link variants take the same arguments and both default
         * closingIcon to CROSS_BUTTON.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        /**
         * With no argument, the primary button is shown, because hidePrimaryButton defaults to
         * false.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
