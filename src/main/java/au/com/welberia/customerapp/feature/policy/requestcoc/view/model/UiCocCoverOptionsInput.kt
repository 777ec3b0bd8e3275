/*
 * Pairs the cover option items with a cover type. Either may be null.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem

data class UiCocCoverOptionsInput(
    val options: List<OptionsInputItem>? = null,
    val coverType: UiCocCoverType? = null
)
