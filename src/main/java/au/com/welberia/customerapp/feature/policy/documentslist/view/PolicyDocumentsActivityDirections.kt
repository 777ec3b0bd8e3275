/*
 * Builds NavDirections for the destinations reachable from the policy documents activity. Each
 * companion function passes its arguments unchanged to the matching NavGraphDirections factory and
 * returns that result. Callers pick a function, pass the ids and options for the target screen,
 * and hand the returned NavDirections to a navigation controller. No state is kept between calls.
 * The default parameter values here decide what a caller gets when it leaves out an argument, so
 * changing a default changes every call site that relies on it.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.navigation.NavDirections
import navigation.NavGraphDirections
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
 * Every action here delegates to NavGraphDirections, so this file holds no
 * navigation logic itself; changing a target means changing the factory.
 */
class PolicyDocumentsActivityDirections private constructor() {
  /**
   * The functions live on the companion because the private constructor prevents any instance, so
   * they are called as PolicyDocumentsActivityDirections.navActionX(...).
   */
  companion object {
    fun navActionOpenClaimsLodgementActivity(currentStepInput: ClaimLodgementStepInput):
        NavDirections =
        NavGraphDirections.navActionOpenClaimsLodgementActivity(currentStepInput)

    fun navActionOpenClaimPolicies(origin: String?, policyId: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimPolicies(origin, policyId)

    /**
     * effectiveDate defaults to null, so a caller that passes only policyId compiles, and the
     * factory then receives null for the date.
     */
    fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
        NavDirections =
        NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

    /**
     * Opens the driver excess route for one DriverExcessType. navActionOpenDriverExcessBack and
     * navActionOpenDriversExcess below forward to separate factory functions, not to this one.
     */
    fun navActionOpenDriverExcess(excessType: DriverExcessType): NavDirections =
        NavGraphDirections.navActionOpenDriverExcess(excessType)

    fun navActionOpenDriverExcessBack(): NavDirections =
        NavGraphDirections.navActionOpenDriverExcessBack()

    /**
     * Takes the same parameters and defaults as navActionOpenRenewalDetails but forwards to a
     * different factory function, so the two cannot be swapped for each other.
     */
    fun navActionOpenPolicyRenewalActivity(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyRenewalActivity(
            policyId,
            changeNumber,
            origin)

    /**
     * Only driverType, policyId and assetId must be passed. The four trailing arguments default to
     * null and are forwarded in the order they are declared here.
     */
    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenDriversExcess(
            driverType,
            policyId,
            assetId,
            excessOptions,
            assetType,
            origin,
            effectiveDate)

    fun navActionOpenRenewalDetails(
      policyId: String? = null,
      changeNumber: String? = null,
      origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT,
    ): NavDirections =
        NavGraphDirections.navActionOpenRenewalDetails(policyId, changeNumber,
            origin)

    fun navActionOpenLoyaltyDiscount(): NavDirections =
        NavGraphDirections.navActionOpenLoyaltyDiscount()

    fun navActionOpenEditAmendmentsActivity(
      editAmendmentDestination: EditAmendmentDestination,
      policyId: String? = null,
      assetId: String? = null,
      assetType: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenEditAmendmentsActivity(editAmendmentDestination,
            policyId, assetId, assetType)

    fun navActionOpenSelectPolicyDocuments(): NavDirections =
        NavGraphDirections.navActionOpenSelectPolicyDocuments()

    /**
     * Arguments are forwarded with changeNumber before origin, the reverse of the order declared
     * here, so this call must be kept in step with the factory's own parameter order. With no
     * arguments, the factory gets tab 0, null ids, isPaid false and PolicyDetailsOrigin.DEFAULT.
     */
    fun navActionOpenPolicyDetailsWithPolicyId(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT,
      changeNumber: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetailsWithPolicyId(landingTab,
            policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionRestrictedAccessFragment(hidePrimaryButton: Boolean = false):
        NavDirections =
        NavGraphDirections.navActionRestrictedAccessFragment(hidePrimaryButton)

    fun navActionOpenClaimDetails(claimId: String?, title: String?): NavDirections =
        NavGraphDirections.navActionOpenClaimDetails(claimId, title)

    /**
     * Both arguments are non-null here, unlike most ids in this file, so callers must have
     * policyId and origin in hand before calling.
     */
    fun navActionOpenDynamicAction(policyId: String, origin: String): NavDirections =
        NavGraphDirections.navActionOpenDynamicAction(policyId, origin)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    fun navActionContactUs(contacts: Contacts):
        NavDirections =
        NavGraphDirections.navActionContactUs(contacts)

    /**
     * With no arguments, this asks for the OPEN claim list, a BACK_BUTTON closing icon and no
     * filter.
     */
    fun navActionOpenClaimsListModal(
      claimListType: ClaimListType = ClaimListType.OPEN,
      closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
      claimsListFilter: ClaimListFilter? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenClaimsListModal(claimListType,
            closingIcon, claimsListFilter)

    /**
     * The slide and modal variants differ in target and in default icon: slide defaults to
     * BACK_BUTTON and modal to CROSS_BUTTON.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON):
        NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, closingIcon)

    fun navActionDynamicScreenModal(dataFieldId: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionDynamicScreenModal(dataFieldId, closingIcon)

    /**
     * The URL variants have their own navigationButtonType defaults: slide uses CLOSE and modal
     * uses BACK.
     */
    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
            navigationButtonType)

    fun navActionDynamicScreenWithUrlModal(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
    ): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url,
            navigationButtonType)

    /**
     * policyId is required and non-null. origin is nullable but has no default, so it must still
     * be passed. effectiveDate and originFromActionParameter default to null.
     */
    fun navActionOpenDocumentDeliveryMethod(
      policyId: String,
      origin: String?,
      effectiveDate: String? = null,
      originFromActionParameter: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenDocumentDeliveryMethod(policyId, origin,
            effectiveDate, originFromActionParameter)

    /**
     * Both app-link variants default to CROSS_BUTTON, unlike the dynamic-screen pair above, where
     * only the modal does.
     */
    fun navActionPolicyDetailsAppLinkSlide(dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
            closingIcon)

    fun navActionPolicyDetailsAppLinkModal(dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
            closingIcon)
  }
}
