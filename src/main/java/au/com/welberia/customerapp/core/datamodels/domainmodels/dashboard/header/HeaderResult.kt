/*
 * Models the dashboard header as one of three states, each giving a greeting, a header image URL
 * and optional header JSON data. Primary holds its display name directly, TPA builds it from a
 * name-section template, and Loading fills the greeting and the image with empty strings.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header

/**
 * Token that TPA.getDisplayName swaps for the display name.
 */
private const val DISPLAY_NAME_PLACEHOLDER = "{name}"

sealed class HeaderResult(
    open val greeting: String,
    open val headerImageUrl: String,
    open val headerJsonData: String?,

    ) {

    data class Primary(
        override val greeting: String,
        override val headerImageUrl: String,
        override val headerJsonData: String? = null,
        val displayName: String? = null,
    ) : HeaderResult(
        greeting = greeting,
        headerImageUrl = headerImageUrl,
        headerJsonData = headerJsonData,
    )

    /**
     * The name section, profile and display name are private, so callers reach them only through
     * extraGreeting and getDisplayName.
     */
    data class TPA(
        override val greeting: String,
        private val nameSection: String?,
        private val profile: String?,
        override val headerImageUrl: String,
        override val headerJsonData: String? = null,
        private val displayName: String? = null,
    ) : HeaderResult(
        greeting = greeting,
        headerImageUrl = headerImageUrl,
        headerJsonData = headerJsonData,
    ) {

        val extraGreeting: String?
            get() = profile

        /**
         * Returns the name section with the display name put in place of the {name} placeholder,
         * or null when either the display name or the name section is missing.
         */
        fun getDisplayName(): String? {
            if (displayName != null && nameSection != null) {
                // Only the first placeholder is replaced: "Hi {name}, {name}" with "Sam" gives "Hi
                // Sam, {name}". A section without the placeholder comes back unchanged.
                return nameSection.replaceFirst(DISPLAY_NAME_PLACEHOLDER, displayName)
            }
            return null
        }
    }

    data class Loading(
        override val headerJsonData: String? = null,
    ) : HeaderResult(
        greeting = "",
        headerImageUrl = "",
        headerJsonData = headerJsonData,
    )
}
