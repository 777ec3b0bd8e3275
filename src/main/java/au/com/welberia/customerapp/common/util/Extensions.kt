/*
 * Extensions for resolving theme attributes, copying an AppAction as either a back-button page or
 * a bottom sheet, parsing colors, adding tracking data, exposing LiveData read-only and starting
 * Lottie animations.
 */
package au.com.welberia.customerapp.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.MainThread
import androidx.annotation.RawRes
import androidx.annotation.StyleRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingData
import au.com.welberia.customerapp.service.tracking.KeyName
import au.com.welberia.customerapp.service.tracking.TrackingTag
import com.airbnb.lottie.LottieAnimationView

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so an attribute that points at a color resource yields the
    // color value itself in data.
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

/**
 * Copies the action, its dynamic data and its nav options into a full page with a back button.
 * Closing is allowed only when the caller asks for it.
 */
fun AppAction.addBackButton(isCloseAllowed: Boolean = false) =
    AppAction.Builder(action)
        .dynamicData(dynamicData)
        .navOptions(navOptions)
        .pageWithBackButton(true)
        .isBottomSheet(false)
        .pageCloseAllowed(isCloseAllowed)
        .build()

/**
 * Makes the same copy shown as a bottom sheet with no back button. The close flag is not set here.
 */
fun AppAction.setBottomSheet() =
    AppAction.Builder(action)
        .dynamicData(dynamicData)
        .navOptions(navOptions)
        .pageWithBackButton(false)
        .isBottomSheet(true)
        .build()

@Keep
@ColorInt
fun String.safeToColorInt(): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        // If the string cannot be parsed, the result is 0xFFFFFF, whose alpha byte is zero, so the
        // color is fully transparent.
        0xFFFFFF
    }
}

fun TrackingTag.addExtraData(trackingData: List<TrackingData>) {
    trackingData.forEach {
        // Each entry's key is wrapped in KeyName and added in list order.
        this.addData(KeyName(it.key), it.value)
    }
}

@Suppress("UNCHECKED_CAST")
@MainThread
fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>

@SuppressLint("PrivateResource")
@AttrRes
fun Context.getIntAttribute(@StyleRes themeResId: Int, @AttrRes attribute: Int): Int {
    // The wrapper layers themeResId over this context's theme, so the attribute is read as that
    // style defines it.
    val contextThemeWrapper = ContextThemeWrapper(this, themeResId)
    val typedValue = TypedValue()
    contextThemeWrapper.theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

fun LottieAnimationView.setAndPlayAnimation(@RawRes resId: Int, animationDelayMillis: Long? = null) {
    setAnimation(resId)
    // Progress is reset so playback starts from the first frame. When a delay is given,
    // playAnimation is posted to the view's message queue.
    progress = 0f
    if (animationDelayMillis != null) {
        postDelayed({ playAnimation() }, animationDelayMillis)
    } else {
        playAnimation()
    }
}
