/*
 * Wraps the nullable detail items container in a list field.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class DataHailAlertDetailsList(
   val list: DataHailAlertDetailsItems? = null
)
