/*
 * Builds the NavDirections that open the drivers-excess screen by forwarding all seven arguments,
 * in the same order and with the same defaults, to NavActionOpenDriversExcess, so callers need to
 * supply only driverType, policyId and assetId. The private constructor leaves the companion
 * factory as the only entry point.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess

import app.navigation.actions.NavActionOpenDriversExcess

import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

import androidx.navigation.NavDirections

class DriversExcessFragmentDirections private constructor() {
    companion object {
        public fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null,
        ): NavDirections = NavActionOpenDriversExcess(
            driverType,
            policyId,
            assetId,
            excessOptions,
            assetType,
            origin,
            effectiveDate,
        )
    }
}
