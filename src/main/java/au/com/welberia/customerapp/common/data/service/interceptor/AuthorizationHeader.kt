/*
 * Header name and token scheme used to build Bearer authorization values.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

object AuthorizationHeader {
    const val AUTHORIZATION = "Authorization"
    const val BEARER = "Bearer"
}
