/*
 * Where an action leads. Gson reads the camel-case JSON strings below into these constants, and
 * AemActionResponse maps them to AemActionTarget by name.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AemActionTargetResponse {
    @SerializedName(value = "API")
    API,

    @SerializedName(value = "externalWebBrowser")
    EXTERNAL_WEB_BROWSER,

    @SerializedName(value = "internalWebView")
    INTERNAL_WEB_VIEW,

    @SerializedName(value = "navigate")
    NAVIGATE
}
