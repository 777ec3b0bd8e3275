package au.com.welberia.customerapp.util

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Determine the contrast between the int and the default opaque-white.
 */
fun @receiver:ColorInt Int.isDarkColor(): Boolean {
    // Luma weights 0.299, 0.587, 0.114; e.g. pure red gives 1 − 76.2/255 ≈ 0.70, so it counts as
    // dark.
    val darkness = 1 - (Color.red(this) * 0.299 + Color.green(this) * 0.587 + Color.blue(this) * 0.114) / 255
    return darkness > 0.5
}

/**
 * False when either side is null.
 */
fun Int?.isGreaterThan(other: Int?): Boolean = this != null && other != null && this > other
