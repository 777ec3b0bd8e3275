package au.com.welberia.customerapp.common.view.text.watcher

import components.forminput.FormInputLayout
import android.text.Editable
import android.text.TextWatcher

/**
 * Masked Phone Number.
 * A text watcher that automatically adds the [separator] characters.
 */
class PhoneNumberTextWatcher(
    private val format: String,
    private val formInput: FormInputLayout
) : TextWatcher {

    private val separator by lazy {
        // Same derivation as the input filter, so both must be given the same format.
        format.replace("X", "").first()
    }

    override fun afterTextChanged(s: Editable?) {
        // Intentional override - does not need to do anything here
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Intentional override - does not need to do anything here
    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        // If the count == 1, we are watching for the separators as individual characters
        if (count == 1 && input != null && input.last() != separator) {
            when {
                format.getOrNull(input.length - 1) == separator -> {
                    formInput.run {
                        setInput(getInput().substring(0, input.length - 1)
                            .plus(separator)
                            .plus(input.last()))
                    }
                }

                // When the next format position is a separator, it is appended straight away: with
                // "XXX-XXX", typing the third digit appends '-'.
                format.getOrNull(input.length) == separator -> {
                    formInput.run { setInput("${getInput()}$separator") }
                }
                else -> {
                    // default to no more modifications
                }
            }

            // Keeps the cursor at the end after any separator was appended.
            formInput.setSelection(formInput.getInput().length)
        }
    }
}
