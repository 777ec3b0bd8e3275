/*
 * Builds the NavDirections the edit vehicle address screen uses to leave for other destinations,
 * each from a single factory function with no shared state. Most functions pass their arguments
 * straight to the matching NavGraphDirections function, while the add driver and amendments
 * submitted routes build their action objects directly. Default parameter values fill in the usual
 * closing icon, button type, search settings or policy details origin, so callers supply only what
 * differs.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view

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

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion object's functions as the only way to use this
 * type.
 */
class EditVehicleAddressFragmentDirections private constructor() {
  companion object {
    fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * The slide and modal variants take the same arguments and both default to the cross closing
     * icon; only the called NavGraphDirections function differs.
     */
    fun navActionPolicyDetailsAppLinkSlide(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)

    fun navActionPolicyDetailsAppLinkModal(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    fun navActionOpenEditAmendmentsSummary(): NavDirections =
        NavGraphDirections.navActionOpenEditAmendmentsSummary()

    /**
     * Built directly as NavActionOpenAddDriver rather than through NavGraphDirections; a null
     * template is passed on unchanged.
     */
    fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
        NavActionOpenAddDriver(addDriverTemplate)

    /**
     * policyId and assetId are nullable but have no default, so every caller must pass them
     * explicitly, even as null.
     */
    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType,
        policyId, assetId, excessOptions, assetType, origin, effectiveDate)

    fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()

    /**
     * The search defaults to the "OTHER" filter with a general postal address search;
     * addressNotFoundAction and defaultAddress have no default and must be given.
     */
    fun navActionEditVehicleAddressSearchAddress(
      addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
      displayTracking: Tracking? = null,
    ): NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction,
        defaultAddress, searchFilter, searchAddressType, displayTracking)

    /**
     * Defaults to a back button, unlike navActionDynamicScreenSlide below, which defaults to a
     * close button.
     */
    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
    ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections
        = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections.navActionOpenEditVehicleAddress()

    fun navActionOpenEditOptionalBenefits(): NavDirections = NavGraphDirections.navActionOpenEditOptionalBenefits()

    fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDrivers()

    fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections.navActionOpenEditVehicleUsage()

    fun navActionOpenEditMotorSumInsured(): NavDirections = NavGraphDirections.navActionOpenEditMotorSumInsured()

    fun navActionOpenEditFinancialProvidersUsage(): NavDirections =
        NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    /**
     * Like the add driver route, this constructs its action object directly instead of calling
     * NavGraphDirections.
     */
    fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?)
        : NavDirections = NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    /**
     * changeNumber is passed to NavGraphDirections before origin, the reverse of the order
     * declared here, so any change to either signature must keep the positional call matching.
     * With no arguments it opens tab 0, unpaid, with the make more changes origin.
     */
    fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
      changeNumber: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId,
        paymentId, isPaid, effectiveDate, changeNumber, origin)

    fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDetails()

    fun navActionOpenAdyenPaymentsActivity(action: Action)
        : NavDirections = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)
  }
}
