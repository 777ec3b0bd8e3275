package au.com.welberia.customerapp.feature.rewards.view

import android.net.Uri
import androidx.navigation.NavDirections
import navigation.NavGraphDirections as ConstantHolderQuaternary
import app.navigation.actions.NavActionOpenLoginPreferencesUplift as LoginPreferencesUpliftAction
import app.navigation.actions.NavActionOpenClaimPoliciesCopy
import app.navigation.actions.NavActionRestrictedAccessFragment
import app.navigation.actions.NavActionOpenPolicyDocuments as PolicyDocumentsAction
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
 * Holds the navigation actions available from the rewards activity. The private constructor means
 * it is never instantiated, so every action is reached through the companion object.
 */
class RewardsActivityDirections private constructor() {
  companion object {
    /**
     * Most functions here only forward their arguments to ConstantHolderQuaternary. The defaults
     * stated in these signatures are what a caller gets when it leaves an argument out.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
      return ConstantHolderQuaternary.navActionCallUs(showBackButton)
    }

    fun navActionContactUs(contacts: Contacts): NavDirections {
      return ConstantHolderQuaternary.navActionContactUs(contacts)
    }

    fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections {
      return ConstantHolderQuaternary.navActionDynamicScreenModal(dataFieldId, closingIcon)
    }

    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        ConstantHolderQuaternary.navActionDynamicScreenSlide(dataFieldId,
        navigationButtonType)

    fun navActionDynamicScreenWithUrlBottomSheet(title: String, url: String): NavDirections {
      return ConstantHolderQuaternary.navActionDynamicScreenWithUrlBottomSheet(title, url)
    }

    fun navActionDynamicScreenWithUrlModal(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        ConstantHolderQuaternary.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        ConstantHolderQuaternary.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    fun navActionFullScreenMessage(messageType: FullScreenMessageType = FullScreenMessageType.DYNAMIC,
        title: String? = null, url: String? = null, shouldDisplayWithTopNavigation: Boolean = true):
        NavDirections = ConstantHolderQuaternary.navActionFullScreenMessage(messageType,
        title, url, shouldDisplayWithTopNavigation)

    fun navActionHtmlContent(content: FieldInfo): NavDirections {
      return ConstantHolderQuaternary.navActionHtmlContent(content)
    }

    fun navActionLoginPreferencesEndMessageToDash(): NavDirections {
      return ConstantHolderQuaternary.navActionLoginPreferencesEndMessageToDash()
    }

    fun navActionOpenAppointmentActivity(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenAppointmentActivity()
    }

    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections {
      return ConstantHolderQuaternary.navActionOpenClaimDetails(claimId, title)
    }

    /**
     * This one builds NavActionOpenClaimPoliciesCopy directly instead of going through
     * ConstantHolderQuaternary. Both arguments may be null and are passed on unchanged.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections {
      return NavActionOpenClaimPoliciesCopy(origin,
        policyId)
    }

    fun navActionOpenClaimRepairer(claimId: String): NavDirections {
      return ConstantHolderQuaternary.navActionOpenClaimRepairer(claimId)
    }

    fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon:
        ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null):
        NavDirections = ConstantHolderQuaternary.navActionOpenClaimsListModal(claimListType,
        closingIcon, claimsListFilter)

    fun navActionOpenClaimsListSlide(claimListType: ClaimListType = ClaimListType.OPEN, closingIcon:
        ClosingIcon = ClosingIcon.CROSS_BUTTON, claimsListFilter: ClaimListFilter? = null): NavDirections =
        ConstantHolderQuaternary.navActionOpenClaimsListSlide(claimListType, closingIcon,
        claimsListFilter)

    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput): NavDirections {
      return ConstantHolderQuaternary.navActionOpenClaimsLodgementActivity(currentStepInput)
    }

    /**
     * Open dashboard flow
     */
    fun navActionOpenDashboard(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenDashboard()
    }

    /**
     * Every argument has a default, so a call with no arguments gives a POLICY deep link from the
     * DEEP_LINK source with no policy id, secure code or link string.
     */
    fun navActionOpenDeepLink(
      deepLinkType: DeepLinkType = DeepLinkType.POLICY,
      deepLinkSource: DeepLinkSource = DeepLinkSource.DEEP_LINK,
      policyId: String? = null,
      secureCode: String? = null,
      deepLink: String? = null,
    ): NavDirections = ConstantHolderQuaternary.navActionOpenDeepLink(deepLinkType, deepLinkSource, policyId, secureCode, deepLink)

    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections {
      return ConstantHolderQuaternary.navActionOpenDriverExcess(excessType)
    }

    fun navActionOpenDriverExcessBack(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenDriverExcessBack()
    }

    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections {
      return ConstantHolderQuaternary.navActionOpenDynamicAction(policyId, origin)
    }

    /**
     * The action is built directly here. fromSettings defaults to false, so callers opening it
     * from settings must pass true.
     */
    fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean =
        false): NavDirections = LoginPreferencesUpliftAction(fromSettings)

