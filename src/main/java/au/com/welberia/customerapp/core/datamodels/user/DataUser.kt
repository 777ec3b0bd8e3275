/*
 * Gson model of a signed-in user, holding the token, customer details and OAuth platform id.
 */
package au.com.welberia.customerapp.core.datamodels.user

import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer

import com.google.gson.annotations.SerializedName

data class DataUser(
    @SerializedName("username")
    val username: String?,
    @SerializedName("access_token")
    var accessToken: AccessToken?,
    @SerializedName("user_details")
    var userDetails: DataCustomer?,
    @SerializedName("oauth_platform_unique_id")
    val oauthPlatformUniqueId: String?
) {
    /**
     * Compares customer ids only; a null argument gives false, while two users whose details are
     * both null compare as the same.
     */
    fun hasSameId(otherDataUser: DataUser?): Boolean {
        return otherDataUser?.let { userToCompare ->
            userDetails?.customerId == userToCompare.userDetails?.customerId
        } ?: false
    }
}
