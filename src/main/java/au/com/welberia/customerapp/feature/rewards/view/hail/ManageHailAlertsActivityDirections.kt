/*
 * Supplies the navigation actions that can be fired from the hail alerts screen, as factory
 * functions in a companion object that hold no state of their own. A caller picks a function,
 * passes the destination's arguments and receives a NavDirections, the Navigation library type
 * that NavController.navigate accepts, carrying an action id and an argument bundle. All but four
 * functions forward their arguments unchanged and in the same order to the NavGraphDirections
 * function of the same name. The other four construct an action class from app.navigation.actions
 * directly. Because nothing is shared between calls, the functions can be called in any order and
 * any number of times.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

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
import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

/**
 * Holds only companion factory functions, so the constructor is private and the class is never
 * instantiated. Each function returns a NavDirections navigation action for a destination reachable from
 * this screen.
 */
class ManageHailAlertsActivityDirections private constructor() {
    /**
     * Functions are reached through the class name, for example
     * ManageHailAlertsActivityDirections.navActionOpenDashboard(), because there is no instance to
     * call them on.
     */
    companion object {
        /**
         * Most actions are built through NavGraphDirections and a few by a direct constructor
         * call. Callers get a NavDirections whichever
         * route builds it, so a function can move between these sources without changing its
         * signature.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionCallUs(showBackButton)
        /**
         * contacts has no default and is not nullable, so a caller must already hold a Contacts
         * value before it can build this action.
         */
        fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts)
        /**
         * The modal variant takes a ClosingIcon that defaults to CROSS_BUTTON, while the slide
         * variant below takes a DynamicDataNavigationButtonType that defaults to CLOSE, so the two
         * cannot be swapped by renaming the call alone.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
        fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)
        /**
         * title and url are both plain Strings, so passing them in the wrong order still compiles.
         * The bottom sheet variant has no navigation button parameter, unlike the modal and slide
         * variants that follow.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)
        fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)
        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
        /**
         * Every parameter has a default, so navActionFullScreenMessage() with no arguments yields
         * a DYNAMIC message with null title and url, shown with top navigation.
         */
        fun navActionFullScreenMessage(messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC, title: String? = null, url: String? = null, shouldDisplayWithTopNavigation: Boolean = true): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)
        fun navActionHtmlContent(content: FieldInfo): NavDirections = NavGraphDirections.navActionHtmlContent(content)
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections = NavGraphDirections.navActionLoginPreferencesEndMessageToDash()
        fun navActionOpenAppointmentActivity(): NavDirections = NavGraphDirections.navActionOpenAppointmentActivity()
        /**
         * claimId and title are nullable but have no defaults, so both must be passed explicitly,
         * even when null. The repairer action below takes a non-null claimId.
         */
        fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections = NavGraphDirections.navActionOpenClaimDetails(claimId, title)
        /**
         * Builds NavActionOpenClaimPolicies directly instead of going through a factory, and
         * passes origin and policyId through as given, nulls included.
         */
        fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections = NavActionOpenClaimPolicies(origin, policyId)
        fun navActionOpenClaimRepairer(claimId: String): NavDirections = NavGraphDirections.navActionOpenClaimRepairer(claimId)
        /**
         * The modal and slide claim list actions share the same parameters and defaults: OPEN
         * claims, a CROSS_BUTTON closing icon and no filter. Only the NavGraphDirections function
         * they delegate to differs.
         */
        fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)
        fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
        fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()
        /**
         * All five parameters are defaulted, so a bare call targets DeepLinkType.POLICY from
         * DeepLinkSource.DEEP_LINK with no policy id, secure code or link string.
         */
        fun navActionOpenDeepLink(deepLinkType: DeepLinkType = DeepLinkType.POLICY, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK, policyId: String? = null, secureCode: String? = null, deepLink: String? = null): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)
        fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections = NavGraphDirections.navActionOpenDriverExcess(excessType)
        fun navActionOpenDriverExcessBack(): NavDirections = NavGraphDirections.navActionOpenDriverExcessBack()
        /**
         * policyId comes before origin, and both are non-null Strings. Swapping them compiles
         * without error, so keep named arguments at call sites.
         */
        fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections = NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
        /**
         * Builds NavActionOpenLoginPreferencesUplift directly. fromSettings defaults to false, which is
         * the entry from outside settings.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections = NavActionOpenLoginPreferencesUplift(fromSettings)
        fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()
        fun navActionOpenMailingAddresses(groupId: String): NavDirections = NavGraphDirections.navActionOpenMailingAddresses(groupId)
        fun navActionOpenNotificationsList(): NavDirections = NavGraphDirections.navActionOpenNotificationsList()
        /**
         * With no argument, the payments list opens with PaymentListType.UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)
        /**
         * This function and the next share the same defaults: ACTIVE policies with no back button.
         */
        fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)
        fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)
        /**
         * Unlike the two policy list actions above, this one defaults to ACTIVE_FOR_PAYMENTS and
         * shows the back button, so a bare call behaves differently from theirs.
         */
        fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)
        /**
         * The four policy details functions from here on have identical parameter lists and
         * defaults and differ only in the NavGraphDirections function they call. A bare call
         * passes landingTab 0, null ids, dates and change number, isPaid false and origin DEFAULT.
         */
        fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        fun navActionOpenPolicyDetailsActivity(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        /**
         * This is the third action built directly instead of through NavGraphDirections. policyId
         * is nullable but has no default, so callers must pass it, while effectiveDate may be
         * omitted and becomes null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)
        /**
         * All arguments are optional. A bare call passes null policyId and changeNumber with
         * RenewalDetailsOrigin.DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
        fun navActionOpenRewardsDashboard(): NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()
        /**
         * uri is a non-null android.net.Uri, so a raw link string has to be parsed into a Uri
         * before this action can be built. The source defaults to DEEP_LINK, as in
         * navActionOpenDeepLink.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)
        fun navActionOpenSelectPolicyDocuments(): NavDirections = NavGraphDirections.navActionOpenSelectPolicyDocuments()
        /**
         * The email and post switch actions take the same three arguments. groupId is required and
         * non-null, while existingEmail and revision are nullable Strings without defaults.
         * Because those two share a type, exchanging them compiles silently.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)
        fun navActionOpenWhySwitchToEmail(): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()
        /**
         * The modal and slide variants both default the closing icon to CROSS_BUTTON and require a
         * dataName.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)
        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
        /**
         * This is the fourth direct construction. hidePrimaryButton defaults to false, so a bare
         * call leaves the primary button visible.
         */
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)
    }
}
