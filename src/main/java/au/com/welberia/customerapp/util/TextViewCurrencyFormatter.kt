package au.com.welberia.customerapp.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows the whole-dollar digits typed into [editText] as an amount: the [currencySymbol] first, then the digits
 * grouped in thousands ("$1,205"). Clearing every digit clears the text.
 */
class TextViewCurrencyFormatter(
    private val editText: EditText,
    private val currencySymbol: Char
) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.toString().filter { it.isDigit() }.trimStart('0')
        val formatted = if (digits.isEmpty()) "" else
            currencySymbol + NumberFormat.getIntegerInstance(Locale.ENGLISH).format(digits.toBigInteger())
        if (formatted == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        editText.setSelection(editText.text?.length ?: 0)
        formatting = false
    }
}
