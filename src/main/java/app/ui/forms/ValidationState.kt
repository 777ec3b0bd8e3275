package app.ui.forms

/** Why FormInputValidator's last run failed: the input was empty, or it was given and invalid. */
enum class ValidationState {
    Empty,
    INVALID,
}
