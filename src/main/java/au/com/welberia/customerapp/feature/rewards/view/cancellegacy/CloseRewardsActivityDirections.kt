/*
 * Provides factory functions that turn a destination choice and its arguments into NavDirections
 * objects for use from this package. Each companion function fills omitted arguments with the
 * defaults declared in its signature. It then either calls the NavGraphDirections factory of the
 * same name or builds an action class from app.navigation.actions directly. Callers only pick a
 * function and pass arguments. Nothing is kept between calls, so the functions can be called in
 * any order and as often as needed.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancellegacy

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
 * Holds no state and cannot be instantiated; every action is reached through the companion. Most
 * functions forward to NavGraphDirections, so default argument
 * values given here are applied before the call and override nothing on the other side.
 */
class CloseRewardsActivityDirections private constructor() {
  // Global actions, delegated to the shared navigation graph directions.
  public companion object {
    /**
     * With no argument, showBackButton = false is forwarded, so callers that want a back control
     * must pass true themselves.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionCallUs(showBackButton)

    /**
     * contacts is non-null and has no default, so a Contacts value must already be loaded before
     * this action can be built.
     */
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * The modal and slide dynamic-screen actions take different second arguments: modal takes a
     * ClosingIcon defaulting to CROSS_BUTTON, while slide takes a DynamicDataNavigationButtonType
     * defaulting to CLOSE.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId,
        closingIcon)

    public fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    /**
     * Unlike the modal and slide URL variants below, the bottom sheet variant takes no button
     * type, and both title and url are required non-null strings.
     */
    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections
        = NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)

    /**
     * The modal and slide URL actions have identical signatures and defaults, so switching between
     * them changes only which NavGraphDirections factory receives the arguments.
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
     * Every parameter has a default, so a bare call forwards DYNAMIC, a null title, a null url and
     * shouldDisplayWithTopNavigation = true. That boolean defaults to true, unlike most boolean
     * defaults in this class.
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
     * Both arguments are nullable but neither has a default, so callers without an id must still
     * pass null explicitly.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    /**
     * Unlike most actions here, this one builds NavActionOpenClaimPolicies directly rather
     * than going through NavGraphDirections. Both arguments may be null and are passed through
     * unchanged.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    /**
     * claimId is non-null here, whereas navActionOpenClaimDetails accepts a null id.
     */
    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairer(claimId)

    /**
     * A bare call forwards ClaimListType.OPEN, ClosingIcon.CROSS_BUTTON and no filter. The slide
     * variant below shares these defaults, so changing presentation alone does not change which
     * claims are listed.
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
     * currentStepInput has no default, so the caller decides which lodgement step input the flow
     * opens with.
     */
    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    public fun navActionOpenDashboard(): NavDirections =
        NavGraphDirections.navActionOpenDashboard()

    /**
     * The defaults describe a POLICY link from DEEP_LINK with no ids. The three trailing nullable
     * strings are positional and share a type, so named arguments keep policyId, secureCode and
     * deepLink from being swapped unnoticed.
     */
    public fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId,
        secureCode, deepLink)

    /**
     * excessType is required, while the Back action below takes no arguments at all.
     */
    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    public fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * Both arguments are non-null Strings in the order policyId then origin, so swapping them
     * still compiles.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    /**
     * This action is constructed directly like the claim policies action, and fromSettings is
     * false unless the caller passes true.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavGraphDirections.navActionOpenMailingAddresses(groupId)

    public fun navActionOpenNotificationsList(): NavDirections =
        NavGraphDirections.navActionOpenNotificationsList()

    /**
     * With no argument, the UPCOMING payment list is requested.
     */
    public fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING):
        NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * This action and the NotFromBottomNav one below share defaults ACTIVE and false and differ
     * only in the forwarded factory.
     */
    public fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesList(listType, showBackButton)

    public fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType, showBackButton)

    /**
     * This action's defaults differ from the other policy list actions: ACTIVE_FOR_PAYMENTS and
     * showBackButton = true.
     */
    public fun navActionOpenPoliciesPaymentsNz(
      listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
      showBackButton: Boolean = true,
    ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * The four policy-details actions share this seven-parameter signature and its defaults, so
     * the function name alone selects the destination. For example,
     * navActionOpenPolicyDetails(policyId = "p") forwards 0, "p", null, false, null, null,
     * PolicyDetailsOrigin.DEFAULT.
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

    /**
     * This has the same parameters as navActionOpenPolicyDetails. A default changed in one of the
     * four variants is not mirrored in the others.
     */
    public fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    /**
     * Despite the name, policyId still defaults to null here, exactly as in the other variants.
     */
    public fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    /**
     * policyId and paymentId both default to null here as well, so nothing in the signature forces
     * either to be supplied.
     */
    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    /**
     * Constructed directly as NavActionOpenPolicyDocuments. policyId has no default and must be passed
     * explicitly, even when it is null; effectiveDate may be omitted.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * All three parameters are defaulted, so a bare call forwards null ids and
     * RenewalDetailsOrigin.DEFAULT.
     */
    public fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    public fun navActionOpenRewardsDashboard(): NavDirections =
        NavGraphDirections.navActionOpenRewardsDashboard()

    /**
     * Only uri is required, and deepLinkSource defaults to DEEP_LINK, matching
     * navActionOpenDeepLink.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri,
        deepLinkSource)

    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * groupId is required non-null, while existingEmail and revision are nullable with no default,
     * so all three must be passed.
     */
    public fun navActionOpenSwitchToEmail(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail, groupId, revision)

    /**
     * This has the same signature as navActionOpenSwitchToEmail, including the parameter named
     * existingEmail, and forwards to the post factory instead.
     */
    public fun navActionOpenSwitchToPost(
      existingEmail: String?,
      groupId: String,
      revision: String?,
    ): NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId, revision)

    public fun navActionOpenWhySwitchToEmail(): NavDirections =
        NavGraphDirections.navActionOpenWhySwitchToEmail()

    /**
     * The app-link modal and slide actions both take ClosingIcon defaulting to CROSS_BUTTON,
     * unlike the dynamic-screen slide action.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * This action is built directly, and hidePrimaryButton stays false unless the caller passes
     * true.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
        NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
