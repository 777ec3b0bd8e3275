/*
 * Maps SDK credentials to the app's domain AuthCredentials.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data.model

import au.com.welberia.customerapp.feature.login.ciamauth.domain.model.AuthCredentials
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials

/**
 * Passes accessToken and cacheKey positionally, so their order must match the AuthCredentials
 * constructor.
 */
fun CLPSdkAuthCredentials.toAuthCredentials() =
    AuthCredentials(accessToken, cacheKey)
