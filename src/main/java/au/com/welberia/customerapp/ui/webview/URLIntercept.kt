/*
 * Holds one URL intercept rule, with Gson mapping the JSON keys regex, action and comment onto its
 * fields. getAction turns the action string into an InterceptAction.
 */
package au.com.welberia.customerapp.ui.webview

import com.google.gson.annotations.SerializedName

class URLIntercept(
    @SerializedName("regex") var regex: String?,
    @SerializedName("action") var actionString: String?,
    @SerializedName("comment") var comment: String?
) {

    fun getAction(): InterceptAction {
        return InterceptAction.fromValue(actionString)
    }

    enum class InterceptAction(var action: String) {
        EXTERNAL_BROWSER("externalBrowser"),
        TELEPHONE("telephone"),
        RESPONSIVE_QUOTE_RETRIEVE("responsiveQuoteRetrieve"),
        NO_ACTION("noAction");

        companion object {
            /**
             * Matching is exact on each constant's action string. An unknown string throws
             * IllegalArgumentException, and null throws NullPointerException from the !! in the
             * message.
             */
            fun fromValue(action: String?): InterceptAction {
                return values().firstOrNull { it.action == action }
                    ?: throw IllegalArgumentException("Could not find InterceptAction: ${action!!}")
            }
        }
    }
}
