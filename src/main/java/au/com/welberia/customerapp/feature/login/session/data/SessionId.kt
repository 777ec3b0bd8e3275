/*
 * Mutable holder for one session identifier, which is null until a value is set.
 */
package au.com.welberia.customerapp.feature.login.session.data

data class SessionId(
    var id: String? = null
)
