package dimensions

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue
import kotlin.math.roundToInt

/** [dp] in whole pixels of these resources' screen density. */
fun Resources.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).roundToInt()

/** The dimension at [index] in whole pixels, or null when the attribute isn't set. */
fun TypedArray.getNonNullDimensionPixelSize(index: Int): Int? =
    if (hasValue(index)) getDimensionPixelSize(index, 0) else null
