package validation

/**
 * Checks a sum that the customer types, such as the agreed value of a vehicle: a whole or decimal
 * amount that is not negative.
 */
object ValueValidator {
    fun isValid(value: String): Boolean = value.trim().toBigDecimalOrNull()?.let { it.signum() >= 0 } == true
}
