package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats what is typed into [editText] by [format], in which each `0` inside square brackets is
 * one digit slot and every other character outside the brackets is shown as it is, e.g.
 * "([00]) [0000] [0000]". Characters that are not digits are dropped and digits past the last slot
 * are cut off; a literal is shown only once a digit follows it. [listener] hears the result of
 * each edit.
 */
class MaskTextWatcher(
    private val format: String,
    private val editText: EditText,
    private val listener: MaskChangeListener?,
) : TextWatcher {

    /** The mask as a list of slots (null) and literal characters. */
    private val slots: List<Char?> = buildList {
        var inBrackets = false
        for (c in format) {
            when {
                c == '[' -> inBrackets = true
                c == ']' -> inBrackets = false
                inBrackets -> add(null)
                else -> add(c)
            }
        }
    }

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.take(slots.count { it == null }).toString()
        val formatted = StringBuilder()
        var next = 0
        for (slot in slots) {
            if (next == digits.length) break
            if (slot == null) formatted.append(digits[next++]) else formatted.append(slot)
        }
        val text = formatted.toString()
        if (text != s.toString()) {
            editing = true
            s.replace(0, s.length, text)
            editing = false
            editText.setSelection(editText.text?.length ?: 0)
        }
        listener?.onTextChanged(digits.length == slots.count { it == null }, digits, text)
    }
}
