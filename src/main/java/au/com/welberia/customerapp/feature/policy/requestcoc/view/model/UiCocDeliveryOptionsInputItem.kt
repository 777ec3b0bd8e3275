/*
 * One delivery option: description and label text, a method type and a value, all nullable.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

data class UiCocDeliveryOptionsInputItem(
    val description: String? = null,
    val label: String? = null,
    val type: UiCocDeliveryMethodType? = null,
    val value: String? = null
)
