/*
 * Gson-mapped link token holding a header name and a path, both declared non-null.
 */
package au.com.welberia.customerapp.core.datamodels.links

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataLinkToken(
    @SerializedName("header") val header: String,
    @SerializedName("path") val path: String,
)
