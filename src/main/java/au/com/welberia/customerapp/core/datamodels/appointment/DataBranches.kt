/*
 * Wraps a list of branches as one parsed object.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataBranches(
    val branches: List<DataBranch>
)
