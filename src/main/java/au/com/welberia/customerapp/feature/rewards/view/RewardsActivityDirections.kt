/*
 * Supplies every navigation action the rewards activity can start, each returned as a
 * NavDirections value built from typed arguments. Four of these functions construct their action
 * class directly: claim policies, login preferences uplift, policy documents and restricted
 * access. The class stores nothing between calls, so the functions can be called in any order and
 * depend only on their arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view

import android.net.Uri
import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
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
 * No instance is created anywhere in this class, and the private constructor stops other code from
 * creating one, so every call goes through the companion object.
 */
class RewardsActivityDirections private constructor() {
  companion object {
    /**
     * Most functions here only forward their arguments to NavGraphDirections. The defaults
     * stated in these signatures are what a caller gets when it leaves an argument out.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
      // A call with no argument hides the back button, because showBackButton defaults to false.
      return NavGraphDirections.navActionCallUs(showBackButton)
    }

    /**
     * contacts is non-null, so the caller must have a Contacts value before it can build this
     * action.
     */
    fun navActionContactUs(contacts: Contacts): NavDirections {
      return NavGraphDirections.navActionContactUs(contacts)
    }

    /**
     * dataFieldId is required, and the modal closes with the cross button unless the caller passes
     * another ClosingIcon.
     */
    fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections {
      return NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)
    }

    /**
     * The slide variant takes the same dataFieldId as the modal, but it takes a
     * DynamicDataNavigationButtonType, defaulting to CLOSE, where the modal takes a ClosingIcon.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId,
        navigationButtonType)

    /**
     * The bottom sheet variant has no button-type parameter, so title and url are its only inputs
     * and both must be non-null.
     */
    fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections {
      return NavGraphDirections.navActionDynamicScreenWithUrlBottomSheet(title, url)
    }

    /**
     * The modal and slide URL variants share this signature, and each uses the CLOSE button type
     * when the caller omits it.
     */
    fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    /**
     * A bare call gives a DYNAMIC message with a null title and url, shown with top navigation.
     * Because every parameter has a default, named arguments let a caller set url alone.
     */
    fun navActionFullScreenMessage(messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
        title: String? = null, url: String? = null, shouldDisplayWithTopNavigation: Boolean = true):
        NavDirections = NavGraphDirections.navActionFullScreenMessage(messageType,
        title, url, shouldDisplayWithTopNavigation)

    /**
     * content must be a non-null FieldInfo, and it is forwarded as the only argument.
     */
    fun navActionHtmlContent(content: FieldInfo): NavDirections {
      return NavGraphDirections.navActionHtmlContent(content)
    }

    fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
      return NavGraphDirections.navActionLoginPreferencesEndMessageToDash()
    }

    fun navActionOpenAppointmentActivity(): NavDirections {
      return NavGraphDirections.navActionOpenAppointmentActivity()
    }

    /**
     * claimId and title are both nullable and are forwarded unchanged, so nothing here stops a
     * null claimId from reaching the claim details action.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections {
      return NavGraphDirections.navActionOpenClaimDetails(claimId, title)
    }

    /**
     * This one builds NavActionOpenClaimPolicies directly instead of going through
     * NavGraphDirections. Both arguments may be null and are passed on unchanged.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections {
      return NavActionOpenClaimPolicies(origin,
        policyId)
    }

    /**
     * Unlike the claim details action, the repairer action requires a non-null claimId.
     */
    fun navActionOpenClaimRepairer(claimId: String): NavDirections {
      return NavGraphDirections.navActionOpenClaimRepairer(claimId)
    }

    /**
     * A bare call lists OPEN claims, closes with the cross button and applies no filter, because
     * claimsListFilter is null.
     */
    fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon:
        ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null):
        NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType,
        closingIcon, claimsListFilter)

    /**
     * This has the same three parameters and defaults as the modal variant above, and only the
     * target action differs.
     */
    fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon:
        ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
        NavGraphDirections.navActionOpenClaimsListSlide(claimListType, closingIcon,
        claimsListFilter)

    /**
     * currentStepInput has no default, so the caller must always supply the lodgement step to
     * start from.
     */
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections {
      return NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)
    }

    /**
     * Open dashboard flow
     */
    fun navActionOpenDashboard(): NavDirections {
      return NavGraphDirections.navActionOpenDashboard()
    }

    /**
     * With no arguments this gives a POLICY link from the DEEP_LINK source, with policyId,
     * secureCode and deepLink all null.
     */
    fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

    /**
     * excessType is required, and it is the only value that tells the target which
     * DriverExcessType to show.
     */
    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections {
      return NavGraphDirections.navActionOpenDriverExcess(excessType)
    }

    fun navActionOpenDriverExcessBack(): NavDirections {
      return NavGraphDirections.navActionOpenDriverExcessBack()
    }

    /**
     * Both arguments are non-null Strings in the order policyId then origin, so swapped positional
     * arguments would still compile. Named arguments avoid that mistake.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections {
      return NavGraphDirections.navActionOpenDynamicAction(policyId, origin)
    }

    /**
     * This is built directly as NavActionOpenLoginPreferencesUplift, and fromSettings is false
     * when omitted.
     */
    fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean =
        false): NavDirections = NavActionOpenLoginPreferencesUplift(fromSettings)

    fun navActionOpenLoyaltyDiscount(): NavDirections {
      return NavGraphDirections.navActionOpenLoyaltyDiscount()
    }

    /**
     * groupId is a required non-null String.
     */
    fun navActionOpenMailingAddresses(groupId: String): NavDirections {
      return NavGraphDirections.navActionOpenMailingAddresses(groupId)
    }

    fun navActionOpenNotificationsList(): NavDirections {
      return NavGraphDirections.navActionOpenNotificationsList()
    }

    /**
     * A bare call asks for the UPCOMING payment list.
     */
    fun navActionOpenPayments(paymentListType: PaymentListType =
        PaymentListType.UPCOMING): NavDirections = NavGraphDirections.navActionOpenPayments(paymentListType)

    /**
     * A bare call opens the ACTIVE policy list with no back button.
     */
    fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton:
        Boolean = false): NavDirections = NavGraphDirections.navActionOpenPoliciesList(listType,
        showBackButton)

    /**
     * This has the same parameters and defaults as navActionOpenPoliciesList, and only the
     * NavGraphDirections action it calls differs.
     */
    fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton:
        Boolean = false): NavDirections = NavGraphDirections.navActionOpenPoliciesListNotFromBottomNav(listType,
        showBackButton)

    /**
     * The defaults here differ from the two list actions above: ACTIVE_FOR_PAYMENTS, with
     * showBackButton true, so a bare call shows the back button.
     */
    fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
        showBackButton: Boolean = true): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType,
        showBackButton)

    /**
     * The four policy details variants below take the same seven parameters with the same defaults
     * and differ only in the NavGraphDirections action they call. A bare call opens landing
     * tab 0 with every id null, isPaid false and the DEFAULT origin.
     */
    fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsActivity(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * For example, a call with policyId = "P1" and paymentId = "X" keeps landingTab 0, isPaid
     * false, effectiveDate and changeNumber null, and origin DEFAULT.
     */
    fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Built directly as NavActionOpenPolicyDocuments. policyId has no default and must be passed,
     * although it may be null.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
        NavActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Open policy renewal flow in it's own Activity
     */
    fun navActionOpenPolicyRenewalActivity(policyId: String? = null,
        changeNumber: String? = null,
        origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    fun navActionOpenRewardsDashboard(): NavDirections {
      return NavGraphDirections.navActionOpenRewardsDashboard()
    }

    /**
     * uri is required, and deepLinkSource defaults to DEEP_LINK, the same default
     * navActionOpenDeepLink uses.
     */
    fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections = NavGraphDirections.navActionOpenRewardsDeepLink(uri,
        deepLinkSource)

    fun navActionOpenSelectPolicyDocuments(): NavDirections {
      return NavGraphDirections.navActionOpenSelectPolicyDocuments()
    }

    /**
     * SWITCH TO EMAIL ROUTINGS
     */
    fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?):
        NavDirections = NavGraphDirections.navActionOpenSwitchToEmail(existingEmail,
        groupId, revision)

    /**
     * This takes the same three arguments as the switch-to-email action: groupId must be non-null,
     * while existingEmail and revision may be null.
     */
    fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?):
        NavDirections = NavGraphDirections.navActionOpenSwitchToPost(existingEmail, groupId,
        revision)

    fun navActionOpenWhySwitchToEmail(): NavDirections {
      return NavGraphDirections.navActionOpenWhySwitchToEmail()
    }

    /**
     * Policy details actions
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    /**
     * This shares the modal variant's signature: dataName is required and the cross button is the
     * default closing icon.
     */
    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * This is built directly as NavActionRestrictedAccessFragment, and hidePrimaryButton is false
     * when the caller omits it.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean
        = false): NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
