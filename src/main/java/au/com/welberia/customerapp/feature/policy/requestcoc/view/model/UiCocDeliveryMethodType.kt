/*
 * Maps delivery-method strings to constants that hold lowercase values.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

enum class UiCocDeliveryMethodType(val value: String) {
    EMAIL("email"),
    POST("post");

    companion object {
        fun safeValueOf(value: String?): UiCocDeliveryMethodType? {
            return try {
                // Matching ignores case, so "Post" gives POST. Null or unmatched input makes first
                // throw, and the catch returns null.
                values().first { it.value.equals(value, true) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
