/*
 * Gathers the navigation destinations reachable from the dynamic action screen as factory
 * functions that each return a NavDirections. Most of them forward their arguments unchanged to
 * the shared NavGraphDirections, so the graph-wide action decides the destination; three build an
 * action class directly instead. Default values for optional arguments are declared here, so a
 * caller that omits them gets the values chosen for this screen.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenClaimDetails
import app.navigation.actions.NavActionOpenClaimPolicies
import app.navigation.actions.NavActionRestrictedAccessFragment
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
 * The private constructor leaves the companion as the only way in; no instance is ever created.
 */
class DynamicActionFragmentDirections private constructor() {
  companion object {
    fun navActionContactUs(contacts: Contacts): NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * The modal variant defaults to a cross closing icon, whereas the slide variant below defaults
     * to a back button.
     */
    fun navActionDynamicScreenModal(
      dataFieldId: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * This one is built by NavGraphDirections too, with BACK_BUTTON as its default closing icon.
     */
    fun navActionDynamicScreenSlide(
      dataFieldId: String,
      closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
    ): NavDirections = 
                NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

    /**
     * The URL variants reverse the modal and slide pattern: the modal defaults to BACK and the
     * slide to CLOSE, so callers that rely on defaults get different buttons for the same URL.
     */
    fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.BACK,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url,
        navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType =
          DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Built directly from the action class rather than through NavGraphDirections; both arguments
     * are nullable and neither has a default, so callers must pass null explicitly when a value is
     * absent.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections = 
                NavActionOpenClaimDetails(claimId, title)

    /**
     * Parameter order is origin first, then policyId, the reverse of navActionOpenDynamicAction;
     * named arguments avoid swapping the two strings.
     */
    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections
        = NavActionOpenClaimPolicies(origin, policyId)

    /**
     * Calling with no arguments opens the open-claims list with a back button and no filter.
     */
    fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections = NavGraphDirections.navActionOpenClaimsListModal(claimListType, closingIcon, claimsListFilter)

    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * Only policyId is required non-null; origin may be null but has no default, while the two
     * trailing strings default to null.
     */
    fun navActionOpenDocumentDeliveryMethod(
      policyId: String,
      origin: String?,
      effectiveDate: String? = null,
      originFromActionParameter: String? = null,
    ): NavDirections = 
                NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId, origin,
        effectiveDate, originFromActionParameter)

    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * driverType is the only non-null argument; policyId and assetId must still be supplied even
     * when null, and the remaining four default to null.
     */
    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType, policyId,
        assetId, excessOptions, assetType, origin, effectiveDate)

    /**
     * Both strings are non-null here, matching DynamicActionFragmentArgs, whose fromBundle rejects
     * either one when it is missing or null.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    fun navActionOpenEditAmendmentsActivity(
      editAmendmentDestination: EditAmendmentDestination,
      policyId: String? = null,
      assetId: String? = null,
      assetType: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsActivity(editAmendmentDestination,
        policyId, assetId, assetType)

    fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * landingTab defaults to 0 and isPaid to false. changeNumber is forwarded before origin, so
     * the callee's argument order differs from this function's and must be kept when editing the
     * call.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
      changeNumber: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections = NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Every argument is optional, so calling it bare passes null ids and the DEFAULT origin.
     */
    fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber,
        origin)

    /**
     * Same parameters and defaults as navActionOpenPolicyRenewalActivity, but built through
     * NavGraphDirections.
     */
    fun navActionOpenRenewalDetails(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections = 
                NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber,
        origin)

    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * Both app-link variants default to the cross closing icon, unlike the dynamic screen pair,
     * where modal and slide differ.
     */
    fun navActionPolicyDetailsAppLinkModal(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    /**
     * Another directly built action; by default the primary button stays visible.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false): NavDirections =
         NavActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
