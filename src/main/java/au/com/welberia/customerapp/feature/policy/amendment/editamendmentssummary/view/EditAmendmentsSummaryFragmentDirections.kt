/*
 * Navigation directions for the amendments summary screen, offered as companion functions that
 * each return a NavDirections. Most forward to the shared NavGraphDirections and fill in default
 * arguments for this screen. The add-driver and amendments-submitted actions instead build their
 * own action classes directly.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view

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

/**
 * The private constructor leaves the companion functions as the only way in, since the class
 * itself cannot be created.
 */
class EditAmendmentsSummaryFragmentDirections private constructor() {
  companion object {
    /**
     * The button defaults to close here, whereas the URL variant below defaults to a back button.
     */
    fun navActionDynamicScreenSlide(dataFieldId: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId,
        navigationButtonType)

    fun navActionDynamicScreenWithUrlSlide(title: String, url: String,
        navigationButtonType: DynamicDataNavigationButtonType =
        DynamicDataNavigationButtonType.BACK): NavDirections =
        NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

    fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()

    /**
     * Only the not-found action and default address are required. The search filter defaults to
     * the literal "OTHER", the search type to a general postal address search, and display
     * tracking to null.
     */
    fun navActionEditVehicleAddressSearchAddress(addressNotFoundAction: Action?, defaultAddress: String?,
        searchFilter: String = "OTHER", searchAddressType: SearchAddressType =
        SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH, displayTracking: Tracking? = null): NavDirections =
        NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter, searchAddressType,
        displayTracking)

    /**
     * Builds the action object directly rather than going through NavGraphDirections; a null
     * template is passed through unchanged.
     */
    fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
        NavActionOpenAddDriver(addDriverTemplate)

    /**
     * The payment action is passed on as it is, with no defaults added.
     */
    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

    /**
     * Only driverType is non-nullable. policyId and assetId must be given but may be null, and the
     * other arguments default to null.
     */
    fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId: String?,
        excessOptions: OptionsInput? = null, assetType: String? = null, origin: String? = null,
        effectiveDate: String? = null):
        NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin,
        effectiveDate)

    /**
     * Like the add-driver action, this skips NavGraphDirections and wraps the success result,
     * which may be null, in its own action class.
     */
    fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections =
        NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

    /**
     * Each no-argument action from here down to navActionOpenExcessAmendments just forwards to the
     * graph-level action of the same name.
     */
    fun navActionOpenEditAmendmentsSummary(): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSummary()

    fun navActionOpenEditFinancialProvidersUsage(): NavDirections = NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

    fun navActionOpenEditMotorSumInsured(): NavDirections = NavGraphDirections.navActionOpenEditMotorSumInsured()

    fun navActionOpenEditOptionalBenefits(): NavDirections = NavGraphDirections.navActionOpenEditOptionalBenefits()

    fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections.navActionOpenEditVehicleAddress()

    fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDetails()

    fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDrivers()

    fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections.navActionOpenEditVehicleUsage()

    fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections.navActionOpenExcessAmendments()

    /**
     * The argument order differs from the delegate, which takes changeNumber before origin, so any
     * change to either signature must keep that mapping. With every default, as in
     * navActionOpenPolicyDetails(), this opens landing tab 0, unpaid, with null ids and dates and
     * MAKE_MORE_CHANGES_AMENDMENTS as the origin.
     */
    fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? =
        null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null,
        origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS, changeNumber: String? = null):
        NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid,
        effectiveDate, changeNumber, origin)

    /**
     * The modal and slide variants take the same arguments and both default to a cross closing
     * button. They differ only in the graph action they call.
     */
    fun navActionPolicyDetailsAppLinkModal(dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

    fun navActionPolicyDetailsAppLinkSlide(dataName: String,
        closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
        NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
  }
}
