/*
 * Supplies the rewards soft update screen with factory functions that build NavDirections for
 * navigation actions shared across the app. Each function takes typed arguments and returns the
 * NavDirections value built by the NavGraphDirections function of the same name. The arguments are
 * passed on in the same order. The class holds no state and cannot be instantiated. Callers reach
 * the functions through the companion object, and the functions can be called in any order.
 */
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
import navigation.NavGraphDirections

/**
 * Each factory here only forwards its arguments to NavGraphDirections, so the defaults
 * declared in these signatures are the ones callers get when they omit an argument.
 */
public class RewardsSoftUpdateFragmentDirections private constructor() {
  /**
   * The private constructor leaves this companion as the only way in, so callers write
   * RewardsSoftUpdateFragmentDirections.navActionCallUs() and never build an instance.
   */
  public companion object {
    /**
     * showBackButton defaults to false, so navActionCallUs() with no arguments requests the
     * call-us action without the back button flag.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton)

    /**
     * contacts has no default and is non-null, so a caller must already hold a Contacts value
     * before it can build this action.
     */
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * Only dataFieldId is required. The modal variant takes a ClosingIcon defaulting to
     * CROSS_BUTTON, while the slide variant below takes a DynamicDataNavigationButtonType instead,
     * so the two are not interchangeable by argument type.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId,
        closingIcon)

    /**
     * The slide variant's second argument defaults to CLOSE, so navActionDynamicScreenSlide(id)
     * and navActionDynamicScreenSlide(id, DynamicDataNavigationButtonType.CLOSE) build the same
     * action.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    /**
     * The bottom sheet variant has no navigation button parameter at all, and both title and url
     * are required non-null strings.
     */
    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections
        = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    /**
     * The modal and slide URL variants share one signature and the same CLOSE default, so swapping
     * between them needs only a change of function name.
     */
    public fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * Every parameter has a default. For example, navActionFullScreenMessage() builds a DYNAMIC
     * message with a null title, a null url and shouldDisplayWithTopNavigation set to true, and
     * named arguments let a caller override just one of these.
     */
    public fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true,
    ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url,
        shouldDisplayWithTopNavigation)

    public fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavGraphDirections.navActionHtmlContent(content)

    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    public fun navActionOpenAppointmentActivity(): NavDirections =
        NavGraphDirections.navActionOpenAppointmentActivity()

    /**
     * Both parameters are nullable but have no default, so a caller must pass each one explicitly,
     * even when the value is null.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)

    /**
     * Unlike navActionOpenClaimDetails, claimId here is non-null, so a null id cannot reach this
     * action.
     */
    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)

    /**
     * With the defaults, navActionOpenClaimsListModal() requests OPEN claims, a CROSS_BUTTON icon
     * and no filter. The slide variant below has the same parameters and defaults.
     */
    public fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    public fun navActionOpenClaimsListSlide(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon,
        claimsListFilter)

    /**
     * currentStepInput is required, so the lodgement activity is always opened with an explicit
     * step input.
     */
    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    public fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()

    /**
     * Defaults are POLICY, DEEP_LINK and three null strings. Because the parameters are
     * positional, a caller that only has a raw deepLink string must use a named argument, for
     * example deepLink = value, to skip policyId and secureCode.
     */
    public fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId,
        secureCode, deepLink)

    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * Both arguments are required non-null strings, and origin is a plain String here rather than
     * the PolicyDetailsOrigin enum used by the policy details actions.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    /**
     * fromSettings defaults to false, so only callers that explicitly pass true mark the uplift as
     * reached from settings.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenLoginPreferencesUplift(fromSettings)

    public fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()

    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)

    public fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    /**
     * paymentListType defaults to UPCOMING, so navActionOpenPayments() opens the upcoming payments
     * list.
     */
    public fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * This action and the NotFromBottomNav variant below share the defaults ACTIVE and false, so
     * they differ only in the action they target.
     */
    public fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType,
        showBackButton)

    public fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

    /**
     * The defaults differ from the two policies list actions above: ACTIVE_FOR_PAYMENTS with
     * showBackButton true. A no-argument call therefore asks for a back button.
     */
    public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
        NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * All seven parameters have defaults: landingTab 0, the four nullable strings null, isPaid
     * false and origin DEFAULT. The three policy details variants below have the identical
     * parameter list, so the same positional or named arguments work for each one.
     */
    public fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * policyId is nullable yet has no default, so it must always be passed. effectiveDate may be
     * omitted and then defaults to null.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * With no arguments this requests the renewal activity with null policyId and changeNumber and
     * the DEFAULT renewal origin.
     */
    public fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    public fun navActionOpenRewardsDashboard(): NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()

    /**
     * uri is required, and deepLinkSource defaults to DEEP_LINK like navActionOpenDeepLink.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri,
        deepLinkSource)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * groupId is the only non-null parameter. existingEmail and revision are nullable but have no
     * default, so they must be passed even when null. navActionOpenSwitchToPost below has exactly
     * the same signature.
     */
    public fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

    public fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

    public fun navActionOpenWhySwitchToEmail(): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * dataName is required and closingIcon defaults to CROSS_BUTTON. The slide variant below takes
     * the same arguments and differs only in the action it targets.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * hidePrimaryButton defaults to false, so the primary button flag is set only when a caller
     * passes true.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
        NavDirections = NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
