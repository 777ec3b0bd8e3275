/*
 * Builds the NavDirections for each destination reachable from the policy details screen, for
 * callers to pass to a NavController. The private constructor means no instance exists; everything
 * goes through the companion object, and nothing here holds state. Each argument, null included,
 * is passed unchanged to the NavGraphDirections method of the same name, so any check or
 * conversion happens there.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.ui.ClosingIcon
import androidx.navigation.NavDirections

/**
 * Thin entry points for navigation from the policy details screen; each delegates to
 * NavGraphDirections and only adds Kotlin default arguments.
 */
class PolicyDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * Modal and Slide take the same arguments and differ only in which NavGraphDirections action
     * they invoke; both default to the cross button.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon:
        ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon:
        ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)

    fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDrivers()

    /**
     * A null template is forwarded as is, not replaced.
     */
    fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections = NavGraphDirections.navActionOpenAddDriver(addDriverTemplate)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    fun navActionOpenEditMotorSumInsured(): NavDirections = NavGraphDirections.navActionOpenEditMotorSumInsured()

    /**
     * addressNotFoundAction and defaultAddress have no defaults, so callers must pass them even
     * when they are null; the search defaults to filter "OTHER" and general postal address search,
     * without tracking.
     */
    fun navActionEditVehicleAddressSearchAddress(addressNotFoundAction: Action?, defaultAddress: String?, searchFilter: String = "OTHER", searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH, displayTracking: Tracking? = null): NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter, searchAddressType, displayTracking)

    fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()

    fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections.navActionOpenEditVehicleUsage()

    fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDetails()

    fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections.navActionOpenEditVehicleAddress()

    fun navActionOpenEditAmendmentsSummary(): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSummary()

    fun navActionOpenEditOptionalBenefits(): NavDirections = NavGraphDirections.navActionOpenEditOptionalBenefits()

    fun navActionOpenEditFinancialProvidersUsage(): NavDirections = NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    /**
     * The URL variant defaults to a BACK button, while the data-field variant below defaults to
     * CLOSE.
     */
    fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType:
        DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

    /**
     * Only driverType, policyId and assetId are required; origin here is a plain String, not a
     * PolicyDetailsOrigin.
     */
    fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId:
        String?, excessOptions: OptionsInput? = null, assetType: String? = null,
        origin: String? = null, effectiveDate: String? = null): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)

    /**
     * The submitted-amendments screen receives the success result, which may be null.
     */
    fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections =
        NavGraphDirections.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * Defaults mirror the PolicyDetailsFragmentArgs constructor. The call forwards changeNumber
     * ahead of origin, unlike this function's own parameter order, so any reordering must be
     * checked against the NavGraphDirections signature.
     */
    fun navActionOpenPolicyDetails(
        landingTab: Int = 0,
        policyId: String? = null,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
        changeNumber: String? = null,
    ): NavDirections =
        NavGraphDirections.navActionOpenPolicyDetails(
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin,
        )
  }
}
