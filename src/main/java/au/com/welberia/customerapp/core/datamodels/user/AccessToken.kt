package au.com.welberia.customerapp.core.datamodels.user

import com.google.gson.annotations.SerializedName as b_2

data class AccessToken(
    @b_2("access_token")
    val accessToken: String,
    @b_2("token_type")
    val tokenType: String,
    @b_2("refresh_token")
    val refreshToken: String,
    @b_2("username")
    val username: String,
    @b_2("expires_in")
    private val expiresIn: String,
    @b_2("refresh_token_expires_in")
    private val refreshTokenExpiresIn: String
) {

    /**
     * Throws NumberFormatException if the string is not a whole number.
     */
    fun getExpiresIn(): Long = expiresIn.toLong()

    private fun getRefreshTokenExpiresIn(): Long = refreshTokenExpiresIn.toLong()

    var expiresAt: Long = 0L
        private set
    var refreshTokenExpiresAt: Long = 0L
        private set

    // Turns the relative lifetimes (in seconds) into absolute epoch-second expiry times.
    fun initialize() {
        run {
            val now = System.currentTimeMillis() / 1_000
            expiresAt = getExpiresIn() + now
            refreshTokenExpiresAt = getRefreshTokenExpiresIn() + now
        }
    }
}
