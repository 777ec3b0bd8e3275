/*
 * Wraps the registration data so Gson nests it under a registrationJsonData key.
 */
package au.com.welberia.customerapp.common.thirdparty.manager

import com.google.gson.annotations.SerializedName

data class BamboraRegistrationContainer(
        @SerializedName("registrationJsonData") val registrationJsonData: BamboraRegistrationJsonData
)
