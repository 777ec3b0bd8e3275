package au.com.welberia.customerapp.util

import au.com.welberia.customerapp.core.datamodels.user.AccessToken
import au.com.welberia.customerapp.util.isNotNullOrEmpty

/**
 * Requires a non-empty access token and a positive expiresIn; a null receiver is never legal.
 */
fun AccessToken?.isLegal(): Boolean {
    return this != null && isNotNullOrEmpty(this.accessToken) && getExpiresIn() > 0
}

/**
 * The function that check the refreshToken of the current user is valid or not
 * @return [Boolean] flag to check if the refresh token is valid or not
 */
fun AccessToken?.isRefreshTokenValid(): Boolean {
    // Expiry times are compared in epoch seconds, so milliseconds are divided by 1000.
    return isLegal() && this?.refreshTokenExpiresAt!! > System.currentTimeMillis() / 1000
}

fun AccessToken?.isTokenValid(): Boolean {
    return isLegal() && this?.expiresAt!! > System.currentTimeMillis() / 1000
}
