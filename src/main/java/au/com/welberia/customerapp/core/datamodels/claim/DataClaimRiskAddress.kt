/*
 * Gson-mapped risk address holding a nullable postcode.
 */
package au.com.welberia.customerapp.core.datamodels.claim

import com.google.gson.annotations.SerializedName

data class DataClaimRiskAddress(
    @SerializedName("postcode") val postcode: String?
) {
    /**
     * Gives the same text a data class would generate.
     */
    override fun toString(): String =
        "DataClaimRiskAddress(postcode=$postcode)"
}
