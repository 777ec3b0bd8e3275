/*
 * Models the actions the app can perform as a closed set of subtypes, so a when expression over
 * Action can cover every case without an else branch. Web carries a link with optional config and
 * tracking, and its factories fill in the link type and the authenticated flag. App carries a
 * screen configuration and optional navigation settings, while the other four subtypes hold only
 * optional tracking.
 */
package au.com.welberia.customerapp.core.domain.models.common

import androidx.navigation.NavOptions

sealed class Action {

    /**
     * Only link is required; config and tracking default to null.
     */
    data class Web(
        val link: Link,
        val config: LinkConfig? = null,
        val tracking: Tracking? = null
    ) : Action() {
        data class LinkConfig(
            val closeCurrent: Boolean = false,
        )

        /**
         * Only url and type are required, so a Link built from those two alone is unauthenticated,
         * without visitor tracking, and has no flags, cookies or token.
         */
        data class Link(
            val url: String,
            val type: String,
            val ssoUrl: String? = null,
            val linkName: String? = null,
            val flags: List<String>? = null,
            val appendVisitorTracking: Boolean = false,
            val authenticated: Boolean = false,
            val title: String? = null,
            val cookies: Map<String, String>? = null,
            val openType: String? = null,
            val token: Token? = null
        ) {

            companion object {
                /**
                 * Link type for external url.
                 */
                const val LINK_TYPE_EXTERNAL = "External"

                /**
                 * Link type for internal url.
                 */
                const val LINK_TYPE_INTERNAL = "CIAM_AUTHENTICATED"
            }

            data class Token(
                val header: String,
                val path: String
            )
        }

        companion object {

            /**
             * Creates an Action.Web with the LINK_TYPE_EXTERNAL.
             */
            fun createExternalWebAction(url: String): Action {
                // The return type is the base Action, so callers must cast to Web to read link;
                // config and tracking stay null.
                return Action.Web(
                    link = Link(
                        url = url,
                        type = Link.LINK_TYPE_EXTERNAL,
                        authenticated = false,
                    )
                )
            }

            /**
             * Creates an Action.Web with the LINK_TYPE_INTERNAL.
             * Authentication by default is assumed true for this link type.
             */
            fun createInternalWebAction(url: String): Action {
                // Same shape as the external factory except for the type constant and
                // authenticated being true.
                return Action.Web(
                    link = Link(
                        url = url,
                        type = Link.LINK_TYPE_INTERNAL,
                        authenticated = true,
                    )
                )
            }
        }
    }

    /**
     * Only configuration is required; navOptions holds an androidx navigation NavOptions as given.
     */
    data class App(
        val configuration: Configuration,
        val text: String? = null,
        val navOptions: NavOptions? = null,
        val navConfig: NavConfig? = null,
        val tracking: Tracking? = null
    ) : Action() {

        /**
         * Parameters are a list of name and value pairs, so duplicate names are kept rather than
         * merged as a map would.
         */
        data class Configuration(
            val parameters: List<ConfigurationParameter>,
            val screenName: String
        ) {
            data class ConfigurationParameter(
                val name: String,
                val value: String
            )
        }

        data class NavConfig(
            val pageWithBackButton: Boolean = false,
            val pageIsCloseAllowed: Boolean = false,
            val isBottomSheet: Boolean = false
        )
    }

    /**
     * Contact, Call, Content and DismissMessage hold nothing but optional tracking, so two
     * instances of one subtype with equal tracking compare equal.
     */
    data class Contact(
        val tracking: Tracking? = null
    ) : Action()

    data class Call(
        val tracking: Tracking? = null
    ) : Action()

    data class Content(
        val tracking: Tracking? = null
    ) : Action()

    data class DismissMessage(
        val tracking: Tracking? = null
    ) : Action()
}
