package au.com.welberia.customerapp.core.datamodels.action

import com.google.gson.annotations.SerializedName

enum class ActionType {
    @SerializedName("app_link")
    APP_LINK,

    @SerializedName("web_link")
    WEB_LINK,

    @SerializedName("content")
    CONTENT,

    @SerializedName("contact")
    CONTACT,

    @SerializedName("call")
    CALL,

    @SerializedName("message_dismiss")
    MESSAGE_DISMISS,

    @SerializedName("")
    UNKNOWN;

    companion object {
        /**
         * Takes [value] and returns the corresponding ActionType enum case
         * @param value: String type - is the api value for action e.g. "web_link"
         * @return ActionType - the corresponding ActionType case, or UNKNOWN if none matches
         */
        fun from(
            value: String
        ): ActionType = entries.firstOrNull {
            // Matching uses the enum name ignoring case, so "web_link" matches WEB_LINK because
            // the underscores line up; any unmatched value returns UNKNOWN rather than throwing.
            it.name.equals(value, ignoreCase = true)
        } ?: UNKNOWN
    }
}
