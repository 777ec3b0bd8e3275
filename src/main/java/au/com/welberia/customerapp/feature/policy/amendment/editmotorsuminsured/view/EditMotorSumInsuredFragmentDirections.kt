/*
 * Supplies the NavDirections that the edit motor sum insured screen uses to move to other
 * destinations. Most functions pass their arguments straight to the matching NavGraphDirections
 * global action. Two functions build their action classes directly instead. Default parameter
 * values fill in arguments that callers leave out, and no state is kept between calls.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view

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
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenAddDriver
import app.navigation.actions.NavActionOpenEditAmendmentsSubmitted

/**
 * The private constructor means no instance can be created, so callers reach these factories only
 * through the companion object.
 */
class EditMotorSumInsuredFragmentDirections private constructor() {
  companion object {
    /**
     * The button type defaults to CLOSE here, while the URL variant below defaults to BACK, so
     * leaving it out gives different buttons on the two screens.
     */
    public fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE):
        NavDirections = NavGraphDirections
        .navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    public fun navActionDynamicScreenWithUrlSlide(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK):
        NavDirections = NavGraphDirections
        .navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    public fun navActionEditGst(): NavDirections = NavGraphDirections
        .navActionEditGst()

    /**
     * The literal "OTHER", general postal address search and no display tracking are used unless
     * the caller supplies them, but both the not-found action and the default address must be
     * passed, even when null.
     */
    public fun navActionEditVehicleAddressSearchAddress(addressNotFoundAction: Action?,
        defaultAddress: String?, searchFilter: String = "OTHER", searchAddressType:
        SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH, displayTracking:
        Tracking? = null): NavDirections = NavGraphDirections
        .navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter, searchAddressType, displayTracking)

    /**
     * Builds NavActionOpenAddDriver directly rather than through NavGraphDirections; a null
     * template is passed through as is.
     */
    public fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
        NavActionOpenAddDriver(addDriverTemplate)

    /**
     * The action is required and forwarded as is, with no defaults.
     */
    public fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections
        .navActionOpenAdyenPaymentsActivity(action)

    /**
     * Only the driver type is non-null. The policy and asset ids are nullable but have no
     * defaults, so every call names them; the remaining options default to null.
     */
    public fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId:
        String?, excessOptions: OptionsInput? = null, assetType: String? = null, origin: String? =
        null, effectiveDate: String? = null): NavDirections = NavGraphDirections
        .navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

    /**
     * Like the add-driver case, this skips NavGraphDirections and wraps a possibly null success
     * result in its own action class.
     */
    public fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?):
        NavDirections = NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    /**
     * These functions take no arguments and simply forward to the global action of the same name.
     */
    public fun navActionOpenEditAmendmentsSummary(): NavDirections = NavGraphDirections
        .navActionOpenEditAmendmentsSummary()

    public fun navActionOpenEditFinancialProvidersUsage(): NavDirections = NavGraphDirections
        .navActionOpenEditFinancialProvidersUsage()

    public fun navActionOpenEditMotorSumInsured(): NavDirections = NavGraphDirections
        .navActionOpenEditMotorSumInsured()

    public fun navActionOpenEditOptionalBenefits(): NavDirections = NavGraphDirections
        .navActionOpenEditOptionalBenefits()

    public fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections
        .navActionOpenEditVehicleAddress()

    public fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections
        .navActionOpenEditVehicleDetails()

    public fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections
        .navActionOpenEditVehicleDrivers()

    public fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections
        .navActionOpenEditVehicleUsage()

    public fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections
        .navActionOpenExcessAmendments()

    /**
     * Callers get landing tab 0, not-paid and the make-more-changes origin unless they say
     * otherwise. The forwarded call passes change number before origin, so positional order here
     * differs from the graph function, and only this wrapper's order matters to callers.
     */
    public fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null, paymentId:
        String? = null, isPaid: Boolean = false, effectiveDate: String? = null, origin:
        PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS, changeNumber:
        String? = null): NavDirections = NavGraphDirections
        .navActionOpenPolicyDetails( landingTab, policyId,  paymentId,  isPaid,  effectiveDate,  changeNumber,  origin)

    /**
     * The modal and slide variants take the same arguments and both default to the cross closing
     * icon; they differ only in which graph action they return.
     */
    public fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections
        .navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    public fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon =
        ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections
        .navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
  }
}
