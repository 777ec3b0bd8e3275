/*
 * Parses a hex colour string and adds a leading '#' when it is absent, so "ff0000" and "#ff0000"
 * both parse.
 */
package au.com.welberia.customerapp.util

import android.graphics.Color

object ColorUtil : Color() {
    fun safeParseColorHex(colorHex: String): Int {
        val correctedHex = colorHex.trim().let {
            if ((it.first() == '#')) {
                it
            } else {
                "#$it"
            }
        }

        return parseColor(correctedHex)
    }
}
