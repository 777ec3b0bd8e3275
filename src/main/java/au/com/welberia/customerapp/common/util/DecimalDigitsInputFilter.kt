/*
 * Limits typed text to a decimal number with a set maximum of digits before and after the point.
 * It works out the text an edit would produce, then accepts the edit or undoes it depending on
 * whether that text matches a regex.
 */
package au.com.welberia.customerapp.common.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * This Input Filter class allow number format with require digits before or after decimal point.
 */
class DecimalDigitsInputFilter constructor(
    digitsBeforeZero: Int,
    digitsAfterZero: Int,
) :
    InputFilter {

    /**
     * For 3 and 2, the pattern is (\d{0,3})|(\d{0,3}\.\d{0,2}), so "12.34" fits and "12.345" does
     * not. With 0 digits after the point, no point is allowed.
     */
    private val pattern: Pattern =
        if (digitsAfterZero > 0) {
            Pattern.compile(StringBuilder().append("(\\d{0,").append(digitsBeforeZero).append("})|(\\d{0,").append(digitsBeforeZero).append("}\\.\\d{0,").append(digitsAfterZero).append("})").toString())
        } else {
            Pattern.compile(StringBuilder().append("(\\d{0,").append(digitsBeforeZero).append("})").toString())
        }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return if (source.isEmpty()) {
            val temp = dest.removeRange(dstart, dend)
            // An empty source means a deletion. If the remaining text no longer matches, the
            // removed span is returned, which undoes the deletion. For example, deleting the point
            // from 123.45 with 3 digits allowed before it is undone.
            if (pattern.matcher(temp).matches()) {
                null
            } else {
                dest.subSequence(dstart, dend)
            }
        } else {
            if (pattern.matcher(dest.replaceRange(dstart, dend, source)).matches()
            ) {
                // Returning null keeps the typed input, and returning "" drops it.
                null
            } else {
                ""
            }
        }
    }
}
