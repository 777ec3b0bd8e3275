package features

/**
 * Converts a flag's app value [D] to the flag service's value [V] and back; toDomainValue gives
 * null for a value it can't read, and the reader then uses the flag's default.
 */
interface FeatureFlagValueMapper<out D, out V> {
    fun toDataValue(value: @UnsafeVariance D): V
    fun toDomainValue(value: @UnsafeVariance V?): D?
}
