/*
 * Collects the navigation actions that can be taken from the driver excess screen, and each one
 * returns a NavDirections. Each function only forwards its arguments to the NavGraphDirections
 * function of the same name, so this type holds no state. What it adds is its Kotlin default
 * values. Those defaults decide which closing icon or button type a screen gets when a caller
 * leaves them out, and they differ between the modal and slide variants.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.view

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
import navigation.NavGraphDirections

/**
 * The private constructor leaves the companion object as the only way to reach these actions, and
 * no instance is ever created.
 */
class DriverExcessFragmentDirections private constructor() {
  companion object {
    /**
     * Every action here delegates to NavGraphDirections, so the destination and argument
     * handling are defined there and not in this type.
     */
    fun navActionContactUs(contacts: Contacts) : NavDirections = NavGraphDirections.navActionContactUs(contacts)

    /**
     * The modal variant defaults to a cross button, while the slide variant below defaults to a
     * back button. Pass closingIcon to override either one.
     */
    fun navActionDynamicScreenModal(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    fun navActionDynamicScreenSlide(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

    /**
     * The URL variants reverse the pairing of the dataFieldId ones: here the modal defaults to
     * BACK and the slide variant to CLOSE.
     */
    fun navActionDynamicScreenWithUrlModal(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
            DynamicDataNavigationButtonType.BACK) : NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
            DynamicDataNavigationButtonType.CLOSE) : NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    fun navActionOpenAdyenPaymentsActivity(action: Action) : NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Both values may be null and are passed on unchanged, with no check made here.
     */
    fun navActionOpenClaimDetails(claimId: String?, title: String?) : NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    fun navActionOpenClaimPolicies(origin: String?, policyId: String?) : NavDirections =
        NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)

    /**
     * Called with no arguments, this opens the OPEN claim list with a back button and no filter.
     */
    fun navActionOpenClaimsListModal(claimListType: ClaimListType = ClaimListType.OPEN,
        closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON, claimsListFilter: ClaimListFilter? =
            null) : NavDirections = NavGraphDirections.navActionOpenClaimsListModal(
        claimListType, closingIcon, claimsListFilter)

    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput) :
        NavDirections = NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    /**
     * origin must be supplied but may be null, while effectiveDate and originFromActionParameter
     * can be left out and default to null.
     */
    fun navActionOpenDocumentDeliveryMethod(policyId: String, origin: String?, effectiveDate: String? =
        null, originFromActionParameter: String? = null) : NavDirections =
        NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId, origin, effectiveDate,
        originFromActionParameter)

    /**
     * Takes a single DriverExcessType, the type that DriverExcessFragmentArgs carries. This is a
     * separate action from navActionOpenDriversExcess below, which takes a wider set of arguments.
     */
    fun navActionOpenDriverExcess(excessType: DriverExcessType) : NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    fun navActionOpenDriverExcessBack() : NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * driverType is an ActionScreenName, not a DriverExcessType. The first three parameters are
     * required, but policyId and assetId may be null.
     */
    fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId: String?,
        excessOptions: OptionsInput? = null, assetType: String? = null, origin: String? = null,
        effectiveDate: String? = null) : NavDirections =
        NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId,
        excessOptions, assetType, origin, effectiveDate)

    fun navActionOpenDynamicAction(policyId: String, origin: String) : NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    fun navActionOpenEditAmendmentsActivity(editAmendmentDestination: EditAmendmentDestination,
        policyId: String? = null, assetId: String? = null, assetType: String? = null) :
        NavDirections = NavGraphDirections.navActionOpenEditAmendmentsActivity(
        editAmendmentDestination, policyId, assetId, assetType)

    fun navActionOpenLoyaltyDiscount() : NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    /**
     * Callers give origin before changeNumber, but the forward call passes changeNumber before
     * origin to match NavGraphDirections. Keep that mapping by meaning if either signature
     * changes. landingTab defaults to 0 and isPaid to false.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(landingTab: Int = 0, policyId: String? = null,
        paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? =
            null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT, changeNumber:
            String? = null) : NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null) :
        NavDirections = NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * This action and navActionOpenRenewalDetails below take the same parameters with the same
     * defaults: null ids and a DEFAULT origin.
     */
    fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? =
        null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT) : NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

    fun navActionOpenRenewalDetails(policyId: String? = null, changeNumber: String? = null,
        origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT) : NavDirections =
        NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber, origin)

    fun navActionOpenSelectPolicyDocuments() : NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * Unlike the dynamic screen actions, both app link variants default to a cross button.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON) : NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON) : NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    /**
     * With the default of false, the restricted access screen keeps its primary button.
     */
    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false) : NavDirections =
        NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)
  }
}
