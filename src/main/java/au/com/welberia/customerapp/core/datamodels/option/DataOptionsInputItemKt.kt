/*
 * Maps data-layer option items to OptionsInputItem, copying each field unchanged; JvmName fixes
 * the Java class name for these top-level functions.
 */
@file:JvmName("DataOptionsInputItemKt")

package au.com.welberia.customerapp.core.datamodels.option

fun List<DataOptionsInputItem>.toDomainModel(): List<OptionsInputItem> {
    return this.map { it.toDomainModel() }
}

fun DataOptionsInputItem.toDomainModel() = OptionsInputItem(
    description = description,
    label = label,
    selected = selected,
    value = value,
    enabled = enabled,
    error = error,
    tracking = tracking
)
