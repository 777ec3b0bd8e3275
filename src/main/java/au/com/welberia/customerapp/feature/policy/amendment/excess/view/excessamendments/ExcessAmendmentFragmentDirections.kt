/*
 * Builds the navigation action that leads from the excess amendment screen to the drivers excess
 * screen. The private constructor leaves the companion function as the only entry point. It passes
 * the screen name, the policy and asset ids and the optional extras straight into a
 * NavActionOpenDriversExcess.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments

import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import androidx.navigation.NavDirections
import app.navigation.actions.DefaultIndexHolder
import app.navigation.actions.NavActionOpenDriversExcess

class ExcessAmendmentFragmentDirections private constructor() {
    companion object {
        /**
         * Only the first three arguments are required; the other four default to null.
         */
        fun navActionOpenDriversExcess(
            driverType: ActionScreenName,
            policyId: String?,
            assetId: String?,
            excessOptions: OptionsInput? = null,
            assetType: String? = null,
            origin: String? = null,
            effectiveDate: String? = null
        ): NavDirections {
            // Read only to make sure the holder class is initialised
            DefaultIndexHolder.defaultIndex
            // Arguments go by position, so a change in the constructor's parameter order would
            // swap the String? values without a compile error.
            return NavActionOpenDriversExcess(
                driverType,
                policyId,
                assetId,
                excessOptions,
                assetType,
                origin,
                effectiveDate
            )
        }
    }
}
