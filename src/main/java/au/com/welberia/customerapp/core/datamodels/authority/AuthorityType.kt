package au.com.welberia.customerapp.core.datamodels.authority

import com.google.gson.annotations.SerializedName

/**
 * The different types of customer authorized to view information pertaining to a policy
 */
enum class AuthorityType {

    @SerializedName("PRIMARY")
    Primary,

    @SerializedName("THIRD_PARTY_AUTHORITY")
    ThirdPartyAuthority,

    /**
     * Unknown is tagged with an empty string, and Authority defaults to Primary rather than
     * Unknown.
     */
    @SerializedName("")
    Unknown
}
