package au.com.welberia.customerapp.core.datamodels.user

import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer

import com.google.gson.annotations.SerializedName as b_2

data class DataUser(
    @b_2("username")
    val username: String?,
    @b_2("access_token")
    var accessToken: AccessToken?,
    @b_2("user_details")
    var userDetails: DataCustomer?,
    @b_2("oauth_platform_unique_id")
    val oauthPlatformUniqueId: String?
) {
    /**
     * False when the other user is null; two users both lacking details or customerId compare as
     * equal.
     */
    fun hasSameId(otherDataUser: DataUser?): Boolean {
        return otherDataUser?.let { userToCompare ->
            userDetails?.customerId == userToCompare.userDetails?.customerId
        } ?: false
    }
}
