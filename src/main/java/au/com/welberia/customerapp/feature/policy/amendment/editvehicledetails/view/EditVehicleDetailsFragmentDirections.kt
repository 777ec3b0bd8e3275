package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view

import navigation.NavGraphDirections as NavActionFactory2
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
 * Navigation entry points for the edit vehicle details screen, each delegating to the shared
 * action factory; instances cannot be created.
 */
class EditVehicleDetailsFragmentDirections private constructor() {
  companion object {

    /**
     * Dynamic data screens opened by field id default to a close button, while the URL variant
     * below defaults to a back button.
     */
    fun navActionDynamicScreenSlide(
      dataFieldId: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
    ) = NavActionFactory2.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
    ) = NavActionFactory2.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    fun navActionEditGst() = NavActionFactory2.navActionEditGst()

    /**
     * Address search defaults to the "OTHER" filter and general postal address search, with no
     * display tracking unless one is passed.
     */
    fun navActionEditVehicleAddressSearchAddress(
      addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
      displayTracking: Tracking? = null
    ) =
      NavActionFactory2.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter, searchAddressType, displayTracking)

    fun navActionOpenAddDriver(addDriverTemplate: AddDriver?) = NavActionFactory2.navActionOpenAddDriver(addDriverTemplate)

    fun navActionOpenAdyenPaymentsActivity(action: Action) = NavActionFactory2.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Only the driver type is required; the excess options, asset type, origin and effective date
     * default to null and are passed through unchanged.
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
      NavActionFactory2.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

    fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?) =
      NavActionFactory2.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    fun navActionOpenEditAmendmentsSummary() = NavActionFactory2.navActionOpenEditAmendmentsSummary()

    fun navActionOpenEditFinancialProvidersUsage() = NavActionFactory2.navActionOpenEditFinancialProvidersUsage()

    fun navActionOpenEditMotorSumInsured() = NavActionFactory2.navActionOpenEditMotorSumInsured()

    fun navActionOpenEditOptionalBenefits() = NavActionFactory2.navActionOpenEditOptionalBenefits()

    fun navActionOpenEditVehicleAddress() = NavActionFactory2.navActionOpenEditVehicleAddress()

    fun navActionOpenEditVehicleDetails() = NavActionFactory2.navActionOpenEditVehicleDetails()

    fun navActionOpenEditVehicleDrivers() = NavActionFactory2.navActionOpenEditVehicleDrivers()

    fun navActionOpenEditVehicleUsage() = NavActionFactory2.navActionOpenEditVehicleUsage()

    fun navActionOpenExcessAmendments() = NavActionFactory2.navActionOpenExcessAmendments()

    /**
     * Defaults open the first tab, unpaid, with the origin set to making more amendment changes;
     * every identifier is optional.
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
      NavActionFactory2.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)


    /**
     * Modal and slide presentations of the same app link both default to a cross closing button.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
      NavActionFactory2.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON) =
      NavActionFactory2.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
  }
}
