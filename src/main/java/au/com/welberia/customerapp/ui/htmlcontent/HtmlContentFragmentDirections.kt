/*
 * Gathers, in one holder that cannot be instantiated, the navigation actions the HTML content
 * screen can fire, each one a companion function that returns a NavDirections for a NavController
 * to navigate with. Destinations with no arguments are wrapped in ActionOnlyNavDirections around
 * an action id from R. The rest build an action class from app.navigation.actions and forward
 * every parameter in declaration order. Defaults chosen here are the defaults callers see, so
 * changing one alters every call site that omits that argument. The functions hold no state and
 * can be called in any order.
 */
package au.com.welberia.customerapp.ui.htmlcontent

import nz.co.state.R
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.OpenPolicyDetailsAction
import app.navigation.actions.NavActionDynamicScreenSlideWithButtonType
import app.navigation.actions.NavActionContactUs
import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionDynamicScreenSlide
import app.navigation.actions.NavActionDynamicScreenWithUrlBottomSheet
import app.navigation.actions.NavActionDynamicScreenWithUrlModal
import app.navigation.actions.NavActionDynamicScreenWithUrlSlide
import app.navigation.actions.NavActionFullScreenMessage
import app.navigation.actions.NavActionHtmlContent
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimRepairer
import app.navigation.actions.NavActionOpenClaimsListModal
import app.navigation.actions.NavActionOpenClaimsListSlide
import app.navigation.actions.NavActionOpenClaimsLodgementActivity
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenDriverExcess
import app.navigation.actions.NavActionOpenDynamicAction
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDetails
import app.navigation.actions.NavActionOpenPolicyDetailsActivity
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyId
import app.navigation.actions.NavActionOpenPolicyDetailsWithPolicyIdPaymentId
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenRewardsDeepLink
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPost
import app.navigation.actions.NavActionPolicyDetailsAppLinkModal
import app.navigation.actions.NavActionPolicyDetailsAppLinkSlide
import app.navigation.actions.OpenPoliciesListAction
import app.navigation.actions.OpenPoliciesListNotFromBottomNavAction
import androidx.navigation.ActionOnlyNavDirections

