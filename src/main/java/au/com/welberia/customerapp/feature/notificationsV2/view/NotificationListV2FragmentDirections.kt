/*
 * Gathers the navigation actions reachable from the V2 notification list into one place, each as a
 * companion-object function that returns a NavDirections. Most functions pass their arguments on
 * unchanged, in declared order, to the NavGraphDirections factory of the same name; four build an
 * action class themselves. No state is held, so the functions can be called in any order. Defaults
 * are declared here, so a caller who leaves out an argument gets the value written in this file,
 * which is then passed explicitly to the target.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view

import android.net.Uri
import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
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
 * The constructor is private and the class has no instance members, so it is never instantiated;
 * every function is reached through the companion.
 */
class NotificationListV2FragmentDirections private constructor() {

    /**
     * Most factories delegate to NavGraphDirections. A few build their
     * action object directly instead: NavActionOpenLoginPreferencesUplift,
     * NavActionRestrictedAccessFragment, NavActionOpenClaimPolicies and NavActionOpenPolicyDocuments.
     * Moving a method between these two paths changes which object the NavDirections comes from,
     * though callers see the same return type.
     */
    companion object {

        /**
         * Takes no arguments, so the result depends only on what NavGraphDirections returns.
         */
        fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()

        /**
         * A call with no argument constructs the action with fromSettings = false; each call
         * creates a new action object.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)

        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

        fun navActionOpenNotificationsList(): NavDirections =
            NavGraphDirections.navActionOpenNotificationsList()

        /**
         * The slide and modal variants take the same parameters and differ only in which factory
         * receives them; for example, navActionPolicyDetailsAppLinkSlide("x") passes on ("x",
         * ClosingIcon.CROSS_BUTTON).
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            NavGraphDirections.navActionOpenSelectPolicyDocuments()

        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavGraphDirections.navActionOpenMailingAddresses(groupId)

        /**
         * existingEmail and revision may be null but groupId may not. navActionOpenSwitchToPost
         * takes the same three parameters in the same order.
         */
        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
            NavGraphDirections.navActionOpenDriverExcess(excessType)

        /**
         * Built directly, like the login preferences action; leaving out the argument gives
         * hidePrimaryButton = false.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
            NavActionRestrictedAccessFragment(hidePrimaryButton)

        fun navActionOpenClaimsLodgementActivity(
            currentStepInput: ClaimLodgementStepInput
        ): NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

        /**
         * A call with no arguments passes on (ClaimListType.OPEN, ClosingIcon.CROSS_BUTTON, null),
         * so a null filter is the normal default and not an error case.
         */
        fun navActionOpenClaimsListSlide(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

        /**
         * Same parameters and defaults as the slide variant; if one changes without the other, the
         * two transitions open the list with different defaults.
         */
        fun navActionOpenClaimsListModal(
            claimListType: ClaimListType = ClaimListType.OPEN,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
            claimsListFilter: ClaimListFilter? = null,
        ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

        fun navActionOpenClaimRepairer(claimId: String): NavDirections =
            NavGraphDirections.navActionOpenClaimRepairer(claimId)

        /**
         * Both values are nullable and passed through as given; nothing here checks that an id is
         * present.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
            NavGraphDirections.navActionOpenClaimDetails(claimId, title)

        fun navActionOpenAppointmentActivity(): NavDirections =
            NavGraphDirections.navActionOpenAppointmentActivity()

        /**
         * A call with no argument asks for PaymentListType.UPCOMING.
         */
        fun navActionOpenPayments(
            paymentListType: PaymentListType = PaymentListType.UPCOMING
        ): NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * Unlike navActionDynamicScreenModal, the slide variant takes a
         * DynamicDataNavigationButtonType (default CLOSE) instead of a ClosingIcon, so switching
         * between them needs more than a change of function name.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        fun navActionDynamicScreenModal(
            dataFieldId: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

        /**
         * Built directly; neither argument has a default, so callers must pass both, even when
         * either one is null.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
            NavActionOpenClaimPolicies(origin, policyId)

        /**
         * Every parameter has a default: a bare call passes on (FullScreenMessageType.DYNAMIC,
         * null, null, true), so the message shows with top navigation unless the caller passes
         * false.
         */
        fun navActionFullScreenMessage(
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

        fun navActionOpenLoyaltyDiscount(): NavDirections =
            NavGraphDirections.navActionOpenLoyaltyDiscount()

        /**
         * A bare call passes on (null, null, RenewalDetailsOrigin.DEFAULT). policyId and
         * changeNumber are both String?, so swapping them by position still compiles.
         */
        fun navActionOpenPolicyRenewalActivity(
            policyId: String? = null,
            changeNumber: String? = null,
            origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(
            policyId,
            changeNumber,
            origin
        )

        fun navActionContactUs(contacts: Contacts): NavDirections =
            NavGraphDirections.navActionContactUs(contacts)

        /**
         * showBackButton defaults to false, so the back button is shown only when a caller asks
         * for it.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

        /**
         * The slide and modal URL variants take the same three parameters with CLOSE as the
         * default button; the bottom-sheet variant above takes only title and url.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        /**
         * Both arguments are required and non-null; the order is policyId then origin, the reverse
         * of navActionOpenClaimPolicies.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
            NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

        fun navActionOpenDriverExcessBack(): NavDirections =
            NavGraphDirections.navActionOpenDriverExcessBack()

        /**
         * Shares its defaults (ACTIVE, false) with navActionOpenPoliciesListNotFromBottomNav; only
         * the target factory differs.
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
         * Its defaults differ from the two list functions above: ACTIVE_FOR_PAYMENTS and
         * showBackButton = true, so a bare call opens with a back button.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

        /**
         * The four policy details functions share one seven-parameter signature and the same
         * defaults, and each passes all values by position to its own factory. A bare call passes
         * on landingTab 0, then null, null, false, null, null and PolicyDetailsOrigin.DEFAULT.
         * Adding a parameter means updating all four signatures and all four forwarding calls.
         */
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        fun navActionOpenPolicyDetailsWithPolicyId(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * Same parameters and defaults as the two above; the choice among them decides only which
         * factory supplies the directions.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            changeNumber: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * The last of the four matching policy details functions; keep its argument order in step
         * with the others.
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
            landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin
        )

        /**
         * Built directly; policyId has no default even though it is nullable, while effectiveDate
         * defaults to null.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

        fun navActionOpenWhySwitchToEmail(): NavDirections =
            NavGraphDirections.navActionOpenWhySwitchToEmail()

        fun navActionHtmlContent(content: FieldInfo): NavDirections =
            NavGraphDirections.navActionHtmlContent(content)

        fun navActionOpenRewardsDashboard(): NavDirections =
            NavGraphDirections.navActionOpenRewardsDashboard()

        /**
         * A call with only a Uri tags it with DeepLinkSource.DEEP_LINK; a caller reaching this
         * from another source must pass that source explicitly.
         */
        fun navActionOpenRewardsDeepLink(
            uri: Uri,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK
        ): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

        /**
         * A bare call passes on (DeepLinkType.POLICY, DeepLinkSource.DEEP_LINK, null, null, null).
         * policyId, secureCode and deepLink are all String?, so naming them at the call site stops
         * values being swapped without notice.
         */
        fun navActionOpenDeepLink(
            deepLinkType: DeepLinkType = DeepLinkType.POLICY,
            deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
            policyId: String? = null,
            secureCode: String? = null,
            deepLink: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenDeepLink(
            deepLinkType, deepLinkSource, policyId, secureCode, deepLink
        )
    }
}
