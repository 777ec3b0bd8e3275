/*
 * Lists the action targets; Gson reads each constant from the camel-case string in its
 * SerializedName annotation.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

import com.google.gson.annotations.SerializedName

enum class AemActionTargetResponse {
    @SerializedName("externalWebBrowser")
    EXTERNAL_WEB_BROWSER,

    @SerializedName("internalWebView")
    INTERNAL_WEB_VIEW,

    @SerializedName("navigate")
    NAVIGATE
}
