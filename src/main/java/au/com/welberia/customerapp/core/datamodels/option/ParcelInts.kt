package au.com.welberia.customerapp.core.datamodels.option

/**
 * The ints that OptionsInput and OptionsInputItem write to their parcels: a presence marker
 * (0 for absent) and a Boolean as 1 or 0.
 */
internal fun Int.takeIfNotZero(): Int? = takeIf { it != 0 }

internal fun Int.toBoolean(): Boolean = this != 0

internal fun Boolean.toInt(): Int = if (this) 1 else 0
