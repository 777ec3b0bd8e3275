/*
 * Holds an optional list of hail alert detail items, defaulting to null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class DataHailAlertDetailsItems(
    val items: List<DataHailAlertDetailsItem>? = null
)
