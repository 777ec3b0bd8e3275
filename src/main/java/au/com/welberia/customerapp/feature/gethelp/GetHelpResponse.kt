/*
 * Models the JSON body of a get-help response as nested, immutable data classes for Gson. The body
 * holds an optional page title, tracking and a list of content sections. Each section may have a
 * header, an item list, a footer and a primary action button. Each action carries optional
 * tracking, plus either a screen configuration or a link. SerializedName maps the JSON's
 * snake_case keys onto camelCase properties.
 */
package au.com.welberia.customerapp.feature.gethelp

import com.google.gson.annotations.SerializedName

data class GetHelpResponse(val data: Data) {

    data class Data(
        val tracking: TrackingResponse? = null,
        @SerializedName("page_title") val pageTitle: String? = null,
        val content: List<ContentResponse>? = null
    )

    /**
     * The same tracking shape serves both the page and each action: a value and type, plus
     * key/value pairs.
     */
    data class TrackingResponse(
        val value: String,
        val type: String,
        val data: List<TrackingDataResponse>
    ) {
        data class TrackingDataResponse(val key: String, val value: String)
    }

    data class ContentResponse(
        val header: HeaderResponse? = null,
        val list: List<ItemResponse>? = null,
        val footer: FooterResponse? = null,
        @SerializedName("primary_action_button") val primaryActionButton: ActionResponse? = null
    ) {

        data class HeaderResponse(val title: String? = null)

        data class FooterResponse(val note: String? = null)

        /**
         * Every property is nullable with a default except dividerType, which every item must
         * supply.
         */
        data class ItemResponse(
            val title: String? = null,
            val subtitle: String? = null,
            @SerializedName("divider_type") val dividerType: String,
            val action: ActionResponse? = null,
            @SerializedName("leading_icon") val leadingIcon: String? = null,
            @SerializedName("trailing_icon") val trailingIcon: String? = null,
            @SerializedName("item_type") val itemType: String? = null
        )

        /**
         * Only type is required; nothing here ties its value to whether configuration or link is
         * set.
         */
        data class ActionResponse(
            val tracking: TrackingResponse? = null,
            val text: String? = null,
            val type: String,
            val configuration: ConfigurationResponse? = null,
            val link: LinkResponse? = null
        ) {

            /**
             * Names a target screen and the name/value parameters that go with it.
             */
            data class ConfigurationResponse(
                val parameters: List<ConfigurationParameterResponse>,
                @SerializedName("screen_name") val screenName: String
            ) {
                data class ConfigurationParameterResponse(val name: String, val value: String)
            }

            /**
             * Both Booleans default to false and ssoUrl to null when the object is built in Kotlin
             * without them.
             */
            data class LinkResponse(
                val url: String,
                val type: String,
                val flags: List<String>? = null,
                @SerializedName("append_visitor_tracking") val appendVisitorTracking: Boolean = false,
                val authenticated: Boolean = false,
                @SerializedName("sso_url") val ssoUrl: String? = null
            )
        }

    }

}
