package au.com.welberia.customerapp.core.datamodels.authority

import com.google.gson.annotations.SerializedName as b_2

/**
 * The different types of customer authorized to view information pertaining to a policy
 */
enum class AuthorityType {

    @b_2("PRIMARY")
    Primary,

    @b_2("THIRD_PARTY_AUTHORITY")
    ThirdPartyAuthority,

    /**
     * Unknown is tagged with an empty string, and Authority defaults to Primary rather than
     * Unknown.
     */
    @b_2("")
    Unknown
}
