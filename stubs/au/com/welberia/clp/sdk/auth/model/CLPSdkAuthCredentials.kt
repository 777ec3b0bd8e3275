package au.com.welberia.clp.sdk.auth.model

/**
 * Stand-in for the CLP sign-in SDK's credentials (outside code): the tokens of the signed-in session.
 * cacheKey is the provider's id for the user (the id token's subject), which is also the customer
 * number the SSC cookies carry; expiresAt is in epoch millis; deviceId is the device the provider
 * bound the session to, when its token answer names one.
 */
data class CLPSdkAuthCredentials(
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?,
    val expiresAt: Long,
    val cacheKey: String?,
    val deviceSecret: String?,
    val deviceId: String? = null,
) {
    val customerNumber: String? get() = cacheKey
}
