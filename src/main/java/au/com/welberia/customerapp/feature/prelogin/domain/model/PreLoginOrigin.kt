/*
 * Names pre-login origins; FORCED_LOGOUT is the only value.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

enum class PreLoginOrigin {
    FORCED_LOGOUT
}
