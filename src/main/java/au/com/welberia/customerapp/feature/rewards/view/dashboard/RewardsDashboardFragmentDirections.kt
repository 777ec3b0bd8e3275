/*
 * Builds the navigation directions that the rewards dashboard screen can follow. Gift cards is the
 * one action with arguments that belongs to this screen, and its nested data class packs its
 * origin into a fresh Bundle. The activity statement action has no arguments, so only its resource
 * id is wrapped. Every other companion function passes its parameters and defaults unchanged to
 * NavGraphDirections or to a standalone action class. No state is kept, and each call returns a
 * new directions value.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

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
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
import nz.co.state.R

/**
 * The private constructor means the class is never instantiated, so it acts only as a namespace
 * for the nested action class and the companion functions.
 */
public class RewardsDashboardFragmentDirections private constructor() {
  /**
   * Being a data class, two gift card directions with equal origins compare equal and share a hash
   * code, and copy can swap the origin.
   */
  public data class NavActionGiftCardsActivity(
    public val origin: GiftCardsOrigin
  ) : NavDirections {
    /**
     * The action id is fixed for every instance, so only the origin varies between directions
     * built here.
     */
    public override val actionId: Int = R.id.nav_action_gift_cards_activity

    /**
     * The casts below can't be proven by the compiler, so its warning is silenced, and the
     * isAssignableFrom checks decide at runtime which cast is used.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changes a caller makes to one bundle
        // don't show up in later reads.
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          // The key "origin" must match the argument name the destination reads, or the
          // destination won't find the value.
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          // Kotlin enums implement Serializable through java.lang.Enum, so an enum origin that
          // isn't Parcelable is stored here.
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          // Reached only when GiftCardsOrigin implements neither interface, and then every read of
          // arguments throws rather than returning a partial bundle.
          throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  // Global actions are delegated to the shared navigation graph directions.
  public companion object {
    /**
     * Calling it with no arguments leaves the primary button shown, because hidePrimaryButton
     * defaults to false.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)

    /**
     * With no arguments the message is DYNAMIC, has no title or url, and is shown with top
     * navigation.
     */
    public fun navActionFullScreenMessage(messageType: FullScreenMessageType =
        FullScreenMessageType.DYNAMIC, title: String? = null, url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = true): NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType, title, url, shouldDisplayWithTopNavigation)

