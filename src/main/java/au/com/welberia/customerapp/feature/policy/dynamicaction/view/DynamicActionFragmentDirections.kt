package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import navigation.NavGraphDirections as AppNavigationActions
import navigation.NavGraphDirections as NavActionFactory2
import app.navigation.actions.NavActionOpenClaimDetailsAlt
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment as RestrictedAccessNavAction
import androidx.navigation.NavDirections

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon

/**
 * Only the companion functions are meant for use; the private constructor stops instances being
 * made.
 */
class DynamicActionFragmentDirections private constructor() {
  companion object {
    fun navActionContactUs(contacts: Contacts): NavDirections =
        AppNavigationActions.navActionContactUs(contacts)

    /**
     * Modal opens with a cross to close by default, while the slide version below defaults to a
     * back button.
     */
    fun navActionDynamicScreenModal(
      dataFieldId: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = AppNavigationActions.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * This one is built by NavActionFactory2 and not AppNavigationActions.factory, so changes to
     * the shared factory do not reach it.
     */
    fun navActionDynamicScreenSlide(
      dataFieldId: String,
      closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
    ): NavDirections = 
                NavActionFactory2.navActionDynamicScreenSlide(dataFieldId, closingIcon)

    /**
     * Modal defaults to BACK and slide defaults to CLOSE, the reverse of the closing-icon defaults
     * on the dynamic screen pair.
     */
    fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.BACK,
    ): NavDirections = AppNavigationActions.navActionDynamicScreenWithUrlModal(title, url,
        navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = AppNavigationActions.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        AppNavigationActions.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Both values may be null; they are handed straight to the action with no check here.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections = 
                NavActionOpenClaimDetailsAlt(claimId, title)

    /**
     * Parameter order is origin then policyId, the reverse of navActionOpenDynamicAction, so
     * positional calls can swap them without a compile error.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections
        = NavActionOpenClaimPolicies(origin, policyId)

    fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = AppNavigationActions.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = AppNavigationActions.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * policyId is required here, while most other policy actions accept a null policyId.
     */
    fun navActionOpenDocumentDeliveryMethod(
      policyId: String,
      origin: String?,
      effectiveDate: String? = null,
      originFromActionParameter: String? = null,
    ): NavDirections = 
                NavActionFactory2.navActionOpenDocumentDeliveryMethod(policyId, origin,
        effectiveDate, originFromActionParameter)

    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        AppNavigationActions.navActionOpenDriverExcess(excessType)

    fun navActionOpenDriverExcessBack(): NavDirections =
        AppNavigationActions.navActionOpenDriverExcessBack()

    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ): NavDirections = AppNavigationActions.navActionOpenDriversExcess(driverType, policyId,
        assetId, excessOptions, assetType, origin, effectiveDate)

    /**
     * Both arguments are non-null, matching the checks DynamicActionFragmentArgs makes when it
     * reads them back.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        AppNavigationActions.navActionOpenDynamicAction(policyId, origin)

    fun navActionOpenEditAmendmentsActivity(
      editAmendmentDestination: EditAmendmentDestination,
      policyId: String? = null,
      assetId: String? = null,
      assetType: String? = null,
    ): NavDirections = NavActionFactory2.navActionOpenEditAmendmentsActivity(editAmendmentDestination,
        policyId, assetId, assetType)

    fun navActionOpenLoyaltyDiscount(): NavDirections =
        AppNavigationActions.navActionOpenLoyaltyDiscount()

    /**
     * landingTab defaults to 0, the first tab; the other values are null, false or DEFAULT unless
     * given.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
      changeNumber: String? = null,
    ): NavDirections = AppNavigationActions.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = AppNavigationActions.navActionOpenPolicyDocuments(policyId, effectiveDate)

    fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = AppNavigationActions.navActionOpenPolicyRenewalActivity(policyId, changeNumber,
        origin)

    /**
     * Same parameters and defaults as navActionOpenPolicyRenewalActivity, but built through
     * NavActionFactory2.
     */
    fun navActionOpenRenewalDetails(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = 
                NavActionFactory2.navActionOpenRenewalDetails(policyId, changeNumber,
        origin)

    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        AppNavigationActions.navActionOpenSelectPolicyDocuments()

    fun navActionPolicyDetailsAppLinkModal(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = AppNavigationActions.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = AppNavigationActions.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * Primary button is shown unless true is passed.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
         RestrictedAccessNavAction(hidePrimaryButton)
  }
}
