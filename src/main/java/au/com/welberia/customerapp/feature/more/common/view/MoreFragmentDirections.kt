/*
 * Supplies the NavDirections objects that Jetpack Navigation uses to move away from the More
 * screen. Four nested data classes each pair a fixed action id from R with a Bundle built from
 * their properties. The companion's factories do one of four things: construct those classes, wrap
 * a bare id in ActionOnlyNavDirections, construct action classes imported from
 * app.navigation.actions, or forward to NavGraphDirections. A caller hands the result to a
 * NavController, which reads actionId and arguments, so each Bundle key must match the argument
 * name declared for that action in the navigation graph. Nothing here holds state.
 */
package au.com.welberia.customerapp.feature.more.common.view

import navigation.NavGraphDirections
import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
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
import nz.co.state.R

/**
 * The private constructor means the class is never instantiated, and callers only reach the
 * companion factories and the nested classes.
 */
class MoreFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag compare equal and hash alike, so they can
   * serve as map keys or be checked in tests by value.
   */
  data class ActionMoreMenuToCallUs(
    val showBackButton: Boolean = false
  ) : NavDirections {
    /**
     * The id is assigned in the body rather than taken as a constructor parameter, so it is fixed
     * for the class and stays out of equals, copy and the component functions.
     */
    override val actionId: Int = R.id.action_more_menu_to_call_us

    /**
     * A fresh Bundle is built on every read, so a caller that edits the returned Bundle does not
     * change what the next read returns.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must equal the argument name in the navigation graph, or the destination
        // will not find the value and will fall back to whatever default the graph defines.
        result.putBoolean("showBackButton", this.showBackButton)
        return result
      }
  }

  /**
   * Both Strings are non-null and have no defaults, so a caller must supply a data path and a
   * title before this action can be built.
   */
  data class ActionMoreMenuToGetHelp(
    val dataPath: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_more_menu_to_get_help

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataPath", this.dataPath)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * The default here is true, while navActionOpenLoginPreferencesUplift defaults its own
   * fromSettings flag to false, so the two routes into login preferences start from opposite
   * values.
   */
  data class ActionMoreToLoginPreferences(
    val fromSettings: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_more_to_login_preferences

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
      }
  }

  /**
   * This carries a single flag under the key hidePrimaryButton. navActionRestrictedAccessFragment
   * takes the same parameter and default but builds a different imported class.
   */
  data class NavActionOpenMenuRestrictedAccessActivity(
    val hidePrimaryButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_menu_restricted_access_activity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hidePrimaryButton", this.hidePrimaryButton)
        return result
      }
  }

  // Global actions are delegated to the navigation graph's shared directions.
  companion object {
    /**
     * Factories return the NavDirections interface rather than the concrete class, so callers
     * depend only on actionId and arguments.
     */
    fun actionMoreMenuToCallUs(showBackButton: Boolean = false): NavDirections =
        ActionMoreMenuToCallUs(showBackButton)

    fun actionMoreMenuToGetHelp(dataPath: String, title: String): NavDirections =
        ActionMoreMenuToGetHelp(dataPath, title)

    /**
     * ActionOnlyNavDirections carries just the id and supplies an empty arguments Bundle, so the
     * destination receives no values from this route.
     */
    fun actionMoreMenuToPersonalDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_menu_to_personal_details)

    fun actionMoreToBranchesOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_branches_options)

    fun actionMoreToCancelRewardsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_cancel_rewards_activity)

    fun actionMoreToCancelRewardsLegacyActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_cancel_rewards_legacy_activity)

    fun actionMoreToChatQueue(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_chat_queue)

    fun actionMoreToCommunications(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_communications)

    fun actionMoreToDataAndPrivacy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_data_and_privacy)

    fun actionMoreToFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_feedback)

    /**
     * The default true repeats the class default, so calling with no argument and constructing
     * ActionMoreToLoginPreferences() give equal objects.
     */
    fun actionMoreToLoginPreferences(fromSettings: Boolean = true): NavDirections =
        ActionMoreToLoginPreferences(fromSettings)

    fun actionMoreToManageHailAlerts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_manage_hail_alerts)

    /**
     * Global actions are resolved through NavGraphDirections,
     * so the More screen shares one definition with other screens. Changing an argument there
     * changes it for every caller.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton)

    /**
     * The Contacts value is handed through unchanged, and NavGraphDirections decides how it is
     * stored in the Bundle.
     */
    fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * If no closingIcon is given, the modal gets CROSS_BUTTON.
     */
    fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * The slide variant takes a navigation button type instead of a closing icon, and it defaults
     * to CLOSE.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url,
        navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    /**
     * Every parameter has a default. A bare call therefore forwards DYNAMIC, a null title, a null
     * url and true for top navigation.
     */
    fun navActionFullScreenMessage(
      messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
      title: String? = null,
      url: String? = null,
      shouldDisplayWithTopNavigation: Boolean = true
    ): NavDirections =
        NavGraphDirections.navActionFullScreenMessage(messageType, title, url,
        shouldDisplayWithTopNavigation)

    fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavGraphDirections.navActionHtmlContent(content)

    fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    fun navActionOpenAppointmentActivity(): NavDirections =
        NavGraphDirections.navActionOpenAppointmentActivity()

    /**
     * Both claimId and title may be null here, unlike navActionOpenClaimRepairer, which requires a
     * non-null claimId.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    /**
     * This builds NavActionOpenClaimPolicies directly instead of going through
     * NavGraphDirections, so the argument order (origin first, then policyId) is fixed by that class.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)

    /**
     * This takes the same parameters and defaults as navActionOpenClaimsListSlide and differs only
     * in the graph action it forwards to. A bare call gives OPEN claims, CROSS_BUTTON and no
     * filter.
     */
    fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null
    ): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    fun navActionOpenClaimsListSlide(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
      claimsListFilter: ClaimListFilter? = null
    ): NavDirections =
        NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon,
        claimsListFilter)

    /**
     * The step input is the only argument and has no default, so lodgement cannot be opened
     * without stating the step to start from.
     */
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections =
        NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    fun navActionOpenDashboard(): NavDirections =
        NavGraphDirections.navActionOpenDashboard()

    /**
     * With no arguments this forwards POLICY and DEEP_LINK with three nulls. For example,
     * navActionOpenDeepLink(policyId = "A") changes only the third positional argument.
     */
    fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null
    ): NavDirections =
        NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource,
        policyId, secureCode, deepLink)

    /**
     * The excess type has no default, whereas navActionOpenDriverExcessBack takes no arguments at
     * all.
     */
    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * policyId comes first and origin second, the reverse of navActionOpenClaimPolicies. Swapping
     * two Strings here would still compile.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    /**
     * This builds the imported action class directly, with fromSettings defaulting to false.
     */
    fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)

    fun navActionOpenMenuRestrictedAccessActivity(hidePrimaryButton: Boolean = false):
        NavDirections = NavActionOpenMenuRestrictedAccessActivity(hidePrimaryButton)

    fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    /**
     * A bare call opens the UPCOMING payment list.
     */
    fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * This shares its parameters and defaults with navActionOpenPoliciesListNotFromBottomNav, and
     * the two differ only in the forwarded graph action.
     */
    fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

    fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType,
        showBackButton)

    /**
     * The defaults differ from the other policy-list factories: the list type is
     * ACTIVE_FOR_PAYMENTS and the back button is shown by default.
     */
    fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
        NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * Four policy-details factories share these seven parameters and defaults and forward them by
     * position. For example, navActionOpenPolicyDetails(policyId = "P1") passes (0, "P1", null,
     * false, null, null, DEFAULT). Adding or reordering a parameter has to be done in all four.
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
        NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Same arguments as navActionOpenPolicyDetails, but forwarded to the graph's activity action.
     */
    fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Although the name mentions a policy id, policyId is still nullable and defaults to null,
     * exactly as in the other three variants.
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
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * policyId is nullable but has no default, so every caller must pass it explicitly, even as
     * null. Only effectiveDate may be left out.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections =
        NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * With no arguments this forwards null policyId, null changeNumber and
     * RenewalDetailsOrigin.DEFAULT.
     */
    fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId,
        changeNumber, origin)

    fun navActionOpenRewardsDashboard(): NavDirections =
        NavGraphDirections.navActionOpenRewardsDashboard()

    /**
     * The Uri is forwarded as given, with the source defaulting to DEEP_LINK just as in
     * navActionOpenDeepLink.
     */
    fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections =
        NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * This is the only nav_action_ id used here without arguments, so it goes straight to
     * ActionOnlyNavDirections rather than through NavGraphDirections.
     */
    fun navActionOpenSharedAccessActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_shared_access_activity)

    /**
     * The SwitchToEmail and SwitchToPost factories take the same arguments but route through
     * different NavGraphDirections actions. groupId is the only non-null argument in both.
     */
    fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?
    ): NavDirections =
        NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId,
        revision)

    fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?
    ): NavDirections =
        NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId,
        revision)

    fun navActionOpenWhySwitchToEmail(): NavDirections =
        NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * This has the same shape as navActionPolicyDetailsAppLinkSlide: a required dataName and a
     * closing icon that defaults to CROSS_BUTTON. Only the forwarded graph action differs.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * Like navActionOpenMenuRestrictedAccessActivity, this defaults hidePrimaryButton to false. It
     * builds the imported NavActionRestrictedAccessFragment instead of the nested class.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
        NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
