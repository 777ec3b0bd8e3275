/*
 * Supplies NavDirections factories for the feedback activity, with one companion function per
 * shared navigation action. Most forward their arguments to the matching NavGraphDirections
 * function. Four of them (claim policies, login preferences uplift, policy documents and
 * restricted access) construct their action class directly instead. A caller gets a NavDirections
 * from here and hands it to a NavController. No function keeps state, so calls may come in any
 * order, and defaults declared here are what a caller gets when it omits an argument.
 */
package au.com.welberia.customerapp.feature.feedback.view

import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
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

/**
 * The private constructor means no instance is created; callers use only the companion functions,
 * for example FeedbackActivityDirections.navActionCallUs().
 */
class FeedbackActivityDirections private constructor() {

  /**
   * Each function here builds no state itself: it forwards its arguments unchanged to
   * NavGraphDirections or to a constructor, and returns the
   * resulting NavDirections.
   */
  companion object {
    
    /**
     * Called with no argument, this forwards showBackButton = false.
     */
    fun navActionCallUs(
      showBackButton: Boolean = false
    ): NavDirections = NavGraphDirections.navActionCallUs(showBackButton)
    
    /**
     * Contacts is required and non-null, so a caller must already hold the contact data before
     * building this action.
     */
    fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)
    
    /**
     * The closing icon defaults to CROSS_BUTTON, the same default used by the two policy-details
     * app link functions further down.
     */
    fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId,
        closingIcon)
    
    /**
     * This slide form and the two URL modal and slide forms default the navigation button to
     * CLOSE, while the modal form above takes a ClosingIcon, so the two families are not
     * interchangeable.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)
    
    /**
     * Unlike the URL modal and slide variants, the bottom sheet form takes no navigation button
     * type, only the title and URL.
     */
    fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)
    
    /**
     * Title and URL are both non-null; navActionDynamicScreenWithUrlModal("Help", url) forwards
     * ("Help", url, CLOSE).
     */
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
     * Every parameter has a default, so navActionFullScreenMessage() forwards (DYNAMIC, null,
     * null, true); pass title and url by name, since messageType comes first.
     */
    fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true
    ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url,
        shouldDisplayWithTopNavigation)
    
    /**
     * The whole FieldInfo is forwarded, not an id to look up.
     */
    fun navActionHtmlContent(content: FieldInfo): NavDirections = NavGraphDirections.navActionHtmlContent(content)
    
    fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()
    
    fun navActionOpenAppointmentActivity(): NavDirections = NavGraphDirections.navActionOpenAppointmentActivity()
    
    /**
     * Both arguments are nullable but have no defaults, so each caller must pass them explicitly,
     * using null when a value is unknown.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)
    
    /**
     * This one builds the action by its constructor directly instead of going through
     * NavGraphDirections, so changes there do not reach it.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)
    
    /**
     * Unlike the claim details action, the claim id here is non-null.
     */
    fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)
    
    /**
     * The modal and slide variants take the same parameters and defaults (OPEN list, cross icon,
     * no filter), but they call different NavGraphDirections actions, so keep their defaults in step
     * when editing either one.
     */
    fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)
    
    fun navActionOpenClaimsListSlide(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)
    
    /**
     * No default step input is declared; the caller must supply a ClaimLodgementStepInput.
     */
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
    
    fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()
    
    /**
     * Called with no arguments, this forwards (POLICY, DEEP_LINK, null, null, null); the policy
     * id, secure code and link string are optional and are passed on even when null.
     */
    fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null
    ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode,
        deepLink)
    
    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)
    
    fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()
    
    /**
     * The order here is policyId then origin, the reverse of navActionOpenClaimPolicies; named
     * arguments avoid swapping two plain strings.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
    
    /**
     * Built from its own action type rather than NavGraphDirections; the default false marks an entry
     * from outside settings.
     */
    fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)
    
    fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()
    
    /**
     * The group id is required and non-null, as in the switch-to-email and switch-to-post actions
     * below.
     */
    fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)
    
    fun navActionOpenNotificationsList(): NavDirections = NavGraphDirections.navActionOpenNotificationsList()
    
    /**
     * Omitting the argument forwards PaymentListType.UPCOMING.
     */
    fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)
    
    /**
     * This and the NotFromBottomNav variant share defaults (ACTIVE, false) but call separate
     * NavGraphDirections actions, so choosing between them picks the destination, not the
     * arguments.
     */
    fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType,
        showBackButton)
    
    fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)
    
    /**
     * The defaults differ from the two policies-list functions above, so
     * navActionOpenPoliciesPaymentsNz() forwards (ACTIVE_FOR_PAYMENTS, true).
     */
    fun navActionOpenPoliciesPaymentsNz(
      listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
      showBackButton: Boolean = true
    ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)
    
    /**
     * This function and the three policy-details functions after it have identical parameters and
     * defaults and differ only in the action called. For example,
     * navActionOpenPolicyDetails(policyId = "P1") forwards (0, "P1", null, false, null, null,
     * DEFAULT). Keep their defaults matching when changing one.
     */
    fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate,
        changeNumber, origin)
    
    fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate,
        changeNumber, origin)
    
    /**
     * Despite the name, policyId still defaults to null, so this function does not require a
     * policy id.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate,
        changeNumber, origin)
    
    /**
     * As above, policyId and paymentId both default to null, so this function requires neither.
     */
    fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate,
        changeNumber, origin)
    
    /**
     * Constructs NavActionOpenPolicyDocuments directly. policyId has no default but may be null,
     * while effectiveDate defaults to null.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
        NavActionOpenPolicyDocuments(policyId, effectiveDate)
    
    /**
     * All three arguments have defaults, so navActionOpenPolicyRenewalActivity() forwards (null,
     * null, RenewalDetailsOrigin.DEFAULT).
     */
    fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
    
    fun navActionOpenRewardsDashboard(): NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()
    
    /**
     * Takes a Uri rather than the string deepLink used by navActionOpenDeepLink; the source
     * defaults to DEEP_LINK in both.
     */
    fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)
    
    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()
    
    /**
     * The email and revision may be null, but the group id must be given; the post variant below
     * has the same shape and comes from a different NavGraphDirections action.
     */
    fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)
    
    fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)
    
    fun navActionOpenWhySwitchToEmail(): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()
    
    /**
     * The app link modal and slide forms differ only in the action called: dataName is required in
     * both, and the closing icon defaults to CROSS_BUTTON in both.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)
    
    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)
    
    /**
     * Built directly from NavActionRestrictedAccessFragment; with no argument, hidePrimaryButton
     * is false.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
        NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
