package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.navigation.NavDirections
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
import navigation.NavGraphDirections as NavActionFactory

/**
 * Navigation entry points from this screen; each delegates to NavActionFactory, and the private
 * constructor leaves the companion as the only access.
 */
public class AddDriverFragmentDirections private constructor() {
  public companion object {
    /**
     * Defaults to the CLOSE button, while the URL variant below defaults to BACK.
     */
    public fun navActionDynamicScreenSlide(
        dataFieldId: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
    ): NavDirections =
        NavActionFactory.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(
        title: String,
      url: String,
      navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
    ): NavDirections = NavActionFactory.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    public fun navActionEditGst(): NavDirections = NavActionFactory.navActionEditGst()

    /**
     * Defaults to the "OTHER" filter and a general postal search with no tracking; only the
     * not-found action and default address must be given.
     */
    public fun navActionEditVehicleAddressSearchAddress(
        addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
      displayTracking: Tracking? = null,
    ): NavDirections =
        NavActionFactory.navActionEditVehicleAddressSearchAddress(addressNotFoundAction,
        defaultAddress, searchFilter, searchAddressType, displayTracking)

    /**
     * The template may be null; AddDriverFragmentArgs still writes the key, so the target screen
     * sees it as present.
     */
    public fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
        NavActionFactory.navActionOpenAddDriver(addDriverTemplate)

    public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavActionFactory.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Only driverType is non-null; policyId and assetId must be passed but may be null, and the
     * remaining values default to null.
     */
    public fun navActionOpenDriversExcess(
        driverType: ActionScreenName,
      policyId: String?,
      assetId: String?,
      excessOptions: OptionsInput? = null,
      assetType: String? = null,
      origin: String? = null,
      effectiveDate: String? = null,
    ): NavDirections =
        NavActionFactory.navActionOpenDriversExcess(driverType, policyId, assetId,
        excessOptions, assetType, origin, effectiveDate)

    public fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?):
        NavDirections = NavActionFactory.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    public fun navActionOpenEditAmendmentsSummary(): NavDirections =
        NavActionFactory.navActionOpenEditAmendmentsSummary()

    public fun navActionOpenEditFinancialProvidersUsage(): NavDirections =
        NavActionFactory.navActionOpenEditFinancialProvidersUsage()

    public fun navActionOpenEditMotorSumInsured(): NavDirections =
        NavActionFactory.navActionOpenEditMotorSumInsured()

    public fun navActionOpenEditOptionalBenefits(): NavDirections =
        NavActionFactory.navActionOpenEditOptionalBenefits()

    public fun navActionOpenEditVehicleAddress(): NavDirections =
        NavActionFactory.navActionOpenEditVehicleAddress()

    public fun navActionOpenEditVehicleDetails(): NavDirections =
        NavActionFactory.navActionOpenEditVehicleDetails()

    public fun navActionOpenEditVehicleDrivers(): NavDirections =
        NavActionFactory.navActionOpenEditVehicleDrivers()

    public fun navActionOpenEditVehicleUsage(): NavDirections =
        NavActionFactory.navActionOpenEditVehicleUsage()

    public fun navActionOpenExcessAmendments(): NavDirections =
        NavActionFactory.navActionOpenExcessAmendments()

    /**
     * With no arguments this opens landing tab 0, unpaid, with origin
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
    ): NavDirections = NavActionFactory.navActionOpenPolicyDetails(landingTab,
        policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)

    /**
     * The modal and slide variants take the same arguments and both default to a cross closing
     * icon.
     */
    public fun navActionPolicyDetailsAppLinkModal(
        dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavActionFactory.navActionPolicyDetailsAppLinkModal(dataName,
        closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(
        dataName: String,
      closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
    ): NavDirections = NavActionFactory.navActionPolicyDetailsAppLinkSlide(dataName,
        closingIcon)
  }
}
