/*
 * Holds an error's title, description, optional button labels, icon and animation delay.
 */
package au.com.welberia.customerapp.common.component.view

data class UIError(
    val title: String,
    val description: String,
    val primaryButtonLabel: String? = null,
    val secondaryButtonLabel: String? = null,
    val icon: Int? = null,
    val animationDelayMillis: Long? = null
)
