package au.com.welberia.customerapp.feature.rewards.view.softupdate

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
import navigation.NavGraphDirections as ConstantHolderQuaternary

/**
 * Each factory here only forwards its arguments to ConstantHolderQuaternary, so the defaults
 * declared in these signatures are the ones callers get when they omit an argument.
 */
public class RewardsSoftUpdateFragmentDirections private constructor() {
  /**
   * Keep parameter order and defaults in step with the delegate, since callers that pass arguments
   * by position rely on this order.
   */
  public companion object {
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        ConstantHolderQuaternary.navActionCallUs(showBackButton)

    public fun navActionContactUs(contacts: Contacts): NavDirections =
        ConstantHolderQuaternary.navActionContactUs(contacts)

    /**
     * The closing icon defaults to a cross button. The app-link modal and slide factories use the
     * same default.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = ConstantHolderQuaternary.navActionDynamicScreenModal(dataFieldId,
        closingIcon)

    /**
     * Slide and URL screen factories default their navigation button to CLOSE.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        ConstantHolderQuaternary.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections
        = ConstantHolderQuaternary.navActionDynamicScreenWithUrlBottomSheet(title, url)

    public fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = ConstantHolderQuaternary.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = ConstantHolderQuaternary.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * With no arguments this builds a DYNAMIC message with null title and url, shown with top
     * navigation.
     */
    public fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true,
    ): NavDirections = ConstantHolderQuaternary.navActionFullScreenMessage(messageType, title, url,
        shouldDisplayWithTopNavigation)

    public fun navActionHtmlContent(content: FieldInfo): NavDirections =
        ConstantHolderQuaternary.navActionHtmlContent(content)

    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        ConstantHolderQuaternary.navActionLoginPreferencesEndMessageToDash()

    public fun navActionOpenAppointmentActivity(): NavDirections =
        ConstantHolderQuaternary.navActionOpenAppointmentActivity()

    /**
     * claimId and title are nullable and are forwarded unchanged, so null is not rejected here.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        ConstantHolderQuaternary.navActionOpenClaimDetails(claimId, title)

    /**
     * origin and policyId are nullable and are forwarded unchanged.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        ConstantHolderQuaternary.navActionOpenClaimPolicies(origin, policyId)

    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        ConstantHolderQuaternary.navActionOpenClaimRepairer(claimId)

    /**
     * The modal and slide claims list factories share the same defaults: OPEN claims, a cross
     * button and no filter.
     */
    public fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    public fun navActionOpenClaimsListSlide(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenClaimsListSlide(claimListType, closingIcon,
        claimsListFilter)

    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = ConstantHolderQuaternary.navActionOpenClaimsLodgementActivity(currentStepInput)

    public fun navActionOpenDashboard(): NavDirections = ConstantHolderQuaternary.navActionOpenDashboard()

    /**
     * Every argument has a default, so navActionOpenDeepLink() with no arguments means a POLICY
     * link from DEEP_LINK with no policy id, secure code or link string.
     */
    public fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId,
        secureCode, deepLink)

    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        ConstantHolderQuaternary.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        ConstantHolderQuaternary.navActionOpenDriverExcessBack()

    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        ConstantHolderQuaternary.navActionOpenDynamicAction(policyId, origin)

    /**
     * fromSettings defaults to false, so callers from the settings screen must pass true.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        ConstantHolderQuaternary.navActionOpenLoginPreferencesUplift(fromSettings)

    public fun navActionOpenLoyaltyDiscount(): NavDirections = ConstantHolderQuaternary.navActionOpenLoyaltyDiscount()

    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        ConstantHolderQuaternary.navActionOpenMailingAddresses(groupId)

    public fun navActionOpenNotificationsList(): NavDirections =
        ConstantHolderQuaternary.navActionOpenNotificationsList()

    public fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = ConstantHolderQuaternary.navActionOpenPayments(paymentListType)

    /**
     * navActionOpenPoliciesList and navActionOpenPoliciesListNotFromBottomNav share the same
     * defaults and differ only in the delegate they call.
     */
    public fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections = ConstantHolderQuaternary.navActionOpenPoliciesList(listType,
        showBackButton)

    public fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        ConstantHolderQuaternary.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

    /**
     * This is the only policies list factory whose showBackButton defaults to true, and its list
     * type defaults to ACTIVE_FOR_PAYMENTS rather than ACTIVE.
     */
    public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
        ConstantHolderQuaternary.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * The four policy details factories take the same seven parameters with the same defaults.
     * Changing a default in one leaves the other three as they were.
     */
    public fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * effectiveDate may be left out, while policyId must be passed but may be null.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDocuments(policyId, effectiveDate)

    public fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    public fun navActionOpenRewardsDashboard(): NavDirections = ConstantHolderQuaternary.navActionOpenRewardsDashboard()

    /**
     * The source defaults to DEEP_LINK, so a caller reporting a different source has to pass it
     * explicitly.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections = ConstantHolderQuaternary.navActionOpenRewardsDeepLink(uri,
        deepLinkSource)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        ConstantHolderQuaternary.navActionOpenSelectPolicyDocuments()

    /**
     * groupId is required but existingEmail and revision may be null. The switch-to-post factory
     * takes the same arguments.
     */
    public fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

    public fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenSwitchToPost(existingEmail, groupId, revision)

    public fun navActionOpenWhySwitchToEmail(): NavDirections = ConstantHolderQuaternary.navActionOpenWhySwitchToEmail()

    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = ConstantHolderQuaternary.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = ConstantHolderQuaternary.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * The primary button is shown unless hidePrimaryButton is set to true.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
        NavDirections = ConstantHolderQuaternary.navActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
