/*
 * Converts DataOptionsInput into OptionsInput, copying most fields unchanged.
 */
@file:JvmName("DataOptionsInputsKt")

package au.com.welberia.customerapp.core.datamodels.option

/**
 * Keeps list order and size, giving one OptionsInput per input.
 */
fun List<DataOptionsInput>.toDomainModel(): List<OptionsInput> {
    return this.map { it.toDomainModel() }
}

/**
 * safeValueOf is called only for a non-null type, so a null type stays null; a null options list
 * also stays null, while a present one is mapped item by item.
 */
fun DataOptionsInput.toDomainModel() = OptionsInput(
    type = type?.let { OptionsInputType.safeValueOf(it) },
    options = options?.toDomainModel(),
    label = label,
    description = description,
    minimumLength = minimumLength,
    maximumLength = maximumLength,
    minimumDate = minimumDate,
    maximumDate = maximumDate,
    placeholder = placeholder,
    value = value,
    id = id,
    enabled = enabled,
    selected = selected,
    precision = precision,
    error = error,
    textLink = textLink
)
