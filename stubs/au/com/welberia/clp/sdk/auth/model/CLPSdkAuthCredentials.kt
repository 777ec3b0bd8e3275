package au.com.welberia.clp.sdk.auth.model

/**
 * Stand-in for the CLP sign-in SDK's credentials (outside code): the tokens of the signed-in session.
 * cacheKey is the provider's id for the user (the id token's subject); expiresAt is in epoch millis.
 */
data class CLPSdkAuthCredentials(
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?,
    val expiresAt: Long,
    val cacheKey: String?,
    val deviceSecret: String?,
)
