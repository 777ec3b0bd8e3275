/*
 * One opening-hours entry, held as plain days and hours strings.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataBranchOpeningHours(
    val days: String,
    val hours: String
)
