/*
 * Wraps one non-null provider name; two instances with equal names compare equal.
 */
package au.com.welberia.customerapp.core.datamodels.customer

data class FinanceProvider(
    val name: String
)
