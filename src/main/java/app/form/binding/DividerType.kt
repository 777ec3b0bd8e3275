package app.form.binding

/**
 * The divider under a form row: INDENTED (ordinal 0, the FormInputControl attribute's default),
 * FULL (1) or NONE (2). FormInputControlView shows the divider by ordinal.
 */
enum class DividerType {
    INDENTED,
    FULL,
    NONE;

    companion object {
        /** The divider that a layout's `DividerType` attribute value (the ordinal) names; any other value is NONE. */
        @JvmStatic
        fun fromValue(value: Int): DividerType = entries.getOrElse(value) { NONE }
    }
}
