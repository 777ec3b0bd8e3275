/*
 * Builds the navigation directions for the activity statement screen; each factory in the
 * companion object returns a NavDirections for the caller to hand to navigation. One nested data
 * class, NavActionGiftCardsActivity, supplies its own action id and builds its argument Bundle on
 * demand, packing the origin as Parcelable or Serializable after a runtime type check. Four
 * factories construct imported action classes directly, and one returns an ActionOnlyNavDirections
 * with no arguments. The remaining factories forward their parameters unchanged, defaults
 * included, to NavGraphDirections. No state is shared; every call produces a new directions
 * object.
 */
package au.com.welberia.customerapp.feature.rewards.view.activitystatement

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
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
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
import nz.co.state.R
import navigation.NavGraphDirections

/**
 * The private constructor means this class is never instantiated; callers use only its nested type
 * and the companion functions.
 */
class ActivityStatementFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal origin compare equal and hash alike, and the action
   * id is the same for every instance.
   */
  data class NavActionGiftCardsActivity(
    val origin: GiftCardsOrigin,
  ) : NavDirections {
    /**
     * This fixed resource id selects the graph action; changing it retargets every gift card
     * navigation built from this class.
     */
    override val actionId: Int = R.id.nav_action_gift_cards_activity

    /**
     * The compiler cannot see that the cast to Parcelable or Serializable is valid for
     * GiftCardsOrigin, so it warns. Each cast runs only after the matching isAssignableFrom check
     * has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made by a reader to one
        // copy do not reach later reads.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable. An enum origin is Serializable through java.lang.Enum, so it falls to the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          // Both branches store the value under the key "origin". Code that reads the bundle must
          // use the same key.
          result.putParcelable("origin", origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          result.putSerializable("origin", origin as Serializable)
        } else {
          // This throw happens when arguments is read, not when the object is built. A directions
          // object with an unsupported origin type can therefore be created and fails only when
          // navigation reads its arguments.
          throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns a NavDirections. Some build a directions object here; others delegate to
   * NavGraphDirections, so their ids and arguments come from
   * there.
   */
  companion object {
    /**
     * This returns the locally defined class, typed as NavDirections, so its arguments come from
     * the getter above.
     */
    public fun navActionGiftCardsActivity(origin: GiftCardsOrigin): NavDirections =
        NavActionGiftCardsActivity(origin)

    /**
     * A call with only a data field id, such as navActionDynamicScreenModal("x"), forwards
     * CROSS_BUTTON as the closing icon.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * The navigation button defaults to CLOSE. The title and url are required and passed through
     * unchanged.
     */
    public fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    /**
     * This pairs with the modal variant above. Both take the same arguments and differ only in
     * which NavGraphDirections function is called.
     */
    public
        fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId,
        navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * Every parameter has a default, so navActionFullScreenMessage() forwards DYNAMIC, a null
     * title, a null url and true.
     */
    public fun navActionFullScreenMessage(messageType: FullScreenMessageType =
        FullScreenMessageType.DYNAMIC, title: String? = null, url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = true): NavDirections =
        NavGraphDirections.navActionFullScreenMessage(messageType, title, url,
        shouldDisplayWithTopNavigation)

    public fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavGraphDirections.navActionHtmlContent(content)

    /**
     * The back button is hidden unless the caller passes true.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton)

    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * With no arguments this forwards landingTab 0, four null strings, isPaid false and DEFAULT
     * origin.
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
        NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    /**
     * The policy id and change number may be null; the origin defaults to DEFAULT.
     */
    public fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    /**
     * The defaults here are ACTIVE_FOR_PAYMENTS with the back button shown.
     * navActionOpenPoliciesList instead defaults to ACTIVE with the back button hidden.
     */
    public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
        NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * Both arguments are required but may be null; they are handed straight to
     * NavActionOpenClaimPolicies.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    /**
     * By default this opens the OPEN claim list with a cross button and no filter.
     */
    public
        fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        claimsListFilter: ClaimListFilter? = null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    public
        fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        claimsListFilter: ClaimListFilter? = null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

    /**
     * The data name is required. Only the closing icon has a default, CROSS_BUTTON.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    /**
     * The flag defaults to false, so the primary button stays visible unless the caller asks to
     * hide it.
     */
    public
        fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections
        = NavActionRestrictedAccessFragment(hidePrimaryButton)

    /**
     * The policyId has no default and must be given, even when it is null. The effective date may
     * be omitted.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Both strings are non-null and have no defaults, so the caller must provide a policy id and
     * an origin.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * The flag defaults to false and is passed to the imported action class, not to
     * NavGraphDirections.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    public fun navActionOpenAppointmentActivity(): NavDirections =
        NavGraphDirections.navActionOpenAppointmentActivity()

    public
        /**
         * The groupId must be non-null, while existingEmail and revision may be null. None has a
         * default, so all three must be passed.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
        NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

    public
        /**
         * This takes the same parameters as the switch-to-email factory and forwards them to a
         * different graph action.
         */
        fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?): NavDirections =
        NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

    public fun navActionOpenWhySwitchToEmail(): NavDirections =
        NavGraphDirections.navActionOpenWhySwitchToEmail()

    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)

    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * With no argument this requests the UPCOMING payment list.
     */
    public
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * The excess type is required and has no default.
     */
    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * This function and the next two share one signature and the same defaults. Picking among them
     * only picks which NavGraphDirections action receives the arguments.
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
        NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    /**
     * Both values are nullable but have no defaults, so the caller must pass each one, possibly as
     * null.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)

    /**
     * This defaults to ACTIVE with the back button hidden.
     */
    public
        fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

    /**
     * This has the same defaults as navActionOpenPoliciesList but calls a separate graph action.
     */
    public
        fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

    /**
     * The step input is required and forwarded as is.
     */
    public
        fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections =
        NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * Every parameter has a default. navActionOpenDeepLink() forwards POLICY, DEEP_LINK and three
     * nulls.
     */
    public fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId,
        secureCode, deepLink)

    public fun navActionOpenDashboard(): NavDirections =
        NavGraphDirections.navActionOpenDashboard()

    public
        /**
         * Unlike the modal and slide URL variants, this takes no navigation button type; only the
         * title and url are forwarded.
         */
        fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String):
        NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    public fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    public fun navActionOpenRewardsDashboard(): NavDirections =
        NavGraphDirections.navActionOpenRewardsDashboard()

    public
        /**
         * The Uri is required. The source defaults to DEEP_LINK, as in navActionOpenDeepLink.
         */
        fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections =
        NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

    /**
     * This is built here from the resource id rather than through NavGraphDirections.
     * ActionOnlyNavDirections carries an empty argument bundle, so the destination receives no
     * arguments from this call.
     */
    public fun navActionOpenRewardsPointsInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_rewards_points_info)
  }
}
