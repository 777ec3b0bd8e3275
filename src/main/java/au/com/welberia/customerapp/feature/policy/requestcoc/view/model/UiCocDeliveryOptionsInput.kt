/*
 * Labelled list of delivery options. The list and its entries may be null.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

data class UiCocDeliveryOptionsInput(
    val options: List<UiCocDeliveryOptionsInputItem?>? = null,
    val label: String? = null
)
