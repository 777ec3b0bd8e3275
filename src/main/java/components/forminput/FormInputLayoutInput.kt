package components.forminput

/**
 * The text typed in a form input, read as a property (callers write `view.input`).
 */
val FormInputLayout.input: String get() = getInput()
