/*
 * Gson-mapped holder for two Messenger URL schemes, a main one and a fallback, both nullable.
 */
package au.com.welberia.customerapp.core.datamodels.facebook

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataFacebookMessengerDetails(
    @SerializedName("main_scheme") val mainScheme: String?,
    @SerializedName("fallback_scheme") val fallbackScheme: String?
)
