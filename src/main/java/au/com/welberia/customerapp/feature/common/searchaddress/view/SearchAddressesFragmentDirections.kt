/*
 * Lists each navigation action reachable from the address search screen, each as a companion
 * factory that returns NavDirections. All but two delegate to NavGraphDirections, passing their
 * own arguments through, so the defaults declared here apply before the shared graph builds the
 * destination. navActionOpenAddDriver and navActionOpenEditAmendmentsSubmitted instead construct
 * their action classes directly. The private constructor means the class is never instantiated,
 * and only the companion functions are used.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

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

class SearchAddressesFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to a CLOSE button, whereas the URL variant below defaults to BACK. Callers that
         * omit the type get different buttons for the two screens.
         */
        fun navActionDynamicScreenSlide(dataFieldId: String,
                navigationButtonType: DynamicDataNavigationButtonType =
                        DynamicDataNavigationButtonType.CLOSE): NavDirections =
                NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                            DynamicDataNavigationButtonType.BACK
        ): NavDirections =
                NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionEditGst(): NavDirections =
                NavGraphDirections.navActionEditGst()

        /**
         * The parameters and their defaults mirror the properties of SearchAddressesFragmentArgs,
         * including searchFilter "OTHER" and GENERAL_POSTAL_ADDRESS_SEARCH.
         */
        fun navActionEditVehicleAddressSearchAddress(
                addressNotFoundAction: Action?,
                defaultAddress: String?,
                searchFilter: String = "OTHER",
                searchAddressType: SearchAddressType =
                        SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
                displayTracking: Tracking? = null
        ): NavDirections =
                NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction, defaultAddress, searchFilter,
                        searchAddressType, displayTracking)

        /**
         * Builds the action object directly rather than through NavGraphDirections; a null
         * template is passed through unchanged.
         */
        fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
                NavActionOpenAddDriver(addDriverTemplate)

        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
                NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Only driverType, policyId and assetId must be supplied; the four trailing arguments
         * default to null and are forwarded in the same order.
         */
        fun navActionOpenDriversExcess(
                driverType: ActionScreenName,
                policyId: String?,
                assetId: String?,
                excessOptions: OptionsInput? = null,
                assetType: String? = null,
                origin: String? = null,
                effectiveDate: String? = null
        ): NavDirections =
                NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId, excessOptions, assetType, origin,
                        effectiveDate)

        fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections =
                NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

        fun navActionOpenEditAmendmentsSummary(): NavDirections =
                NavGraphDirections.navActionOpenEditAmendmentsSummary()

        fun navActionOpenEditFinancialProvidersUsage(): NavDirections =
                NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

        fun navActionOpenEditMotorSumInsured(): NavDirections =
                NavGraphDirections.navActionOpenEditMotorSumInsured()

        fun navActionOpenEditOptionalBenefits(): NavDirections =
                NavGraphDirections.navActionOpenEditOptionalBenefits()

        fun navActionOpenEditVehicleAddress(): NavDirections =
                NavGraphDirections.navActionOpenEditVehicleAddress()

        fun navActionOpenEditVehicleDetails(): NavDirections =
                NavGraphDirections.navActionOpenEditVehicleDetails()

        fun navActionOpenEditVehicleDrivers(): NavDirections =
                NavGraphDirections.navActionOpenEditVehicleDrivers()

        fun navActionOpenEditVehicleUsage(): NavDirections =
                NavGraphDirections.navActionOpenEditVehicleUsage()

        fun navActionOpenExcessAmendments(): NavDirections =
                NavGraphDirections.navActionOpenExcessAmendments()

        /**
         * The arguments are forwarded positionally with changeNumber ahead of origin. This differs
         * from this function's own parameter order, so any edit to either list must keep the
         * call's order matching NavGraphDirections.
         */
        fun navActionOpenPolicyDetails(
                landingTab: Int = 0,
                policyId: String? = null,
                paymentId: String? = null,
                isPaid: Boolean = false,
                effectiveDate: String? = null,
                origin: PolicyDetailsOrigin =
                        PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
                changeNumber: String? = null
        ): NavDirections =
                NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber,
                        origin)

        /**
         * Same arguments and CROSS_BUTTON default as the slide variant below. The two differ only
         * in which NavGraphDirections factory builds the directions.
         */
        fun navActionPolicyDetailsAppLinkModal(
                dataName: String,
                closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
                NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName, closingIcon)

        fun navActionPolicyDetailsAppLinkSlide(
                dataName: String,
                closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections =
                NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName, closingIcon)
    }
}
