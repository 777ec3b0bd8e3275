/*
 * Supplies NavDirections for navigation actions started from the policy details app-link screen.
 * Most factories forward their arguments unchanged to NavGraphDirections, so the defaults declared
 * here only take effect when a caller omits an argument. The add-driver and amendments-submitted
 * factories build their action objects directly instead. The class holds no state and cannot be
 * instantiated, so callers go through the companion functions.
 */
package au.com.welberia.customerapp.feature.policy.applink.view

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
 * The private constructor leaves the companion object as the only way to reach these factories.
 */
class PolicyDetailsAppLinkFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to a close button, whereas the URL variant below defaults to a back button.
         */
        fun navActionDynamicScreenSlide(dataFieldId: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)
        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)
        fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()
        /**
         * addressNotFoundAction and defaultAddress have no default and must be passed even when
         * null; the filter defaults to "OTHER" with a general postal address search, and
         * displayTracking stays null unless given.
         */
        fun navActionEditVehicleAddressSearchAddress(addressNotFoundAction: Action?, defaultAddress: String?, searchFilter: String = "OTHER", searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH, displayTracking: Tracking? = null): NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter, searchAddressType, displayTracking)
        /**
         * Builds the action object directly instead of going through NavGraphDirections; a null
         * template is passed on as is.
         */
        fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections = NavActionOpenAddDriver(addDriverTemplate)
        /**
         * The action is non-null here and is handed over as is.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)
        /**
         * Only driverType is non-null; policyId and assetId must be passed, possibly as null,
         * while the remaining four parameters default to null.
         */
        fun navActionOpenDriversExcess(driverType: ActionScreenName, policyId: String?, assetId: String?, excessOptions: OptionsInput? = null, assetType: String? = null, origin: String? = null, effectiveDate: String? = null): NavDirections = NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate)
        /**
         * Like the add-driver factory, this skips NavGraphDirections and wraps the possibly null
         * success model in its own action object.
         */
        fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections = NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)
        /**
         * Factories with no parameters, such as this one and those below it, pass no arguments to
         * the destination.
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
         * The landing tab defaults to 0 and origin to MAKE_MORE_CHANGES_AMENDMENTS. Arguments are
         * forwarded by position with changeNumber ahead of origin, the reverse of this method's
         * own order, so both lists must be kept aligned when either signature changes.
         */
        fun navActionOpenPolicyDetails(landingTab: Int = 0, policyId: String? = null, paymentId: String? = null, isPaid: Boolean = false, effectiveDate: String? = null, origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS, changeNumber: String? = null): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber, origin)
        /**
         * The modal and slide variants take the same arguments and both default to a cross closing
         * icon; only the target action differs.
         */
        fun navActionPolicyDetailsAppLinkModal(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)
        fun navActionPolicyDetailsAppLinkSlide(dataName: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
    }
}
