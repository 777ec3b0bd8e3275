/*
 * Exposes, under this activity's name, the app graph's global navigation actions, each function
 * returning what the matching NavGraphDirections function returns. Every argument is passed
 * explicitly by name, so the defaults declared here, not those of NavGraphDirections, decide what
 * an omitted argument becomes. Callers that leave out all optional arguments therefore get exactly
 * the values listed in these signatures, such as "OTHER" for an address search filter.
 */
package au.com.welberia.customerapp.feature.payments.view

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
 * Navigation actions reachable from this activity; each helper forwards its arguments by name to
 * NavGraphDirections, and the class cannot be instantiated.
 */
class AdyenPaymentsActivityDirections private constructor() {
  companion object {
    /**
     * Only the field id is required; the button defaults to CLOSE, whereas the URL variant below
     * defaults to BACK.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE) =
        NavGraphDirections.navActionDynamicScreenSlide(dataFieldId = dataFieldId,
        navigationButtonType = navigationButtonType)

    /**
     * Title and URL are both required; omitting the button type gives BACK.
     */
    fun navActionDynamicScreenWithUrlSlide(
      title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
    ) =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title = title, url = url,
        navigationButtonType = navigationButtonType)

    fun navActionEditGst() = NavGraphDirections.navActionEditGst()

    /**
     * The first two parameters have no default and must be passed, even as null; omitting the rest
     * gives filter "OTHER", a general postal address search and no tracking.
     */
    fun navActionEditVehicleAddressSearchAddress(
      addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
      displayTracking: Tracking? = null,
    ) = NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction = addressNotFoundAction,
        defaultAddress = defaultAddress, searchFilter = searchFilter, searchAddressType =
        searchAddressType, displayTracking = displayTracking)

    /**
     * A null template is passed through unchanged.
     */
    fun navActionOpenAddDriver(addDriverTemplate: AddDriver?) =
        NavGraphDirections.navActionOpenAddDriver(addDriverTemplate = addDriverTemplate)

    /**
     * Takes the same non-null Action that AdyenPaymentsActivityArgs requires.
     */
    fun navActionOpenAdyenPaymentsActivity(action: Action) =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action = action)

    /**
     * Driver type, policy id and asset id must be given; the four trailing values default to null.
     */
    fun navActionOpenDriversExcess(
      driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ) = NavGraphDirections.navActionOpenDriversExcess(driverType = driverType, policyId = policyId,
        assetId = assetId, excessOptions = excessOptions, assetType = assetType,
        origin = origin, effectiveDate = effectiveDate)

    fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?) =
        NavGraphDirections.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess = amendmentsSuccess)

    /**
     * This and the following actions up to navActionOpenExcessAmendments take no arguments, so the
     * directions they return carry none.
     */
    fun navActionOpenEditAmendmentsSummary() = NavGraphDirections.navActionOpenEditAmendmentsSummary()

    fun navActionOpenEditFinancialProvidersUsage() =
        NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    fun navActionOpenEditMotorSumInsured() = NavGraphDirections.navActionOpenEditMotorSumInsured()

    fun navActionOpenEditOptionalBenefits() = NavGraphDirections.navActionOpenEditOptionalBenefits()

    fun navActionOpenEditVehicleAddress() = NavGraphDirections.navActionOpenEditVehicleAddress()

    fun navActionOpenEditVehicleDetails() = NavGraphDirections.navActionOpenEditVehicleDetails()

    fun navActionOpenEditVehicleDrivers() = NavGraphDirections.navActionOpenEditVehicleDrivers()

    fun navActionOpenEditVehicleUsage() = NavGraphDirections.navActionOpenEditVehicleUsage()

    fun navActionOpenExcessAmendments() = NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * Every parameter has a default, so a bare call gives landing tab 0, isPaid false, origin
     * MAKE_MORE_CHANGES_AMENDMENTS and null ids, date and change number.
     */
    fun navActionOpenPolicyDetails(
      landingTab: Int = 0,
      policyId: String? = null,
      paymentId: String? = null,
      isPaid: Boolean = false,
      effectiveDate: String? = null,
      origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
      changeNumber: String? = null,
    ) = NavGraphDirections.navActionOpenPolicyDetails(landingTab = landingTab, policyId = policyId, paymentId =
        paymentId, isPaid = isPaid, effectiveDate = effectiveDate, origin =
        origin, changeNumber = changeNumber)

    /**
     * Differs from the slide variant below only in the graph action used; both default to
     * CROSS_BUTTON.
     */
    fun navActionPolicyDetailsAppLinkModal(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ) = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName = dataName, closingIcon =
        closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(
      dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ) = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName = dataName, closingIcon =
        closingIcon)
  }
}
