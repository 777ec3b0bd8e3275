/*
 * Gives the edit vehicle details screen its navigation calls. Each call forwards directly to the
 * matching global action in NavGraphDirections and adds default values for optional arguments.
 * There is no state, and the calls need no particular order. Changing a default here changes what
 * every caller that omits that argument will navigate with.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view

import navigation.NavGraphDirections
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

/**
 * The private constructor means no instance can be made. All calls go through the companion
 * object.
 */
class EditVehicleDetailsFragmentDirections private constructor() {
  companion object {

    /**
     * The navigation button defaults to CLOSE, while the URL variant below defaults to BACK.
     */
    fun navActionDynamicScreenSlide(
      dataFieldId: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ) = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
    ) = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    fun navActionEditGst() = NavGraphDirections.navActionEditGst()

    /**
     * If callers pass only the action and the default address, the search uses the "OTHER" filter
     * with a general postal address search and no display tracking.
     */
    fun navActionEditVehicleAddressSearchAddress(
      addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
      displayTracking: Tracking? = null
    ) =
      NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter, searchAddressType, displayTracking)

    fun navActionOpenAddDriver(addDriverTemplate: AddDriver?) = NavGraphDirections.navActionOpenAddDriver(addDriverTemplate)

    fun navActionOpenAdyenPaymentsActivity(action: Action) = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Only the driver type, policy id and asset id are required. Every other argument defaults to
     * null and is forwarded in the same position.
     */
    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null
    ) =
      NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

    fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?) =
      NavGraphDirections.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    fun navActionOpenEditAmendmentsSummary() = NavGraphDirections.navActionOpenEditAmendmentsSummary()

    fun navActionOpenEditFinancialProvidersUsage() = NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    fun navActionOpenEditMotorSumInsured() = NavGraphDirections.navActionOpenEditMotorSumInsured()

    fun navActionOpenEditOptionalBenefits() = NavGraphDirections.navActionOpenEditOptionalBenefits()

    fun navActionOpenEditVehicleAddress() = NavGraphDirections.navActionOpenEditVehicleAddress()

    fun navActionOpenEditVehicleDetails() = NavGraphDirections.navActionOpenEditVehicleDetails()

    fun navActionOpenEditVehicleDrivers() = NavGraphDirections.navActionOpenEditVehicleDrivers()

    fun navActionOpenEditVehicleUsage() = NavGraphDirections.navActionOpenEditVehicleUsage()

    fun navActionOpenExcessAmendments() = NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * Defaults open the first tab (landingTab 0) with the make-more-changes amendments origin. The
     * forwarded call puts changeNumber before origin, so the argument order here differs from the
     * target's. Edit the positions with care.
     */
    fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
      changeNumber: String? = null

    ) =
      NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)


    /**
     * This modal variant and the slide variant below take the same arguments. Both default to the
     * cross closing icon and differ only in which global action they use.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
      NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
      NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
  }
}
