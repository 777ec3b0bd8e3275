/*
 * Holds the registration fields serialized into the SDK's registration JSON. The algorithm ID and
 * storage number default to BamboraManager's companion values, read at construction time.
 */
package au.com.welberia.customerapp.common.thirdparty.manager

import com.google.gson.annotations.SerializedName

data class BamboraRegistrationJsonData(
        @SerializedName("username") var username: String,
        @SerializedName("password") var password: String,
        @SerializedName("tokeniseAlgorithmID") var tokeniseAlgorithmID: Int = BamboraManager.tokeniseAlgorithmID,
        @SerializedName("customerStorageNumber") var customerStorageNumber: String = BamboraManager.customerStorageNumber
)
