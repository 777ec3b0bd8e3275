package au.com.welberia.customerapp.feature.rewards.view.component

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import kotlin.math.min

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import androidx.appcompat.view.ContextThemeWrapper

import nz.co.state.R

/**
 * CurrencyEditText is a currency input text edit field.
 * It limits the integer part to [maxAllowIntegerDigits] digits and keeps at most two decimal places.
 * It exposes a flow called as `currentAmount` which can be observed to check changes
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(
    ContextThemeWrapper(context, R.style.AppTextAppearance_Title1),
    attrs,
    defStyleAttr
) {

    /**
     * Holds the last accepted amount; the empty string means no amount.
     */
    private val _currentAmount: MutableStateFlow<String> = MutableStateFlow("")
    val currentAmount: Flow<String> = _currentAmount
    var maxAllowIntegerDigits: Int = 3

    private var textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {/* No Op. */}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {/* No Op. */}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            if (text != _currentAmount.value) {
                // The listener is detached while the text is rewritten, because setText would
                // otherwise re-enter this watcher.
                removeTextChangedListener(this)
                try {
                    _currentAmount.value =
                        if (text != "") {
                            // The text is split at the dot into the integer part and the
                            // optional decimal part; "12.5" stays "12.5".
                            val input = text.split('.')
                            // An integer part longer than the limit is rejected by keeping the
                            // previous value, so typing past the limit has no visible effect.
                            if (input[0].length > maxAllowIntegerDigits) {
                                _currentAmount.value
                            } else {
                                val optionalDecimal = if (input.size == 1) {
                                    ""
                                } else {
                                    ".${input[1].substring(0, min(input[1].length, 2))}"
                                }
                                // toInt drops leading zeros, e.g. "007" becomes "7"; a non-numeric
                                // string throws and the catch keeps the previous value.
                                val calculatedInput = "${input[0].toInt()}$optionalDecimal"
                                if (calculatedInput == "0.00") {
                                    _currentAmount.value
                                } else {
                                    calculatedInput
                                }
                            }
                        } else ""
                } catch (exception: Exception) {
                    /* No Op. */
                } finally {
                    // Runs even after an exception, so the field always shows the accepted amount
                    // with the cursor at its end.
                    setText(_currentAmount.value)
                    setSelection(_currentAmount.value.length)
                }
                addTextChangedListener(this)
            }
        }
    }

    init {
        // The phone input type brings up a numeric keypad; characters it allows that are not
        // digits are rejected through the toInt failure.
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(textWatcher)
    }
}
