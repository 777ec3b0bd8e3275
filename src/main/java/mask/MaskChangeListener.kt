package mask

/**
 * Told by [MaskTextWatcher] after each edit: whether every digit slot of the mask is filled, the
 * digits alone (e.g. "0212345678") and the text as shown (e.g. "(02) 1234 5678").
 */
interface MaskChangeListener {
    fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
}
