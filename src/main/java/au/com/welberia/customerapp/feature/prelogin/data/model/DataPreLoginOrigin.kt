/*
 * Marks where a pre-login flow came from; FORCED_LOGOUT is its only value.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

enum class DataPreLoginOrigin {
    FORCED_LOGOUT
}
