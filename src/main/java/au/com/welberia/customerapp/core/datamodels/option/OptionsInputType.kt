package au.com.welberia.customerapp.core.datamodels.option

/**
 * The value is the external string form. Parcels use the constant name instead.
 */
enum class OptionsInputType(val value:String) {
    EMAIL("email"),
    OPTIONS("options"),
    TEXT("text"),
    DATE("Date");

    companion object {
        /**
         *  This function tries to find the value of an [OptionsInputType] from a string.
         *  Returns the [OptionsInputType] equivalent of the [value] string otherwise null
         */
        fun safeValueOf(value: String): OptionsInputType? {
            return try {
                // Matching ignores case, so "date" and "Date" both give DATE.
                values().first {
                    it.value.equals(value, true)
                }
            } catch (e: Exception) {
                // first throws when nothing matches; that case becomes null.
                null
            }
        }
    }

}
