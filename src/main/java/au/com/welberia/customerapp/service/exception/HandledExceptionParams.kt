/*
 * Holds the customer_id key string as its single constant's value.
 */
package au.com.welberia.customerapp.service.exception

enum class HandledExceptionParams(val customerId: String) {
    CUSTOMER_ID("customer_id")
}
