package au.com.welberia.android.components.forminput

/**
 * One option of a FormInputDropDown: the value it stands for, the label the list and the field
 * show (its toString, which the drop-down's ArrayAdapter displays), and whether it starts selected.
 */
data class DropDownItem(
    val value: String,
    val label: String?,
    val selected: Boolean? = null,
) {
    override fun toString(): String = label.orEmpty()
}
