/*
 * Builds typed navigation actions for the edit-vehicle-drivers screen. Each one is a companion
 * function that returns a NavDirections for a NavController to follow. No state is kept and no
 * instance can be made, so the calls can happen in any order. The arguments each result carries
 * are set entirely by NavGraphDirections.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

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
import androidx.navigation.NavDirections

/**
 * Navigation entry points for this screen; every method hands its arguments straight to
 * NavGraphDirections, so defaults here are the only values this screen adds.
 */
class EditVehicleDriversFragmentDirections private constructor() {
  /**
   * Members are called on the class name, as in
   * EditVehicleDriversFragmentDirections.navActionOpenEditGst(), because the private constructor
   * rules out instances.
   */
  companion object {
    /**
     * Defaults to a close button, whereas the URL variant below defaults to back; pass
     * navigationButtonType to override either one.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE)
        : NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    public
        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.BACK): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url,
        navigationButtonType)

    public fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()

    /**
     * Only addressNotFoundAction and defaultAddress must be given, and both may be null. A call
     * with just those two uses filter "OTHER" and a general postal address search, with no display
     * tracking.
     */
    public fun navActionEditVehicleAddressSearchAddress(addressNotFoundAction: Action?,
        defaultAddress: String?, searchFilter: String = "OTHER", searchAddressType: SearchAddressType
        = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH, displayTracking: Tracking? = null):
        NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter,
        searchAddressType, displayTracking)

    /**
     * A null template is accepted and forwarded unchanged.
     */
    public fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
        NavGraphDirections.navActionOpenAddDriver(addDriverTemplate)

    public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * driverType, policyId and assetId are required, though both ids may be null. The four
     * trailing parameters default to null. For example, navActionOpenDriversExcess(type, "p1",
     * null) sends no excess options, asset type, origin or effective date.
     */
    public fun navActionOpenDriversExcess(
        driverType: ActionScreenName,
        policyId: String?,
        assetId: String?,
        excessOptions: OptionsInput? = null,
        assetType: String? = null,
        origin: String? = null,
        effectiveDate: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(
        driverType,
        policyId,
        assetId,
        excessOptions,
        assetType,
        origin,
        effectiveDate,
    )

    public fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?):
        NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    public fun navActionOpenEditAmendmentsSummary(): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSummary()

    public fun navActionOpenEditFinancialProvidersUsage(): NavDirections = NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    public fun navActionOpenEditMotorSumInsured(): NavDirections = NavGraphDirections.navActionOpenEditMotorSumInsured()

    public fun navActionOpenEditOptionalBenefits(): NavDirections = NavGraphDirections.navActionOpenEditOptionalBenefits()

    public fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections.navActionOpenEditVehicleAddress()

    public fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDetails()

    public fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDrivers()

    public fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections.navActionOpenEditVehicleUsage()

    public fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * With no arguments this opens tab 0, unpaid, with origin MAKE_MORE_CHANGES_AMENDMENTS and
     * null ids. Arguments are forwarded by position, and changeNumber goes before origin even
     * though this method declares them the other way round. Any change to the order here must
     * match the positional order the called method expects.
     */
    public fun navActionOpenPolicyDetails(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
        changeNumber: String? = null,
    ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(
        landingTab,
        policyId,
        paymentId,
        isPaid,
        effectiveDate,
        changeNumber,
        origin,
    )

    /**
     * The modal and slide variants take the same arguments and both default to a cross closing
     * icon. They differ only in which global action they call.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
  }
}
