/*
 * Formats a BigDecimal as a dollar-prefixed number with the default locale's grouping. If
 * formatting throws, it falls back to "$" followed by the raw value.
 */
package au.com.welberia.customerapp.util

import android.util.Log
import au.com.welberia.customerapp.common.logging.TAG
import java.math.BigDecimal
import java.text.NumberFormat

fun BigDecimal.toCurrencyString(maximDecimalDigits: Int = 2): String {
    return try {
        val format = NumberFormat.getInstance()
        format.minimumFractionDigits = maximDecimalDigits
        "\$${format.format(this)}"
    } catch (e: Exception) {
        Log.e(TAG, e.message ?: "Error converting $this to currency formatted String.")
        "\$$this"
    }
}
