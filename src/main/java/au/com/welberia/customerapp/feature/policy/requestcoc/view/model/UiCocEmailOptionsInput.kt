/*
 * Holds the email options input: nullable option items and label, an input type, an optional
 * maximum length and placeholder text. Every field defaults to null.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputType

data class UiCocEmailOptionsInput(
    val options: List<OptionsInputItem?>? = null,
    val label: String? = null,
    val type: OptionsInputType? = null,
    val maximumLength: Int? = null,
    val placeholder: String? = null
)
