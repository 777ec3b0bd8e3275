/*
 * Builds the navigation actions this screen can take, as NavDirections. Each companion function
 * passes its arguments by name, unchanged, to the factory of the same name on NavGraphDirections,
 * so every destination is a global action of the shared graph. Functions with arguments pass all
 * of them through. The defaults declared here, not any defaults in NavGraphDirections, decide what
 * an omitted argument becomes. Nothing is stored, so the calls are independent and can be made in
 * any order.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view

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

/**
 * The private constructor means the class is never instantiated and is only used through its
 * companion functions.
 */
class EditOptionalBenefitsFragmentDirections private constructor() {
    companion object {
        /**
         * Functions with no parameters call the factory with no arguments, so the destination gets
         * no arguments from here.
         */
        fun navActionOpenEditOptionalBenefits(): NavDirections = NavGraphDirections.navActionOpenEditOptionalBenefits()

        fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections.navActionOpenEditVehicleUsage()

        fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDrivers()

        /**
         * Only policyId and the other needed values have to be given. For example,
         * navActionOpenPolicyDetails(policyId = "P1") produces landingTab 0, isPaid false, origin
         * MAKE_MORE_CHANGES_AMENDMENTS, and null paymentId, effectiveDate and changeNumber.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
            changeNumber: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDetails(
                    landingTab = landingTab,
                    policyId = policyId,
                    paymentId = paymentId,
                    isPaid = isPaid,
                    effectiveDate = effectiveDate,
                    origin = origin,
                    changeNumber = changeNumber
                )

        /**
         * addressNotFoundAction and defaultAddress have no defaults, so callers must pass them
         * explicitly, even if the value is null. Omitted arguments become searchFilter "OTHER",
         * GENERAL_POSTAL_ADDRESS_SEARCH and no displayTracking.
         */
        fun navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction: Action?,
            defaultAddress: String?,
            searchFilter: String = "OTHER",
            searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
            displayTracking: Tracking? = null,
        ): NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(
                    addressNotFoundAction = addressNotFoundAction,
                    defaultAddress = defaultAddress,
                    searchFilter = searchFilter,
                    searchAddressType = searchAddressType,
                    displayTracking = displayTracking
                )

        /**
         * This variant takes a dataFieldId and shows a CLOSE navigation button by default. The URL
         * variant below defaults to BACK instead, so callers wanting matching buttons must pass
         * the type.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenSlide(
                    dataFieldId = dataFieldId,
                    navigationButtonType = navigationButtonType
                )

        /**
         * title and url are non-null and required; only the navigation button type can be omitted.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(
                    title = title,
                    url = url,
                    navigationButtonType = navigationButtonType
                )

        fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDetails()

        fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections.navActionOpenEditVehicleAddress()

        /**
         * driverType, policyId and assetId have no defaults and must be supplied, though the two
         * ids may be null. The remaining four arguments default to null.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null,
        ): NavDirections = NavGraphDirections.navActionOpenDriversExcess(
                    driverType = driverType,
                    policyId = policyId,
                    assetId = assetId,
                    excessOptions = excessOptions,
                    assetType = assetType,
                    origin = origin,
                    effectiveDate = effectiveDate
                )

        fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections.navActionOpenExcessAmendments()

        /**
         * The Slide and Modal app-link actions take the same arguments and both default to
         * CROSS_BUTTON; choosing between them only changes which graph action is used.
         */
        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkSlide(
                    dataName = dataName, closingIcon = closingIcon
                )

        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON,
        ): NavDirections = NavGraphDirections.navActionPolicyDetailsAppLinkModal(
                    dataName = dataName, closingIcon = closingIcon
                )

        /**
         * Requires a non-null Action, which is forwarded as the only argument of the payments
         * destination.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections = NavGraphDirections.navActionOpenAdyenPaymentsActivity(action = action)

        /**
         * The add-driver template is nullable, so this action can be built without a template.
         */
        fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections = NavGraphDirections.navActionOpenAddDriver(addDriverTemplate = addDriverTemplate)

        fun navActionOpenEditFinancialProvidersUsage(): NavDirections = NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

        fun navActionOpenEditMotorSumInsured(): NavDirections = NavGraphDirections.navActionOpenEditMotorSumInsured()

        fun navActionOpenEditAmendmentsSummary(): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSummary()

        /**
         * amendmentsSuccess is nullable and is forwarded as it is, including when it is null.
         */
        fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSubmitted(amendmentsSuccess = amendmentsSuccess)

        fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()
    }
}
