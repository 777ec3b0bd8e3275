/*
 * Gson model of an OAuth token response whose lifetimes arrive as numeric strings. Callers must
 * run initialize once after parsing to fill the absolute expiry times.
 */
package au.com.welberia.customerapp.core.datamodels.user

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("expires_in")
    private val expiresIn: String,
    @SerializedName("refresh_token_expires_in")
    private val refreshTokenExpiresIn: String
) {

    /**
     * Parses on each call; a non-numeric string throws NumberFormatException.
     */
    fun getExpiresIn(): Long = expiresIn.toLong()

    private fun getRefreshTokenExpiresIn(): Long = refreshTokenExpiresIn.toLong()

    /**
     * Stays 0 until initialize runs; for example, "3600" at now 1,000,000 gives 1,003,600.
     */
    var expiresAt: Long = 0L
        private set
    var refreshTokenExpiresAt: Long = 0L
        private set

    // Turns the relative lifetimes (in seconds) into absolute epoch-second expiry times.
    fun initialize() {
        run {
            // Both expiries use the same now, so they share one reference instant.
            val now = System.currentTimeMillis() / 1_000
            expiresAt = getExpiresIn() + now
            refreshTokenExpiresAt = getRefreshTokenExpiresIn() + now
        }
    }
}
