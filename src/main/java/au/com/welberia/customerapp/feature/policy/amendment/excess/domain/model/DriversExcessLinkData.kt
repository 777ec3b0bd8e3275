/*
 * Bundles excess options with an asset type string and an action.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

/**
 * None of the three properties has a default, so each must be passed, even when the value is null.
 */
data class DriversExcessLinkData(
    val excessOptions: OptionsInput?,
    val assetType: String?,
    val action: Action?,
)
