/*
 * Holds a web session's cookie strings parsed from JSON; the list may be null.
 */
package au.com.welberia.customerapp.core.datamodels.ciam

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SSCWebSession(
    @SerializedName("cookies")
    val cookies: List<String>? = null,
)