import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments
import androidx.navigation.NavDirections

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

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class HtmlContentFragmentDirections private constructor() {
  /**
   * Every function below is a single expression with no checks, so nulls and empty strings pass
   * straight through to the action class, which decides how the destination reads them.
   */
  public companion object {
    /**
     * Defaults list ACTIVE policies with no back button, so navActionOpenPoliciesList() yields
     * OpenPoliciesListAction(ACTIVE, false).
     */
    public fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE,
        showBackButton: Boolean = false): NavDirections =
        OpenPoliciesListAction(listType, showBackButton)

    /**
     * Takes the same parameters and defaults as navActionOpenPoliciesList but builds a different
     * action class, so the two lead wherever their own actions are bound in the graph.
     */
    public fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType =
        PoliciesListType.ACTIVE, showBackButton: Boolean = false): NavDirections =
        OpenPoliciesListNotFromBottomNavAction(listType, showBackButton)

    /**
     * Unlike the two policy-list actions above, the defaults here are ACTIVE_FOR_PAYMENTS and
     * showBackButton true, so a caller that omits both arguments gets a back button.
     */
    public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
        PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true): NavDirections =
        NavActionOpenPoliciesPaymentsNz(listType, showBackButton)

    /**
     * groupId is required and non-null, while existingEmail and revision may be null. None has a
     * default, so all three must be passed, in the same order as navActionOpenSwitchToEmail.
     */
    public fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String,
        revision: String?): NavDirections = NavActionOpenSwitchToPost(existingEmail,
        groupId, revision)

    /**
     * Carries only an action id and no arguments, so the destination receives no data through this
     * call.
     */
    public fun navActionOpenWhySwitchToEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_why_switch_to_email)

    /**
     * Passes a FieldInfo as the sole argument, which lets HTML content open another HTML content
     * screen.
     */
    public fun navActionHtmlContent(content: FieldInfo): NavDirections =
        NavActionHtmlContent(content)

    /**
     * uri has no default, and deepLinkSource falls back to DEEP_LINK, so callers arriving from
     * another source must say so.
     */
    public fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections =
        NavActionOpenRewardsDeepLink(uri, deepLinkSource)

    /**
     * Every parameter has a default, so navActionOpenDeepLink() alone produces a POLICY link from
     * DEEP_LINK with policyId, secureCode and deepLink all null. The five values are passed on by
     * position in this order.
     */
    public fun navActionOpenDeepLink(deepLinkType: DeepLinkType = DeepLinkType.POLICY,
        deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK, policyId: String? = null,
        secureCode: String? = null, deepLink: String? = null): NavDirections =
        NavActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode,
        deepLink)

    /**
     * Constructs NavActionRestrictedAccessFragment directly rather than via NavGraphDirections. Any
     * change to that action's constructor has to be matched here.
     */
    public fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections
        = NavActionRestrictedAccessFragment(hidePrimaryButton)

    /**
     * This is an argument-free action id, and the destination is whatever the graph binds to this
     * id.
     */
    public fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)

    public fun navActionOpenDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_dashboard)

    /**
     * Opens payments for the given PaymentListType, which defaults to UPCOMING when the caller
     * gives none.
     */
    public fun navActionOpenPayments(paymentListType: PaymentListType =
        PaymentListType.UPCOMING): NavDirections =
        NavActionOpenPayments(paymentListType)

    /**
     * Contacts is non-null with no default, so callers must already hold the contact data before
     * navigating.
     */
    public fun navActionContactUs(contacts: Contacts): NavDirections =
        NavActionContactUs(contacts)

    /**
     * Both claimId and title are nullable but have no defaults, so each must be passed even when
     * it is null.
     */
    public fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavActionOpenClaimDetails(claimId, title)

    /**
     * Mirrors navActionOpenSwitchToPost with the same three parameters and nullability; only the
     * action class differs.
     */
    public fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String,
        revision: String?): NavDirections =
        NavActionOpenSwitchToEmail(existingEmail, groupId, revision)

    /**
     * The Modal form and the Slide form below take identical arguments and both default to a
     * CROSS_BUTTON closing icon. Which presentation is used depends only on the action class each
     * one builds.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    /**
     * title and url are required, and the navigation button defaults to CLOSE. The Slide variant
     * that follows has the same signature.
     */
    public fun navActionDynamicScreenWithUrlModal(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    /**
     * This bottom-sheet variant has no navigation button parameter, unlike the modal and slide
     * forms above.
     */
    public fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections =
        NavActionDynamicScreenWithUrlBottomSheet(title, url)

    /**
     * Identifies the dynamic screen by dataFieldId rather than by url, with a CROSS_BUTTON closing
     * icon by default.
     */
    public fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections =
        NavActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * Builds NavActionDynamicScreenSlideWithButtonType. It takes a navigation button type,
     * defaulting to CLOSE, where navActionDynamicScreenModal takes a closing icon.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavActionDynamicScreenSlideWithButtonType(dataFieldId, navigationButtonType)

    /**
     * claimId is non-null here, unlike in navActionOpenClaimDetails, so callers must resolve it
     * before navigating.
     */
    public fun navActionOpenClaimRepairer(claimId: String): NavDirections =
        NavActionOpenClaimRepairer(claimId)

    /**
     * All four arguments have defaults, so navActionFullScreenMessage() gives a DYNAMIC message
     * with a null title and url, shown with top navigation.
     */
    public fun navActionFullScreenMessage(messageType: FullScreenMessageType =
        FullScreenMessageType.DYNAMIC, title: String? = null, url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = true): NavDirections =
        NavActionFullScreenMessage(messageType, title, url,
        shouldDisplayWithTopNavigation)

    /**
     * Defaults to OPEN claims, a CROSS_BUTTON icon and no filter, and a null claimsListFilter is
     * forwarded as it is. The Slide version below has the same signature.
     */
    public fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? =
        null): NavDirections =
        NavActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

    public fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? =
        null): NavDirections =
        NavActionOpenClaimsListSlide(claimListType, closingIcon, claimsListFilter)

    /**
     * This is an argument-free action id.
     */
    public fun navActionOpenNotificationsList(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_notifications_list)

    /**
     * Unlike most entries, this builds NavActionOpenClaimPolicies directly instead of going
     * through NavGraphDirections. Both arguments are nullable and have no defaults, so callers must
     * pass origin and policyId explicitly, even when one is null.
     */
    public fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavActionOpenClaimPolicies(origin, policyId)

    /**
     * Takes the same seven parameters and defaults as the other three policy-details builders;
     * only the action class differs. For example, navActionOpenPolicyDetailsActivity(policyId =
     * "p") passes 0, "p", null, false, null, null and DEFAULT.
     */
    public fun navActionOpenPolicyDetailsActivity(landingTab: Int = 0, policyId: String? = null,
        paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
        changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT):
        NavDirections = NavActionOpenPolicyDetailsActivity(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Constructs NavActionOpenLoginPreferencesUplift directly. fromSettings defaults to false, so callers
     * opening this screen from settings must pass true.
     */
    public fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
        NavActionOpenLoginPreferencesUplift(fromSettings)

    /**
     * ClaimLodgementStepInput is required, so callers must build the starting step before
     * navigating.
     */
    public fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * showBackButton defaults to false here, the opposite of navActionOpenPoliciesPaymentsNz.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    /**
     * This is an argument-free action id.
     */
    public fun navActionOpenRewardsDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_rewards_dashboard)

    /**
     * Builds OpenPolicyDetailsAction, which lacks the NavAction prefix its siblings carry.
     * Arguments go by position, and four of them are String?, so reordering them here would
     * mismatch values without any compile error.
     */
    public fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null,
        paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
        changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT):
        NavDirections = OpenPolicyDetailsAction(landingTab, policyId, paymentId,
        isPaid, effectiveDate, changeNumber, origin)

    /**
     * This is an argument-free action id.
     */
    public fun navActionOpenAppointmentActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)

    /**
     * excessType is required, while the back action below carries no arguments at all.
     */
    public fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavActionOpenDriverExcess(excessType)

    /**
     * This is an argument-free action id.
     */
    public fun navActionOpenDriverExcessBack(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_driver_excess_back)

    /**
     * Constructs NavActionOpenPolicyDocuments directly. policyId has no default and must be passed even
     * when null, while effectiveDate may be omitted.
     */
    public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? =
        null): NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Every argument is optional, with null ids and RenewalDetailsOrigin.DEFAULT. The origin here
     * is a different type from the PolicyDetailsOrigin used by the policy-details builders.
     */
    public fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? =
        null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
        NavActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    /**
     * This is an argument-free action id.
     */
    public fun navActionOpenSelectPolicyDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)

    /**
     * This is an argument-free action id.
     */
    public fun navActionOpenLoyaltyDiscount(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_loyalty_discount)

    /**
     * policyId stays optional and nullable, exactly as in navActionOpenPolicyDetails; the only
     * difference is the action class built.
     */
    public fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null,
        paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
        changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT):
        NavDirections = NavActionOpenPolicyDetailsWithPolicyId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * groupId is required and non-null, as in the switch-to-post and switch-to-email actions.
     */
    public fun navActionOpenMailingAddresses(groupId: String): NavDirections =
        NavActionOpenMailingAddresses(groupId)

    /**
     * Both policyId and origin are non-null Strings with no defaults. Here origin is a plain
     * String, not a PolicyDetailsOrigin.
     */
    public fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavActionOpenDynamicAction(policyId, origin)

    /**
     * paymentId keeps its null default, so callers wanting a payment shown must pass it
     * explicitly. effectiveDate and changeNumber are neighbouring String? parameters, so their
     * order matters.
     */
    public fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab: Int = 0, policyId: String?
        = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
        changeNumber: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT):
        NavDirections = NavActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
  }
}
