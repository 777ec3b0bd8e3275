/*
 * Builds NavDirections for the destinations the edit vehicle usage screen can open. All but two
 * functions forward their arguments to the NavGraphDirections factory of the same name.
 * navActionOpenAddDriver and navActionOpenEditAmendmentsSubmitted construct their action classes
 * directly instead. The private constructor leaves the companion object as the only entry point,
 * so callers write EditVehicleUsageFragmentDirections.navActionOpenEditGst(). Default arguments
 * here decide what the destination receives when a caller leaves them out.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view

import androidx.navigation.NavDirections

import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenAddDriver
import app.navigation.actions.NavActionOpenEditAmendmentsSubmitted

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon

class EditVehicleUsageFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to a CLOSE navigation button when the caller gives none.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    /**
     * Unlike the data field variant above, this defaults to a BACK button; title and url are
     * forwarded in the same order.
     */
    public fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title,url,navigationButtonType)

    public fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()

    /**
     * searchFilter defaults to the literal "OTHER", and the search type defaults to a general
     * postal address search. displayTracking is optional and null by default. Both leading
     * arguments are required but may be null.
     */
    public fun navActionEditVehicleAddressSearchAddress(
      addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
      displayTracking: Tracking? = null,
    ): NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction,
        defaultAddress,searchFilter,searchAddressType,displayTracking)

    /**
     * Builds NavActionOpenAddDriver directly rather than through NavGraphDirections, handing it
     * the possibly null template unchanged.
     */
    public fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
        NavActionOpenAddDriver(addDriverTemplate)

    /**
     * Needs a non-null Action, which is forwarded to the payments activity action.
     */
    public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * driverType is the only non-nullable argument. policyId and assetId must be passed but may be
     * null, and the other four default to null.
     */
    public fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType,policyId,assetId,excessOptions,
        assetType,origin,effectiveDate)

    /**
     * Like the add-driver action, this constructs its action class directly with the possibly null
     * success data.
     */
    public fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?):
        NavDirections = NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    /**
     * These no-argument wrappers carry no data. Each returns what the shared NavGraphDirections
     * factory of the same name builds.
     */
    public fun navActionOpenEditAmendmentsSummary(): NavDirections =
        NavGraphDirections.navActionOpenEditAmendmentsSummary()

    public fun navActionOpenEditFinancialProvidersUsage(): NavDirections =
        NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    public fun navActionOpenEditMotorSumInsured(): NavDirections =
        NavGraphDirections.navActionOpenEditMotorSumInsured()

    public fun navActionOpenEditOptionalBenefits(): NavDirections =
        NavGraphDirections.navActionOpenEditOptionalBenefits()

    public fun navActionOpenEditVehicleAddress(): NavDirections =
        NavGraphDirections.navActionOpenEditVehicleAddress()

    public fun navActionOpenEditVehicleDetails(): NavDirections =
        NavGraphDirections.navActionOpenEditVehicleDetails()

    public fun navActionOpenEditVehicleDrivers(): NavDirections =
        NavGraphDirections.navActionOpenEditVehicleDrivers()

    public fun navActionOpenEditVehicleUsage(): NavDirections =
        NavGraphDirections.navActionOpenEditVehicleUsage()

   public fun navActionOpenExcessAmendments(): NavDirections =
        NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * The declared order puts changeNumber after origin, but it is passed before origin to
     * NavGraphDirections, so keep the positions aligned when editing either list. For example,
     * navActionOpenPolicyDetails(policyId = "p") yields landingTab 0, isPaid false and origin
     * MAKE_MORE_CHANGES_AMENDMENTS.
     */
    public fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
      changeNumber: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab,policyId,paymentId,isPaid,
        effectiveDate,changeNumber,origin)

    /**
     * The modal and slide variants take the same arguments and both default to a cross closing
     * icon. They differ only in which NavGraphDirections factory they call.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)
  }
}
