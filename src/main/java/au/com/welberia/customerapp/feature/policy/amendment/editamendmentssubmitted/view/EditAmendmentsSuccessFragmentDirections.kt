/*
 * Lists the navigation actions reachable from the amendments-success screen, each built as a
 * NavDirections by passing arguments to NavGraphDirections or to a NavAction class. The class
 * holds no state, and the private constructor leaves only the companion functions in use. The
 * arguments are passed on explicitly, so any default written here is what a caller gets when it
 * leaves a parameter out, whatever the delegate's own defaults are.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view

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

class EditAmendmentsSuccessFragmentDirections private constructor() {
    companion object {
        /**
         * When no button type is given, this defaults to CLOSE, while the URL variant below
         * defaults to BACK.
         */
        fun navActionDynamicScreenSlide(
                dataFieldId: String,
                navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.Companion.navActionDynamicScreenSlide(
            dataFieldId,
            navigationButtonType,
        )

        fun navActionDynamicScreenWithUrlSlide(
                title: String,
                url: String,
                navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK,
        ): NavDirections = NavGraphDirections.Companion.navActionDynamicScreenWithUrlSlide(
            title,
            url,
            navigationButtonType,
        )

        fun navActionEditGst(): NavDirections =
            NavGraphDirections.navActionEditGst()

        /**
         * Only the two nullable leading arguments are required; for example, passing (null, null)
         * searches with filter "OTHER", GENERAL_POSTAL_ADDRESS_SEARCH and no display tracking.
         */
        fun navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction: Action?,
            defaultAddress: String?,
            searchFilter: String = "OTHER",
                searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
            displayTracking: Tracking? = null
        ): NavDirections = NavGraphDirections.navActionEditVehicleAddressSearchAddress(
            addressNotFoundAction,
            defaultAddress,
            searchFilter,
            searchAddressType,
            displayTracking
        )

        /**
         * This builds NavActionOpenAddDriver directly rather than through NavGraphDirections, and
         * a null template is passed on unchanged.
         */
        fun navActionOpenAddDriver(addDriverTemplate: AddDriver?): NavDirections =
            NavActionOpenAddDriver(
                addDriverTemplate,
            )

        fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
            NavGraphDirections.Companion.navActionOpenAdyenPaymentsActivity(
                action,
            )

        /**
         * All seven values are passed by position in the order they are declared, and the four
         * trailing ones default to null.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ): NavDirections = NavGraphDirections.Companion.navActionOpenDriversExcess(
            driverType, policyId, assetId, excessOptions, assetType, origin, effectiveDate
        )

        /**
         * EditAmendmentsSuccessFragmentArgs accepts a null amendmentsSuccess as long as its key
         * exists, so null is an accepted value here.
         */
        fun navActionOpenEditAmendmentsSubmitted(amendmentsSuccess: AmendmentsSuccess?): NavDirections =
            NavActionOpenEditAmendmentsSubmitted(
                amendmentsSuccess,
            )


        /**
         * This action and the other no-argument actions down to navActionOpenExcessAmendments call
         * the matching NavGraphDirections action and add nothing.
         */
        fun navActionOpenEditAmendmentsSummary(): NavDirections = NavGraphDirections.navActionOpenEditAmendmentsSummary()

        fun navActionOpenEditFinancialProvidersUsage(): NavDirections =
            NavGraphDirections.navActionOpenEditFinancialProvidersUsage()

        fun navActionOpenEditMotorSumInsured(): NavDirections =
            NavGraphDirections.navActionOpenEditMotorSumInsured()

        fun navActionOpenEditOptionalBenefits(): NavDirections =
            NavGraphDirections.navActionOpenEditOptionalBenefits()

        fun navActionOpenEditVehicleAddress(): NavDirections = NavGraphDirections.navActionOpenEditVehicleAddress()

        fun navActionOpenEditVehicleDetails(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDetails()

        fun navActionOpenEditVehicleDrivers(): NavDirections = NavGraphDirections.navActionOpenEditVehicleDrivers()

        fun navActionOpenEditVehicleUsage(): NavDirections = NavGraphDirections.navActionOpenEditVehicleUsage()

        fun navActionOpenExcessAmendments(): NavDirections = NavGraphDirections.navActionOpenExcessAmendments()

        /**
         * The parameters declare origin before changeNumber, but the call passes changeNumber
         * before origin by position, so the order in both lists must stay matched to the delegate.
         * For example, navActionOpenPolicyDetails(policyId = "P1") opens tab 0, unpaid, with
         * origin MAKE_MORE_CHANGES_AMENDMENTS and a null change number.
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
            landingTab,
            policyId,
            paymentId,
            isPaid,
            effectiveDate,
            changeNumber,
            origin,
        )

        /**
         * The modal and slide variants take the same arguments and both default to CROSS_BUTTON;
         * they differ only in which NavGraphDirections action they call.
         */
        fun navActionPolicyDetailsAppLinkModal(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.Companion.navActionPolicyDetailsAppLinkModal(
            dataName,
            closingIcon
        )

        fun navActionPolicyDetailsAppLinkSlide(
            dataName: String,
            closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
        ): NavDirections = NavGraphDirections.Companion.navActionPolicyDetailsAppLinkSlide(
            dataName,
            closingIcon
        )
    }
}
