package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** The resource id that the theme attribute [attr] points at; an attribute the theme doesn't set gives 0. */
fun resolveAttributeResId(@AttrRes attr: Int, context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}
