package au.com.welberia.customerapp.core.datamodels.action

/** Different types of action components supported by Mobile */
enum class ActionComponentType(
    val value: String,
) {
    /**
     * Specifies that the component type is a button.
     */
    BUTTON("button"),

    /**
     * Specifies that the component type is link.
     */
    LINK("link"),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    /**
     * Matching is on value, the lowercase API string, not the enum name: "button" gives BUTTON,
     * "BUTTON" or null gives null.
     */
    companion object {
        /**
         * Inspects the [name] to determine if the type is supported by the mobile consumer or not.
         *
         * @param name The value to be resolved to a [ActionComponentType],
         * `null` if an instance cannot be found.
         */
        fun safeValueOf(name: String?): ActionComponentType? =
            entries.find { entry ->
                name == entry.value
            }
    }
}
