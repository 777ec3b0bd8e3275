package au.com.welberia.android.components.forminput

/**
 * Where a [FormInputCheckBox] puts its check box: at the end of the row (as its layout places it)
 * or at the start, before its texts. [value] is the `CheckBoxAlignment` attribute's value.
 */
enum class CheckBoxAlignment(val value: Int) {
    RIGHT(0),
    LEFT(1);

    companion object {
        /** The alignment of an attribute value; an unknown value gives [LEFT], the check box's own default. */
        fun fromValue(value: Int): CheckBoxAlignment = entries.firstOrNull { it.value == value } ?: LEFT
    }
}
