/*
 * Supplies the navigation actions that the switch-to-email screen can trigger, each as a
 * NavDirections value that a navigation controller can follow. Most methods forward their
 * arguments unchanged, in the same order, to the matching NavGraphDirections factory. Four methods
 * instead construct an action class directly: restricted access, policy documents, claim policies
 * and login preferences uplift. The class holds no state and cannot be instantiated, so callers
 * use the companion methods statically. Defaults declared here are applied before forwarding, so
 * an omitted argument takes this file's default.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail

import android.net.Uri
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import navigation.NavGraphDirections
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
 * The private constructor leaves the companion object as the only entry point; callers write
 * SwitchToEmailActivityDirections.navActionOpenSwitchToEmail(...) and never hold an instance.
 */
class SwitchToEmailActivityDirections private constructor() {
  public companion object {
    /**
     * groupId is the only required argument; a null existingEmail or revision is passed through as
     * null to the destination.
     */
    public fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

    /**
     * Has exactly the same parameters as the switch-to-email action, so only the method name
     * decides whether the email or the post flow opens.
     */
    public fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

    public fun navActionOpenWhySwitchToEmail(): NavDirections =
        NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * Built directly instead of through NavGraphDirections; with no argument, hidePrimaryButton is
     * false, so the primary button stays visible.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
        NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)

    /**
     * Contacts is non-null here, so a caller without contacts cannot build this action.
     */
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * showBackButton defaults to false here; the trailing comma in the forwarded call has no
     * effect.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton,)

    public fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavGraphDirections.navActionHtmlContent(content)

    /**
     * Every parameter has a default. For example, navActionFullScreenMessage(title = "Done")
     * forwards DYNAMIC, "Done", a null url and true for top navigation.
     */
    public fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true,
    ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

    /**
     * Unless the caller names another source, the link is tagged DeepLinkSource.DEEP_LINK.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections =
        NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

    /**
     * Both arguments are non-null, and origin is a plain String here rather than one of the origin
     * enums used by the policy details actions.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    /**
     * The modal closes with the cross button unless another ClosingIcon is passed.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon,)

    /**
     * The WithUrl variants take a title and url instead of a data field id; the navigation button
     * defaults to CLOSE.
     */
    public fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    /**
     * The slide variant is keyed by dataFieldId and also defaults its navigation button to CLOSE.
     */
    public fun navActionDynamicScreenSlide(
      dataFieldId: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * Unlike the modal and slide variants, the bottom sheet takes no navigation button type, so
     * the caller cannot choose one.
     */
    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String):
        NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    /**
     * Shares its signature with the modal variant that follows; the presentation depends only on
     * which method is called.
     */
    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon,)

    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon,)

    /**
     * The result is built as a NavActionOpenPolicyDocuments directly. Both arguments may be null, and
     * effectiveDate is null when omitted, so the destination must handle a missing policy and
     * date.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * Every argument is optional. With no arguments it forwards landingTab 0, null ids and dates,
     * isPaid false and PolicyDetailsOrigin.DEFAULT.
     */
    public fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin =
          PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * The result is a NavActionOpenClaimPolicies built directly. Neither argument has a
     * default, so callers must pass origin and policyId explicitly, even when the value is null.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections
        = NavActionOpenClaimPolicies(origin, policyId)

    /**
     * With no arguments it forwards DeepLinkType.POLICY, DeepLinkSource.DEEP_LINK and three null
     * strings; the ids and link text are forwarded without any check here.
     */
    public fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId,secureCode, deepLink)

    /**
     * Both arguments are nullable but have no defaults, so callers must pass them explicitly, even
     * as null.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId,title)

    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    /**
     * The result is a NavActionOpenLoginPreferencesUplift built directly. fromSettings is false unless
     * the caller sets it.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    public fun navActionOpenDashboard(): NavDirections =
        NavGraphDirections.navActionOpenDashboard()

    /**
     * Unlike the two policy list actions below, showBackButton defaults to true here, and the list
     * starts as ACTIVE_FOR_PAYMENTS.
     */
    public fun navActionOpenPoliciesPaymentsNz(
      listType: PoliciesListType =
          PoliciesListType.ACTIVE_FOR_PAYMENTS,
      showBackButton: Boolean = true,
    ): NavDirections =
        NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    public
        /**
         * Same parameters and defaults (ACTIVE, no back button) as navActionOpenPoliciesList; only
         * the action that is forwarded differs.
         */
        fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

    public fun navActionOpenPoliciesList(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

    public fun navActionOpenRewardsDashboard(): NavDirections =
        NavGraphDirections.navActionOpenRewardsDashboard()

    public fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    /**
     * excessType has no default, so every caller must choose a DriverExcessType.
     */
    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * claimId is non-null here, whereas navActionOpenClaimDetails accepts a null claimId.
     */
    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)

    /**
     * With no arguments it opens OPEN claims with the cross button and a null filter.
     */
    public fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null):
        NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

    /**
     * Same parameters and defaults as the slide variant; only the forwarded action differs.
     */
    public fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,claimsListFilter)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    public fun navActionOpenAppointmentActivity(): NavDirections =
        NavGraphDirections.navActionOpenAppointmentActivity()

    /**
     * The lodgement step input is required and is forwarded unchanged as the starting step.
     */
    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * With no argument the payments list opens on PaymentListType.UPCOMING.
     */
    public fun navActionOpenPayments(
      paymentListType: PaymentListType =
          PaymentListType.UPCOMING,
    ): NavDirections =
        NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * Takes the same seven parameters with the same defaults as navActionOpenPolicyDetails; only
     * the forwarded action differs.
     */
    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin =
          PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Same seven parameters and defaults again, so a caller must pick the method whose action
     * matches the destination it needs.
     */
    public fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin =
          PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * The activity variant keeps the same parameters and defaults, so a caller can switch between
     * the policy details variants without changing its arguments.
     */
    public fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin =
          PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * groupId is required here, whereas existingEmail and revision are optional on the switch
     * actions.
     */
    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)

    /**
     * All three arguments are optional; with none, it forwards null policy and change numbers and
     * RenewalDetailsOrigin.DEFAULT.
     */
    public fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)
  }
}