    fun navActionOpenLoyaltyDiscount(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenLoyaltyDiscount()
    }

    fun navActionOpenMailingAddresses(groupId: String): NavDirections {
      return ConstantHolderQuaternary.navActionOpenMailingAddresses(groupId)
    }

    fun navActionOpenNotificationsList(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenNotificationsList()
    }

    fun navActionOpenPayments(paymentListType: PaymentListType =
        PaymentListType.UPCOMING): NavDirections = ConstantHolderQuaternary.navActionOpenPayments(paymentListType)

    fun navActionOpenPoliciesList(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton:
        Boolean = false): NavDirections = ConstantHolderQuaternary.navActionOpenPoliciesList(listType,
        showBackButton)

    fun navActionOpenPoliciesListNotFromBottomNav(listType: PoliciesListType = PoliciesListType.ACTIVE, showBackButton:
        Boolean = false): NavDirections = ConstantHolderQuaternary.navActionOpenPoliciesListNotFromBottomNav(listType,
        showBackButton)

    /**
     * Unlike the other policy list actions, this one defaults to ACTIVE_FOR_PAYMENTS and shows the
     * back button by default.
     */
    fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
        showBackButton: Boolean = true): NavDirections = ConstantHolderQuaternary.navActionOpenPoliciesPaymentsNz(listType,
        showBackButton)

    /**
     * The four policy details variants below take the same seven parameters with the same defaults
     * and differ only in the ConstantHolderQuaternary action they call. A bare call opens landing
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
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetails(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Same parameters and defaults as navActionOpenPolicyDetails, forwarded to the Activity
     * variant.
     */
    fun navActionOpenPolicyDetailsActivity(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetailsActivity(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Same parameters and defaults as navActionOpenPolicyDetails, even though policyId stays
     * nullable here.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetailsWithPolicyId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Same parameters and defaults as navActionOpenPolicyDetails. policyId and paymentId are both
     * still nullable and default to null.
     */
    fun navActionOpenPolicyDetailsWithPolicyIdPaymentId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      changeNumber: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
    ): NavDirections = ConstantHolderQuaternary.navActionOpenPolicyDetailsWithPolicyIdPaymentId(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * Built directly as PolicyDocumentsAction. policyId has no default and must be passed,
     * although it may be null.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null): NavDirections =
        PolicyDocumentsAction(policyId, effectiveDate)

    /**
     * Open policy renewal flow in it's own Activity
     */
    fun navActionOpenPolicyRenewalActivity(policyId: String? = null,
        changeNumber: String? = null,
        origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
        ConstantHolderQuaternary.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    fun navActionOpenRewardsDashboard(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenRewardsDashboard()
    }

    /**
     * The Uri is passed through unchanged. The source defaults to DEEP_LINK, as in
     * navActionOpenDeepLink.
     */
    fun navActionOpenRewardsDeepLink(uri: Uri, deepLinkSource: DeepLinkSource =
        DeepLinkSource.DEEP_LINK): NavDirections = ConstantHolderQuaternary.navActionOpenRewardsDeepLink(uri,
        deepLinkSource)

    fun navActionOpenSelectPolicyDocuments(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenSelectPolicyDocuments()
    }

    /**
     * SWITCH TO EMAIL ROUTINGS
     */
    fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?):
        NavDirections = ConstantHolderQuaternary.navActionOpenSwitchToEmail(existingEmail,
        groupId, revision)

    /**
     * Takes the same arguments as navActionOpenSwitchToEmail, including existingEmail, and
     * forwards them in the same order.
     */
    fun navActionOpenSwitchToPost(existingEmail: String?, groupId: String, revision: String?):
        NavDirections = ConstantHolderQuaternary.navActionOpenSwitchToPost(existingEmail, groupId,
        revision)

    fun navActionOpenWhySwitchToEmail(): NavDirections {
      return ConstantHolderQuaternary.navActionOpenWhySwitchToEmail()
    }

    /**
     * Policy details actions
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = ConstantHolderQuaternary.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = ConstantHolderQuaternary.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * Built directly. By default the primary button is shown.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean
        = false): NavDirections = NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
