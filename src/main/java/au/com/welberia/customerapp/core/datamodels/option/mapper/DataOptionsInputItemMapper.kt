/*
 * Converts option input items to data models by copying value and selected. The list form first
 * drops items whose isSelected is false, so it can return an empty list.
 */
package au.com.welberia.customerapp.core.datamodels.option.mapper

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInputItem
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem

fun List<OptionsInputItem>.toDataModel(): List<DataOptionsInputItem> =
    filter {
        it.isSelected
    }.map { it.toDataModel() }

fun OptionsInputItem.toDataModel(): DataOptionsInputItem =
    DataOptionsInputItem(value = value, selected = selected)
