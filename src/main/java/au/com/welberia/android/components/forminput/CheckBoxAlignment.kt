package au.com.welberia.android.components.forminput

/**
 * Where a checkbox control sits beside its texts: RIGHT (0, as the control stub is laid out) or
 * LEFT (1, the CheckBoxAlignment attribute's default), which moves it to the start.
 */
enum class CheckBoxAlignment(val value: Int) {
    RIGHT(0),
    LEFT(1);

    companion object {
        /** The alignment that the attribute's [value] names; any other value is LEFT. */
        fun fromValue(value: Int): CheckBoxAlignment = entries.firstOrNull { it.value == value } ?: LEFT
    }
}
