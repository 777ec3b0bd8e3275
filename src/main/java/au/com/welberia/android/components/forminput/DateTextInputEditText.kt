/*
 * Reformats the field's text toward a two-digit, slash-divided date after every text change.
 * onTextChanged takes at most the first ten characters and keeps only digits and slashes. It
 * collapses doubled slashes and inserts dividers after the second and fifth characters. A
 * one-digit day or month is padded with a zero before the text is written back and the cursor is
 * moved to the end. The edited flag makes the change event raised by that write-back return at
 * once, so each user edit is reformatted only once.
 */
package au.com.welberia.android.components.forminput

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.util.regex.Pattern

open class DateTextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {
    val dividerCharacter: String = "/"

    /**
     * Set just before each setText so the onTextChanged call that setText triggers from inside
     * this method exits and clears it.
     */
    var edited = false

    /**
     * The input is capped at ten characters, the length of two-digit day and month plus a
     * four-digit year and two slashes.
     */
    private val editText: String
        get() {
            var value = text.toString()
            if (value.length >= 10) {
                value = value.substring(0, 10)
            }
            return value
        }

    /**
     * Appends the divider only when the text is exactly markerLength long and the edit started
     * before that position. For example, "12" with start 1 and before 0 becomes "12/".
     */
    fun insertDivider(markerLength: Int, start: Int, before: Int, text: String): String {
        var returnValue = text
        if (returnValue.length == markerLength && before <= markerLength && start < markerLength) {
            returnValue += dividerCharacter
        }
        return returnValue
    }

    final override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (edited) {
            edited = false
            return
        }

        val textMatcher = StringBuilder("")
        val p = Pattern.compile("//")
        val m = p.matcher(textMatcher)
        m.replaceAll("/")

        val originalEdit = editText
        val filtered = Pattern.compile("[^0-9/]").matcher(originalEdit).replaceAll("")

        // remove any double dividers
        var it1 = filtered
        while (it1.contains("//")) {
            it1 = it1.replace("//", "/")
        }
        // add dividers at the right points
        val day = insertDivider(2, start, before, it1)
        var it2 = insertDivider(5, start, before, day)
        while (it2.contains("//")) {
            it2 = it2.replace("//", "/")
        }
        // A leading slash is dropped. A slash at index 1 means a one-digit day, so "5/" becomes
        // "05/".
        val result = when (it2.indexOf("/")) {
            0 -> {
                it2.substring(1, it2.length)
            }
            1 -> {
                "0$it2"
            }
            else -> {
                it2
            }
        }

        // handle the case where we run into issues formatting
        if (result.indexOf("/", result.indexOf("/") + 1) == 4) {
            val firstPart = result.substring(0, 3)
            val secondPart = "0" + result.substring(3, result.length)
            val total = firstPart + secondPart
            edited = true
            setText(total)
        } else {
            edited = true
            setText(result)
        }

        // Puts the cursor after the reformatted text, since setText resets the selection.
        val sel = text!!
        setSelection(sel.length)
    }
}
