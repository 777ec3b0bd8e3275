/*
 * Holds one choice inside an input's options list, read from JSON with all fields nullable and
 * later copied field by field into OptionsInputItem.
 */
package au.com.welberia.customerapp.core.datamodels.option

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class DataOptionsInputItem(
    val enabled: Boolean? = null,
    val selected: Boolean? = null,
    val description: String? = null,
    val label: String? = null,
    val value: String? = null,
    val error: String? = null,
    val tracking: Tracking? = null
)
