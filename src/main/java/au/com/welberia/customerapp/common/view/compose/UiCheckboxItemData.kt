/*
 * Holds a checkbox's title plus its initial checked and enabled states.
 */
package au.com.welberia.customerapp.common.view.compose

data class UiCheckboxItemData(
    val title: String,
    val checked: Boolean = false,
    val enabled: Boolean = true,
)
