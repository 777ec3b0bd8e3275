package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** Whether the theme sets the boolean attribute [attr] to true; an unset attribute reads false. */
fun Context.getThemeBoolean(@AttrRes attr: Int): Boolean {
    val value = TypedValue()
    return theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
}
