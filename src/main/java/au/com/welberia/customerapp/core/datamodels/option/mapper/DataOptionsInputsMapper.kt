/*
 * Maps option inputs to data models. Nested options go through the item list mapper, which keeps
 * only selected items, and null options stay null.
 */
package au.com.welberia.customerapp.core.datamodels.option.mapper

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

fun OptionsInput.toDataModel() = DataOptionsInput(
    options = options?.toDataModel(),
    value = value,
    id = id,
    selected = selected
)

fun List<OptionsInput>.toDataModel() = map {
    it.toDataModel()
}
