package au.com.welberia.customerapp.common.thirdparty.manager

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The registration data is nested under a single registrationJsonData key.
 */
data class BamboraRegistrationContainer(
        @JsonKey("registrationJsonData") val registrationJsonData: BamboraRegistrationJsonData
)
