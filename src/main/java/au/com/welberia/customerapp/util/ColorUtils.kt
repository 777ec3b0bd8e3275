package au.com.welberia.customerapp.util

import android.app.Activity
import androidx.annotation.AttrRes
import au.com.welberia.customerapp.common.util.getColorFromAttr

/**
 * Without an activity the colour falls back to black. toHexString drops leading zeros, so a fully
 * transparent colour can yield fewer than eight digits.
 */
fun getColorStringFromAttr(activity: Activity?, @AttrRes attrRes: Int): String = if (activity != null) {
    "#${Integer.toHexString(activity.getColorFromAttr(attrRes))}"
} else {
    "#000000"
}
