/*
 * Wraps a single email address, which the type requires to be non-null.
 */
package au.com.welberia.customerapp.core.datamodels.customer

data class CustomerEmails(
    val email: String
)
