/*
 * Names of the session headers added by ConditionalHeadersInterceptor.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

object ConditionalHeaders {
    const val X_IAG_SESSION_ID = "X-Iag-Session-Id"
    const val AUTH_SESSION = "X-Iag-Auth-Session"
}
