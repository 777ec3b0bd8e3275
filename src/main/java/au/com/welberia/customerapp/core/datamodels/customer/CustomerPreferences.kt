/*
 * Wraps a customer's UserPreferences in a single non-null field.
 */
package au.com.welberia.customerapp.core.datamodels.customer

data class CustomerPreferences(
    val preferences: UserPreferences
)
