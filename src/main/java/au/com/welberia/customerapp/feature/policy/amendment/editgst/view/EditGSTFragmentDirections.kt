package au.com.welberia.customerapp.feature.policy.amendment.editgst.view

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
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenAddDriver
import app.navigation.actions.NavActionOpenEditAmendmentsSubmitted

/**
 * Suppresses the detekt rule about utility classes; the private constructor means this type is
 * only a namespace and is never instantiated.
 */
@Suppress("UtilityClassWithOnlyPrivateConstructors")
class EditGSTFragmentDirections private constructor() {
    /**
     * Every function here only forwards to NavGraphDirections or builds a NavAction directly, so
     * defaults chosen here override any defaults the factory declares for the same parameters.
     */
    companion object {

        /**
         * Command to load a dynamic screen for the given data field, sliding in on top of the current screen.
         * navigationButtonType - DynamicDataNavigationButtonType - Defaults to CLOSE
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ) = NavGraphDirections.navActionDynamicScreenSlide(dataFieldId, navigationButtonType)

        /**
         * Command to load a dynamic screen showing the given URL, sliding in on top of the current screen.
         * navigationButtonType - DynamicDataNavigationButtonType - Defaults to BACK
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK
        ) = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Command to open the Edit GST Screen
         */
        fun navActionEditGst() = NavGraphDirections.navActionEditGst()

        /**
         * Command to start the address search for editing the vehicle address
         * addressNotFoundAction - Action?
         * default address to search - String?
         * searchFilter - String
         * address search type - SearchAddressType
         * displayTracking - Tracking?
         */
        fun navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction: Action?,
            defaultAddress: String?,
            searchFilter: String = "OTHER",
            searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
            displayTracking: Tracking? = null
        ) = NavGraphDirections.navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction,
            defaultAddress,
            searchFilter,
            searchAddressType,
            displayTracking
        )

        /**
         * Command to open the Add Driver screen
         * addDriverTemplate - AddDriver? - The add driver template to show a particular form
         */
        fun navActionOpenAddDriver(
            addDriverTemplate: AddDriver?
        ): NavDirections = NavActionOpenAddDriver(addDriverTemplate)

        /**
         * Command to open the Adyen payments flow
         * action - Action
         */
        fun navActionOpenAdyenPaymentsActivity(
            action: Action
        ) = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Command to open the Drivers Excess screen
         * driverType - ActionScreenName
         * policyId - String?
         * assetId - String?
         * excessOptions - OptionsInput?
         * assetType - String?
         * origin - String?
         * effectiveDate - String?
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ) = NavGraphDirections.navActionOpenDriversExcess(
            driverType,
            policyId,
            assetId,
            excessOptions,
            assetType,
            origin,
            effectiveDate
        )

        /**
         * Command to open the Amendments Submitted screen
         *
         * amendmentsSuccess: AmendmentsSuccess?
         */
        fun navActionOpenEditAmendmentsSubmitted(
            amendmentsSuccess: AmendmentsSuccess?
        ): NavDirections = NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

        /**
         * Command to open the Edit Amendments Summary Screen
         */
        fun navActionOpenEditAmendmentsSummary() = NavGraphDirections.navActionOpenEditAmendmentsSummary()

        /**
         * Command to open the Edit Financial Providers Usage screen
         */
        fun navActionOpenEditFinancialProvidersUsage() = NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

        /**
         * Command to open Edit Motor Sum Insured
         */
        fun navActionOpenEditMotorSumInsured() = NavGraphDirections.navActionOpenEditMotorSumInsured()

        /**
         * Command to open Edit Optional Benefits
         */
        fun navActionOpenEditOptionalBenefits() = NavGraphDirections.navActionOpenEditOptionalBenefits()

        /**
         * Command to open the File an Amendment - Edit Vehicle Address screen
         */
        fun navActionOpenEditVehicleAddress() = NavGraphDirections.navActionOpenEditVehicleAddress()

        /**
         * Command to open the File an Amendment - Edit Vehicle Details screen
         */
        fun navActionOpenEditVehicleDetails() = NavGraphDirections.navActionOpenEditVehicleDetails()

        /**
         * Command to open the File an Amendment - Edit Vehicle Drivers screen
         */
        fun navActionOpenEditVehicleDrivers() = NavGraphDirections.navActionOpenEditVehicleDrivers()

        /**
         * Command to open the File an Amendment - Edit Vehicle Usage screen
         */
        fun navActionOpenEditVehicleUsage() = NavGraphDirections.navActionOpenEditVehicleUsage()

        /**
         * Show the Excess Amendments screen
         */
        fun navActionOpenExcessAmendments() = NavGraphDirections.navActionOpenExcessAmendments()

        /**
         * Command to open the Policy Details screen
         *
         * @param landingTab - Int - [optional] tab number to open on
         * @param policyId - String? -[optional] Id of the Policy Details the user is being navigated to
         * @param paymentId - String? -[optional] Id of the payment
         * @param isPaid - Boolean -[optional] Whether the payment is marked as paid
         * @param effectiveDate - String? -[optional] Effective date to use
         * @param origin -[optional] from where policy details is coming
         * @param changeNumber -[optional] change number
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
            changeNumber: String? = null
        ) = NavGraphDirections.navActionOpenPolicyDetails(
            landingTab = landingTab,
            policyId = policyId,
            paymentId = paymentId,
            isPaid = isPaid,
            effectiveDate = effectiveDate,
            origin = origin,
            changeNumber = changeNumber
        )

        /**
         * Command to load a dynamic screen in a dialog model appearance on top of the current screen.
         *
         * @param dataName - The name of the data to load
         * @param closingIcon - The style of close icon to display on the screen. Defaults to an X
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkModal(dataName = dataName, closingIcon = closingIcon)

        /**
         * Command to load a dynamic screen in a slide-in appearance on top of the current screen.
         *
         * @param dataName - The name of the data to load
         * @param closingIcon - The style of close icon to display on the screen. Defaults to an X
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ) = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(dataName = dataName, closingIcon = closingIcon)
    }
}
