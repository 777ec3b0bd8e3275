/*
 * Builds the NavDirections that the rewards points info screen can use to leave for other
 * destinations. Each companion function fills in its default arguments and passes them on. Most
 * pass them to the matching NavGraphDirections factory. A few construct an action class directly:
 * navActionOpenClaimPolicies, navActionRestrictedAccessFragment, navActionOpenPolicyDocuments and
 * navActionOpenLoginPreferencesUplift. Nothing is cached or shared between calls, so each call
 * returns a new NavDirections that depends only on its arguments, and calls may come in any order.
 */
package au.com.welberia.customerapp.feature.rewards.view.pointsinfo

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
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments

/**
 * The private constructor stops anyone creating an instance, so every entry is reached through the
 * companion, for example RewardsPointsInfoFragmentDirections.navActionOpenDashboard().
 */
class RewardsPointsInfoFragmentDirections private constructor() {
  /**
   * The companion holds no fields, so none of these functions reads or changes state between
   * calls.
   */
  companion object {
    /**
     * Takes no arguments, so the result only names the rewards dashboard action and carries no
     * extra data.
     */
    public fun navActionOpenRewardsDashboard(): NavDirections =
        NavGraphDirections.navActionOpenRewardsDashboard()

    public fun navActionOpenDashboard(): NavDirections =
        NavGraphDirections.navActionOpenDashboard()

    public fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    /**
     * showBackButton defaults to false, so a caller that wants a back button on the call-us screen
     * must pass true.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton)

    public fun navActionOpenWhySwitchToEmail(): NavDirections =
        NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * groupId is required and non-null, while existingEmail and revision may be null. All three go
     * on in the same order, existingEmail, groupId, revision, which matches the NavGraphDirections
     * call.
     */
    public fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections =
        NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId,
            revision)

    /**
     * Both defaults differ from the plain policies list: listType is ACTIVE_FOR_PAYMENTS and
     * showBackButton is true, so a call with no arguments shows a back button.
     */
    public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true):
        NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType,
            showBackButton)

    /**
     * Has the same three parameters and the same nullability as navActionOpenSwitchToPost; only
     * the action requested differs.
     */
    public fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections =
        NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId,
            revision)

    /**
     * Only dataName is required; the closing icon falls back to CROSS_BUTTON.
     */
    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    /**
     * Identical parameters and defaults to the slide variant above; only the NavGraphDirections
     * action differs.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    public fun navActionOpenAppointmentActivity(): NavDirections =
        NavGraphDirections.navActionOpenAppointmentActivity()

    /**
     * Every parameter has a default. A call with no arguments asks for a DYNAMIC message with a
     * null title and url, shown with top navigation because shouldDisplayWithTopNavigation
     * defaults to true.
     */
    public fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true,
    ): NavDirections =
        NavGraphDirections.navActionFullScreenMessage(messageType, title, url,
            shouldDisplayWithTopNavigation)

    /**
     * With no arguments the claims list opens on OPEN claims, with a CROSS_BUTTON icon and a null
     * filter.
     */
    public fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
            claimsListFilter)

    /**
     * Same parameters and defaults as the modal variant, passed on in the same order.
     */
    public fun navActionOpenClaimsListSlide(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon,
            claimsListFilter)

    /**
     * currentStepInput has no default, so every caller must supply the lodgement step to start
     * from.
     */
    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections =
        NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * Both claimId and title are nullable and passed on unchanged, so this function does not stop
     * a null claimId.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    /**
     * Unlike navActionOpenClaimDetails, claimId here is a non-null String.
     */
    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)

    /**
     * Unlike most entries, this builds NavActionOpenClaimPolicies directly instead of asking
     * NavGraphDirections, so changes there do not affect it.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    /**
     * contacts is required and passed on as is.
     */
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * groupId is the only argument and must be non-null.
     */
    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)

    /**
     * The four policy details functions share these seven parameters and defaults. For example,
     * navActionOpenPolicyDetails(policyId = "p1") sends landingTab 0, paymentId null, isPaid
     * false, effectiveDate null, changeNumber null and origin DEFAULT.
     */
    public fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId,
            isPaid, effectiveDate, changeNumber, origin)

    /**
     * Despite the WithPolicyId name, policyId still defaults to null here. The only difference
     * from navActionOpenPolicyDetails is the NavGraphDirections action requested.
     */
    public fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab,
            policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * paymentId and policyId both default to null here as well, so a caller must pass them
     * explicitly if the destination needs them.
     */
    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab,
            policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Same seven arguments, forwarded in the same order, to the activity-based action.
     */
    public fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId,
            paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Both arguments are required, and origin is a plain String here rather than
     * PolicyDetailsOrigin.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    /**
     * navigationButtonType defaults to CLOSE; title and url are required.
     */
    public fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
            navigationButtonType)

    /**
     * Matches the slide variant above except for the action requested.
     */
    public fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url,
            navigationButtonType)

    /**
     * The slide variant takes a navigationButtonType (default CLOSE), whereas the modal variant
     * below takes a ClosingIcon instead.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId,
            navigationButtonType)

    /**
     * closingIcon defaults to CROSS_BUTTON; dataFieldId is required.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * The bottom sheet variant has no button or icon parameter at all, only title and url.
     */
    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections
        = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    /**
     * Both policies list variants default to ACTIVE with no back button; they differ only in the
     * action requested from NavGraphDirections.
     */
    public fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

    public fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType,
            showBackButton)

    /**
     * A call with no arguments opens the UPCOMING payment list.
     */
    public fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * The FieldInfo is passed on whole, with no checks here.
     */
    public fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavGraphDirections.navActionHtmlContent(content)

    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    /**
     * Built directly as NavActionRestrictedAccessFragment, not through NavGraphDirections.
     * hidePrimaryButton defaults to false, so the primary button is shown unless a caller passes
     * true.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
        NavActionRestrictedAccessFragment(hidePrimaryButton)

    /**
     * All five parameters have defaults. A call with no arguments asks for a POLICY deep link from
     * DEEP_LINK, with policyId, secureCode and deepLink all null.
     */
    public fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource,
            policyId, secureCode, deepLink)

    /**
     * uri is required and non-null; only the source has a default, DEEP_LINK.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections =
        NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * With no arguments this sends a null policyId, a null changeNumber and origin DEFAULT.
     */
    public fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber,
            origin)

    /**
     * Built directly as NavActionOpenPolicyDocuments; policyId may be null, and effectiveDate is left
     * null unless the caller supplies one.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * excessType is required. The Back variant below takes no arguments.
     */
    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * Built directly as NavActionOpenLoginPreferencesUplift; fromSettings defaults to false, so only
     * callers that pass true are marked as coming from settings.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    /**
     * Takes no arguments; it is the last of the companion's entries.
     */
    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()
  }
}
