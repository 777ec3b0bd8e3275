/*
 * Closed set of CIAM authentication failures: expired or invalid-time ID tokens, user
 * cancellation, no browser, or a wrapped throwable.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

sealed class CiamAuthError {
    object IdTokenErrorExpired : CiamAuthError()
    object IdTokenErrorIssuedInvalidTime : CiamAuthError()
    object UserCancellation : CiamAuthError()
    object NoBrowserAvailable : CiamAuthError()
    data class GenericError(val error: Throwable) : CiamAuthError()
}
