/*
 * Fades views in and out so that only a chosen subset stays shown, and toggles layout-change
 * animation and Lottie playback. Every crossfade overload ends in the vararg version. It cancels
 * each view's running animation, then fades in hidden enabled views and fades out visible disabled
 * ones. The fade listeners restore alpha or set GONE on both end and cancel, so a cancelled fade
 * still leaves a settled state.
 */
package au.com.welberia.customerapp.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.airbnb.lottie.LottieAnimationView
import app.util.ViewVisibility.resolveResourceId

fun crossfade(views: List<View>, enabledViews: List<View>) {
    crossfade(views, *enabledViews.toTypedArray())
}

fun crossfade(views: List<View>, vararg enabledViews: View) {
    // The duration comes from the first enabled view's resources, so enabledViews must not be
    // empty.
    val durationMs =
        enabledViews[0].resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    for (view in views) {
        // Cancelling first runs the old fade's cancel callback. A view caught mid fade-out turns
        // GONE, then fades in again from alpha 0 if it is now enabled.
        view.animate().cancel()
        if (enabledViews.contains(view)) {
            if (view.visibility != View.VISIBLE) {
                fadeIn(view, durationMs)
            } else {
                view.alpha = 1f
            }
        } else {
            if (view.visibility == View.VISIBLE) {
                fadeOut(view, durationMs)
            } else {
                // Hidden disabled views, including INVISIBLE ones, become GONE without animating.
                view.visibility = View.GONE
            }
        }
    }
}

fun crossfade(views: List<View>, enabledViews: ArrayList<View>) {
    crossfade(views, *enabledViews.toTypedArray())
}

/** The same crossfade, called on the list of views. */
@JvmName("crossfadeTo")
fun List<View>.crossfade(vararg enabledViews: View) = crossfade(this, *enabledViews)

fun ViewGroup.addAnimateLayoutChanges() {

    // only changes of the remaining children are animated
    val newTransition = LayoutTransition().apply {
        disableTransitionType(LayoutTransition.APPEARING)
        disableTransitionType(LayoutTransition.CHANGE_APPEARING)
        disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        disableTransitionType(LayoutTransition.DISAPPEARING)
        // Only CHANGING stays on, with a 300 ms accelerate-decelerate curve.
        enableTransitionType(LayoutTransition.CHANGING)
        setInterpolator(LayoutTransition.CHANGING, AccelerateDecelerateInterpolator())
        setDuration(300L)
    }
    layoutTransition = newTransition
}

private fun fadeIn(view: View, durationMs: Long) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(durationMs)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
                view.alpha = 1f
            }
        })
}

private fun fadeOut(view: View, durationMs: Long) {
    view.animate().alpha(0f).setDuration(durationMs)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                view.visibility = View.GONE
            }
        })
}

fun ViewGroup.removeLayoutChanges() {
    this.layoutTransition = null
}

fun LottieAnimationView.startAnimationIfAvailable(animationAttr: Int?, delay: Long = 300) {
    if (animationAttr != null) {
        visibility = View.VISIBLE
        setAnimation(resolveResourceId(animationAttr, context))
        // Progress is reset so the animation restarts from its first frame. Playback then starts
        // after delay milliseconds, which is 300 by default.
        progress = 0f
        postDelayed({ playAnimation() }, delay)
    } else {
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        visibility = View.INVISIBLE
        clearAnimation()
    }
}
