package au.com.welberia.customerapp.core.ui.color

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getColorOfAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // Styled attributes are read from the resolved resource, and a missing colour gives 0, which
    // is transparent.
    val typedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    return try {
        typedArray.getColor(0, 0)
    } finally {
        typedArray.recycle()
    }
}

fun getColorStringFromAttr(activity: Activity?, @AttrRes attrRes: Int): String {
    return activity?.let {
        val color = it.getColorOfAttr(attrRes)
        // The ARGB int is written as eight zero-padded hex digits with alpha first, so 0 becomes
        // "#00000000".
        return "#%08x".format(color)
    } ?: "#000000"
}

/** Parses a hex color string with Color.parseColor,
 * adding a leading '#' when it is missing.
 */
fun safeParseColorHex(colorHex: String): Int {
    // Blank input makes first() throw NoSuchElementException, and an unparseable string makes
    // parseColor throw IllegalArgumentException.
    return colorHex.trim()
        .let { if (it.first() == '#') it else "#$it" }
        .let(Color::parseColor)
}
