package au.com.welberia.android.components.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * The boolean that the theme attribute [attr] holds (e.g. whether the navigation bar keeps the
 * status bar's margin); false when the theme doesn't set it.
 */
fun Context.getResBool(@AttrRes attr: Int): Boolean {
    val value = TypedValue()
    return theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
}
