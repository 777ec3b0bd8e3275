package au.com.welberia.customerapp.common.thirdparty.manager

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The algorithm ID and storage number default to the values in BamboraManager's companion object
 * at construction time.
 */
data class BamboraRegistrationJsonData(
        @JsonKey("username") var username: String,
        @JsonKey("password") var password: String,
        @JsonKey("tokeniseAlgorithmID") var tokeniseAlgorithmID: Int = BamboraManager.tokeniseAlgorithmID,
        @JsonKey("customerStorageNumber") var customerStorageNumber: String = BamboraManager.customerStorageNumber
)
