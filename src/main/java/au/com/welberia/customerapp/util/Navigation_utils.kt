/*
 * Provides navigation helpers: animation presets for NavOptions builders, a navigate overload with
 * no arguments bundle, and starting an activity from a class name given as a string.
 */
package au.com.welberia.customerapp.util

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import nz.co.state.R

/**
 * Modal style: the new screen slides up over a still screen and slides back down on pop.
 */
fun AnimBuilder.animationBuilderForModal() {
    enter = R.anim.slide_up_from_bottom
    exit = R.anim.lib_no_animation
    popEnter = R.anim.lib_no_animation
    popExit = R.anim.slide_down_from_top
}

/**
 * Push style: forward slides right to left, and pop reverses the direction.
 */
fun AnimBuilder.animationBuilderForSlide() {
    enter = R.anim.lib_slide_in_right
    exit = R.anim.lib_slide_out_left
    popEnter = R.anim.lib_slide_in_left
    popExit = R.anim.lib_slide_out_right
}

/**
 * Fade in over a still screen, and fade out on pop.
 */
fun AnimBuilder.fadeAnimationBuilder() {
    enter = R.anim.lib_fade_in
    exit = R.anim.lib_no_animation
    popEnter = R.anim.lib_no_animation
    popExit = R.anim.lib_fade_out
}

fun NavController.navigate(@IdRes resId: Int, navOptions: NavOptions?) {
    navigate(resId, null, navOptions)
}

/**
 * Loads the class by name at run time. An unknown name is logged and ignored, but other launch
 * failures are not caught here.
 */
fun Fragment.startActivityDynamic(context: Context, activityClassName: String) {
    try {
        startActivity(Intent(
                context,
                Class.forName(activityClassName)))
    } catch (e: ClassNotFoundException) {
        Log.e(context.packageName, "Could not open requested activity $activityClassName", e)
    }
}