    /**
     * The slide and modal variants take the same data name and both default to the cross button,
     * and they differ only in the graph action they call.
     */
    public fun navActionPolicyDetailsAppLinkSlide(dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    public fun navActionPolicyDetailsAppLinkModal(dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    /**
     * Both ids are required, non-null strings, and no default is supplied for either.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections = NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    public fun navActionContactUs(contacts: Contacts): NavDirections = NavGraphDirections.navActionContactUs(contacts)

    public
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionCallUs(showBackButton)

    /**
     * Only groupId is required to be non-null, while a missing existing email or revision is
     * passed on as null.
     */
    public fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?):
        NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

    public fun navActionOpenMailingAddresses(groupId: String): NavDirections = NavGraphDirections.navActionOpenMailingAddresses(groupId)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections = NavGraphDirections.navActionOpenSelectPolicyDocuments()

    public fun navActionOpenLoyaltyDiscount(): NavDirections = NavGraphDirections.navActionOpenLoyaltyDiscount()

    public fun navActionOpenRewardsDashboard(): NavDirections = NavGraphDirections.navActionOpenRewardsDashboard()

    /**
     * The dynamic screen slide action defaults its navigation button to CLOSE, whereas the modal
     * variant below takes a closing icon instead.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    public fun navActionDynamicScreenModal(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * All three url-based dynamic screen variants need a title and a url, and only the slide and
     * modal ones let the navigation button be chosen, defaulting to CLOSE.
     */
    public fun navActionDynamicScreenWithUrlSlide(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    public fun navActionDynamicScreenWithUrlModal(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String):
        NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    /**
     * This action exists only for this screen and carries no arguments, so ActionOnlyNavDirections
     * wraps just the resource id and always returns an empty argument bundle.
     */
    public fun navActionActivityStatement(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_activity_statement)

    /**
     * This returns the nested data class, so the origin goes through the Parcelable or
     * Serializable check when its arguments are read.
     */
    public fun navActionGiftCardsActivity(origin: GiftCardsOrigin): NavDirections = NavActionGiftCardsActivity(origin)

    /**
     * The source defaults to DEEP_LINK, so only the uri has to be given.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri,
        deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri, deepLinkSource)

    /**
     * Called with no arguments, it gives a POLICY deep link from a DEEP_LINK source, with null
     * policy id, secure code and link.
     */
    public fun navActionOpenDeepLink(deepLinkType: DeepLinkType = DeepLinkType.POLICY,
        deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK, policyId: String? = null,
        secureCode: String? = null, deepLink: String? = null): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

    public fun navActionOpenAppointmentActivity(): NavDirections = NavGraphDirections.navActionOpenAppointmentActivity()

    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections = NavGraphDirections.navActionLoginPreferencesEndMessageToDash()

    /**
     * Unlike most global actions, this one and the policy documents, claim policies and restricted
     * access actions are built from their own classes rather than through
     * NavGraphDirections. A change there does not reach them.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    /**
     * It takes the same three parameters as the switch-to-email action, with the same nullability,
     * so callers can pass the same values to either.
     */
    public fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?):
        NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

    public fun navActionOpenWhySwitchToEmail(): NavDirections = NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * Both policies-list actions default to the ACTIVE list with no back button, and differ only
     * in which graph action they target.
     */
    public fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

    public fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

    public fun navActionHtmlContent(content: FieldInfo): NavDirections = NavGraphDirections.navActionHtmlContent(content)

    /**
     * With no argument, the payments screen opens on the UPCOMING list.
     */
    public fun navActionOpenPayments(paymentListType: PaymentListType =
        PaymentListType.UPCOMING): NavDirections =
        NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * By default the claims list shows OPEN claims with a cross button and no filter, and a null
     * filter is passed on unchanged.
     */
    public fun navActionOpenClaimsListSlide(claimListType: ClaimListType =
        ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter:
        ClaimListFilter? = null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon,
        claimsListFilter)

    public fun navActionOpenClaimsListModal(claimListType: ClaimListType =
        ClaimListType.OPEN, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter:
        ClaimListFilter? = null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon,
        claimsListFilter)

    /**
     * Both the claim id and title may be null, and no default is supplied, so callers must still
     * pass each one.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections = NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    public fun navActionOpenClaimRepairer(claimId: String): NavDirections = NavGraphDirections.navActionOpenClaimRepairer(claimId)

    public fun navActionOpenDashboard(): NavDirections = NavGraphDirections.navActionOpenDashboard()

    public fun navActionOpenNotificationsList(): NavDirections = NavGraphDirections.navActionOpenNotificationsList()

    /**
     * Unlike the other policies-list actions, this one defaults to ACTIVE_FOR_PAYMENTS and shows a
     * back button.
     */
    public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
        NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * The landing tab defaults to 0, and every optional field is null or false unless given, with
     * the origin DEFAULT.
     */
    public fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null,
        paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
        changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT):
        NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * The four policy-details functions share one parameter list and one set of defaults, and each
     * passes it unchanged to its own graph action.
     */
    public fun navActionOpenPolicyDetailsActivity(landingTab: Int = 0,
        policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false,
        effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin =
        PolicyDetailsOrigin.DEFAULT): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0,
        policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false,
        effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin =
        PolicyDetailsOrigin.DEFAULT): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab: Int = 0,
        policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false,
        effectiveDate: String? = null, changeNumber: String? = null, origin: PolicyDetailsOrigin =
        PolicyDetailsOrigin.DEFAULT): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * The policy id has no default and must be passed even when null, while the effective date
     * defaults to null.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * With no arguments, renewal opens with a null policy id and change number and a DEFAULT
     * origin.
     */
    public fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? =
        null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections = NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections = NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * Neither parameter has a default, so both must be passed even when null, and the origin here
     * is a plain string rather than an enum.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections = NavActionOpenClaimPolicies(origin, policyId)

    /**
     * The lodgement step input is required, with no default.
     */
    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
  }
}
