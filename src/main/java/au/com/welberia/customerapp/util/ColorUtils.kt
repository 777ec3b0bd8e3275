package au.com.welberia.customerapp.util

import android.app.Activity
import androidx.annotation.AttrRes
import au.com.welberia.customerapp.common.util.getColorFromAttr

/**
 * Without an activity the colour falls back to black. The ARGB int is written as eight zero-padded
 * hex digits with alpha first.
 */
fun getColorStringFromAttr(activity: Activity?, @AttrRes attrRes: Int): String = if (activity != null) {
    "#%08x".format(activity.getColorFromAttr(attrRes))
} else {
    "#000000"
}
