/*
 * Supplies factory functions that each return a NavDirections value describing one navigation
 * action, for a caller to pass to androidx navigation. Most functions forward their arguments by
 * name to the matching NavGraphDirections function and add default values. Four functions instead
 * construct an action class directly with positional arguments: claim policies, login preferences
 * uplift, policy documents and restricted access. Nothing is stored between calls, so the
 * functions can be called in any order.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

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

/** Global navigation actions reachable from the gift cards screen. */
class GiftCardsActivityDirections private constructor() {
  /**
   * With the constructor private, these functions are reached only through the class name, as in
   * GiftCardsActivityDirections.navActionOpenDashboard().
   */
  companion object {
    /**
     * Most functions in this object forward to NavGraphDirections with named
     * arguments. The defaults declared here are the ones callers get, so changing a default here
     * changes behaviour only for calls made through this object.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton = showBackButton)

    /**
     * contacts is non-null and has no default, so every caller must supply a Contacts value.
     */
    fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts =
        contacts)

    /**
     * Only dataFieldId is required; navActionDynamicScreenModal("id") forwards closingIcon as
     * CROSS_BUTTON.
     */
    fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId =
        dataFieldId, closingIcon = closingIcon)

    /**
     * The slide variant takes a DynamicDataNavigationButtonType, defaulting to CLOSE, where the
     * modal variant above takes a ClosingIcon.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId =
        dataFieldId, navigationButtonType = navigationButtonType)

    /**
     * Unlike the modal and slide URL variants below, the bottom sheet takes no button type. title
     * and url are both required and go through unchecked.
     */
    fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title = title, url = url)

    /**
     * Has the same parameters and defaults as the slide variant below; only the NavGraphDirections
     * function that receives them differs.
     */
    fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title = title,
          url = url, navigationButtonType = navigationButtonType)

    /**
     * navigationButtonType defaults to CLOSE here as well, so a caller that wants another button
     * must pass it explicitly.
     */
    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title = title, url =
          url, navigationButtonType = navigationButtonType)

    /**
     * Every parameter has a default, so a call with no arguments forwards DYNAMIC, a null title, a
     * null url and shouldDisplayWithTopNavigation = true.
     */
    fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true,
    ): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType = messageType,
        title = title, url = url, shouldDisplayWithTopNavigation = shouldDisplayWithTopNavigation)

    /**
     * The FieldInfo is handed on as given, with no copying or checks at this level.
     */
    fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavGraphDirections.navActionHtmlContent(content = content)

    /**
     * Takes no arguments; the returned action carries nothing beyond its destination.
     */
    fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    fun navActionOpenAppointmentActivity(): NavDirections =
        NavGraphDirections.navActionOpenAppointmentActivity()

    /**
     * Both values are nullable but have no default, so callers must pass them explicitly, even
     * when they are null.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId = claimId, title = title)

    /**
     * Unlike most actions here, this one is built directly as a NavActionOpenClaimPolicies
     * rather than fetched from NavGraphDirections, so changes there
     * do not reach it. Both arguments are nullable and are passed in the order origin, policyId.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    /**
     * claimId is non-null here, unlike the nullable claimId of navActionOpenClaimDetails.
     */
    fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId = claimId)

    /**
     * The defaults are OPEN, CROSS_BUTTON and no filter. They match the slide variant below, so a
     * caller that switches presentation keeps the same list.
     */
    fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType = claimListType, closingIcon = closingIcon,
        claimsListFilter = claimsListFilter)

    /**
     * The parameters are identical to the modal variant; only the NavGraphDirections target
     * differs.
     */
    fun navActionOpenClaimsListSlide(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListSlide(claimListType = claimListType,
        closingIcon = closingIcon, claimsListFilter = claimsListFilter)

    /**
     * currentStepInput has no default, so the lodgement step must always be supplied.
     */
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput = currentStepInput)

    fun navActionOpenDashboard(): NavDirections =
        NavGraphDirections.navActionOpenDashboard()

    /**
     * All five parameters have defaults. A call with no arguments forwards a POLICY deep link from
     * source DEEP_LINK, with null policyId, secureCode and deepLink.
     */
    fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType =
        deepLinkType, deepLinkSource = deepLinkSource, policyId = policyId, secureCode =
        secureCode, deepLink = deepLink)

    /**
     * excessType is required; the companion action below takes no arguments.
     */
    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType = excessType)

    fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * Both parameters are plain Strings, so a caller that passes them by position in the wrong
     * order still compiles. Inside, they are forwarded by name.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId = policyId, origin = origin)

    /**
     * Built directly as a NavActionOpenLoginPreferencesUplift, not through NavGraphDirections.
     * fromSettings defaults to false, so callers outside the settings flow can omit it.
     */
    fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * groupId is required and non-null.
     */
    fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId = groupId)

    fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    /**
     * With no argument the action carries PaymentListType.UPCOMING.
     */
    fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType = paymentListType)

    /**
     * The defaults are ACTIVE and showBackButton = false, the same as the NotFromBottomNav variant
     * below.
     */
    fun navActionOpenPoliciesList(
      listType: PoliciesListType = PoliciesListType.ACTIVE,
      showBackButton: Boolean = false,
    ): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType = listType,
        showBackButton = showBackButton)

    /**
     * Has the same parameters and defaults as navActionOpenPoliciesList; only the destination
     * function differs.
     */
    fun navActionOpenPoliciesListNotFromBottomNav(
      listType: PoliciesListType = PoliciesListType.ACTIVE,
      showBackButton: Boolean = false,
    ): NavDirections = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(
        listType = listType, showBackButton = showBackButton)

    /**
     * The defaults differ from the two list actions above: the list type is ACTIVE_FOR_PAYMENTS
     * and showBackButton is true.
     */
    fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
        showBackButton: Boolean = true): NavDirections =
        NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType = listType, showBackButton = showBackButton)

    /**
     * All seven parameters have defaults. For example, navActionOpenPolicyDetails(policyId = "x")
     * forwards landingTab 0, null paymentId, isPaid false, null effectiveDate and changeNumber,
     * and origin DEFAULT. landingTab is not range-checked here.
     */
    fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab = landingTab, policyId =
        policyId, paymentId = paymentId, isPaid = isPaid, effectiveDate = effectiveDate,
        changeNumber = changeNumber, origin = origin)

    /**
     * Repeats the seven parameters and defaults of navActionOpenPolicyDetails. Each function
     * declares its own defaults, so changing one does not change the others.
     */
    fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab = landingTab, policyId =
        policyId, paymentId = paymentId, isPaid = isPaid, effectiveDate = effectiveDate,
        changeNumber = changeNumber, origin = origin)

    /**
     * policyId is still nullable and defaults to null here, and is forwarded as given, with the
     * same defaults as the two functions above.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab = landingTab, policyId =
        policyId, paymentId = paymentId, isPaid = isPaid, effectiveDate = effectiveDate,
        changeNumber = changeNumber, origin = origin)

    /**
     * paymentId is likewise nullable with a null default. All seven values go by name to
     * NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId.
     */
    fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab = landingTab, policyId =
        policyId, paymentId = paymentId, isPaid = isPaid, effectiveDate = effectiveDate,
        changeNumber = changeNumber, origin = origin)

    /**
     * Built directly as a NavActionOpenPolicyDocuments with positional arguments, so the order policyId
     * then effectiveDate must match that class. A null policyId is accepted here and passed on
     * unchanged.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * With no arguments, the action forwards a null policyId and changeNumber and
     * RenewalDetailsOrigin.DEFAULT.
     */
    fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId = policyId, changeNumber =
        changeNumber, origin = origin)

    /**
     * Takes no arguments and only forwards the call.
     */
    fun navActionOpenRewardsDashboard(): NavDirections =
        NavGraphDirections.navActionOpenRewardsDashboard()

    /**
     * uri is required. deepLinkSource defaults to DEEP_LINK, the same default
     * navActionOpenDeepLink uses.
     */
    fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK):
        NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri = uri, deepLinkSource =
        deepLinkSource)

    /**
     * Takes no arguments, unlike navActionOpenPolicyDocuments, which takes a policy id.
     */
    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * groupId is non-null, while existingEmail and revision may be null. None of them has a
     * default, so all three must be passed.
     */
    fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail = existingEmail, groupId =
        groupId, revision = revision)

    /**
     * Has the same three parameters, names and nullability as navActionOpenSwitchToEmail,
     * including existingEmail. Only the destination function differs.
     */
    fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail = existingEmail, groupId =
        groupId, revision = revision)

    /**
     * Takes no arguments and only forwards the call.
     */
    fun navActionOpenWhySwitchToEmail(): NavDirections =
        NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * dataName is required; closingIcon defaults to CROSS_BUTTON, as in the other modal actions.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName = dataName, closingIcon = closingIcon)

    /**
     * Has the same parameters and default as the modal variant above; only the NavGraphDirections
     * target differs.
     */
    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName = dataName, closingIcon = closingIcon)

    /**
     * Like the other directly built actions, this one constructs NavActionRestrictedAccessFragment
     * positionally. hidePrimaryButton defaults to false, so a call with no argument asks for the
     * primary button to be shown.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
        NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
