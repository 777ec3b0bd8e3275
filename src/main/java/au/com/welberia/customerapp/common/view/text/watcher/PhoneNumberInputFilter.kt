/*
 * Restricts phone number input to digits, '-' and '+', dropping a typed separator or '+' where the
 * format does not expect one and passing everything else to a digits key listener.
 */
package au.com.welberia.customerapp.common.view.text.watcher

import components.forminput.FormInputLayout
import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Phone Input Filter.
 * Validates input of the [formInput].
 */
class PhoneNumberInputFilter(
    private val format: String,
    private val formInput: FormInputLayout
) : InputFilter {

    private val internationalNumberPrefix = "+"
    private val allowedDigits = "0123456789-+"

    private val phoneFormatDigitPlaceholderChar = "X"
    private val empty = ""

    /**
     * The format needs at least one non-'X' character, or first() throws; with "XXX-XXX" the
     * separator is '-'.
     */
    private val separator by lazy {
        format.replace(phoneFormatDigitPlaceholderChar, empty).first()
    }

    private val keyListener: DigitsKeyListener by lazy { DigitsKeyListener.getInstance(allowedDigits) }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? =
        when {
            // An inserted separator is dropped unless the format character after dstart is the
            // separator: in "XXX-XXX", '-' at dstart 2 passes, at dstart 0 it is dropped.
            source == separator.toString() && dstart == dend && format.getOrNull(dstart + 1) != separator -> empty
            source == internationalNumberPrefix && dstart == dend && dstart > 0 -> empty
            else -> keyListener.filter(source, start, end, dest, dstart, dend)
        }

}
