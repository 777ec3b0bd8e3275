/*
 * Lists the navigation actions available from the effective-date screen, each returning a
 * NavDirections that names a destination and its arguments. Most functions forward their arguments
 * unchanged to the matching function of NavGraphDirections, so the only behaviour of their own is
 * the default values they declare. The class only groups these factories in its companion object
 * and cannot be instantiated.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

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
 * The private constructor leaves the companion functions as the only entry point.
 */
class EffectiveDateFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to a close button, unlike the URL variant below, which defaults to back.
         */
        fun navActionDynamicScreenSlide(
            dataFieldId: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenSlide(dataFieldId,
                navigationButtonType
            )

        /**
         * Title and URL are forwarded as given; only the button type has a default, BACK.
         */
        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
        ): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title,
                url, navigationButtonType
            )

        fun navActionEditGst(): NavDirections = NavGraphDirections.navActionEditGst()

        /**
         * Callers who give only the first two arguments get searchFilter "OTHER", a general postal
         * address search and no display tracking.
         */
        fun navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction: Action?,
            defaultAddress: String?,
            searchFilter: String = "OTHER",
            searchAddressType: SearchAddressType =
                    SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
            displayTracking: Tracking? = null,
        ): NavDirections =
            NavGraphDirections.navActionEditVehicleAddressSearchAddress(addressNotFoundAction,
                defaultAddress, searchFilter, searchAddressType, displayTracking)

        /**
         * This action and navActionOpenEditAmendmentsSubmitted build their action objects
         * directly. Every other action goes through NavGraphDirections.
         */
        fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
            NavActionOpenAddDriver(addDriverTemplate)

        /**
         * The whole Action is forwarded as the single argument.
         */
        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavGraphDirections.navActionOpenAdyenPaymentsActivity(action)

        /**
         * Only driverType is non-null; policyId and assetId may be null but must be passed, while
         * the last four default to null, so navActionOpenDriversExcess(type, id, null) sends null
         * for every optional value.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null,
        ): NavDirections =
            NavGraphDirections.navActionOpenDriversExcess(driverType, policyId, assetId,
                excessOptions, assetType, origin, effectiveDate)

        /**
         * A null AmendmentsSuccess is accepted and placed into the action unchanged.
         */
        fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?):
                NavDirections =
            NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess)

        /**
         * This and the no-argument actions down to navActionOpenExcessAmendments return the shared
         * action with nothing to configure.
         */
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
         * With no arguments this opens landingTab 0, unpaid, with origin
         * MAKE_MORE_CHANGES_AMENDMENTS and every identifier null. Arguments are forwarded with
         * changeNumber placed before origin, the reverse of the order declared here, so the
         * positions must be kept matched if either list changes.
         */
        fun navActionOpenPolicyDetails(
            landingTab: Int = 0,
            policyId: String? = null,
            paymentId: String? = null,
            isPaid: Boolean = false,
            effectiveDate: String? = null,
            origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
            changeNumber: String? = null
        ): NavDirections =
            NavGraphDirections.navActionOpenPolicyDetails(landingTab, policyId, paymentId, isPaid, effectiveDate, changeNumber,
                origin)

        /**
         * The modal and slide variants take the same arguments and both default to a cross closing
         * icon; only the forwarded function differs.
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
