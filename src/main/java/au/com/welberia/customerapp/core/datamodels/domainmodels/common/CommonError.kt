/*
 * Pairs a required title and message for an error.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

data class CommonError(
    val title: String,
    val message: String
)
