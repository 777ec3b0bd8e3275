package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

@a_2
enum class AemActionTargetResponse {
    /**
     * Wire values differ from constant names; mapping to AemActionTarget uses the constant name.
     */
    @b_2(value = "API")
    API,

    @b_2(value = "externalWebBrowser")
    EXTERNAL_WEB_BROWSER,

    @b_2(value = "internalWebView")
    INTERNAL_WEB_VIEW,

    @b_2(value = "navigate")
    NAVIGATE
}
