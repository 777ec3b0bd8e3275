package components.forminput

/**
 * The divider kinds of FormInputLayout's deprecated setDividerType overload, by ordinal as in
 * DividerType: INDENTED (0), FULL (1), NONE (2).
 */
enum class FormDividerType {
    INDENTED,
    FULL,
    NONE,
}
