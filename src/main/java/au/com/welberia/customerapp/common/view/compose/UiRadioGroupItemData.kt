/*
 * Describes one radio option, whose id RadioGroup also uses as its test tag suffix.
 */
package au.com.welberia.customerapp.common.view.compose

open class UiRadioGroupItemData(
    val id: String,
    val title: String,
    val selected: Boolean = false,
    val enabled: Boolean = true,
)
