package au.com.welberia.android.components.forminput

/**
 * One choice of a [FormInputCheckBoxGroup]: the [value] it stands for, the texts of its row and
 * whether it is enabled and checked.
 */
data class FormInputItem(
    val value: String,
    val title: String? = null,
    val description: String? = null,
    val details: String? = null,
    val enabled: Boolean = true,
    val checked: Boolean = false,
)
