/*
 * Fades a toolbar in or out from scroll deltas. onScroll drops events with no movement and events
 * where both positions are past the toolbar's height. It then fades in on a positive delta and out
 * on a negative one. The two in-progress flags, set and cleared by the animator listener
 * callbacks, keep a running fade in the same direction from being restarted.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

/**
 * Convenience class responsible for fading the given [Toolbar] in and out
 * based on whether the scroll event is scrolling up or down.
 */
class ToolbarFadeAnimator(private val toolbar: Toolbar) {

    companion object {
        private const val TOOLBAR_FADE_DURATION = 1000L
    }

    private val interpolator = FastOutSlowInInterpolator()
    private var animation: ViewPropertyAnimatorCompat? = null
    /**
     * Each flag is true from onAnimationStart until the fade ends or is cancelled, so repeated
     * scroll events in one direction don't restart it.
     */
    private var isAnimatingIn = false
    private var isAnimatingOut = false

    private fun animateIn() {
        ViewCompat.animate(toolbar).apply {
            alpha(1.0f)
            setInterpolator(interpolator)
            setDuration(TOOLBAR_FADE_DURATION)
            setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationCancel(view: View) {
                    animation?.setListener(null)
                    isAnimatingIn = false
                }

                override fun onAnimationEnd(view: View) {
                    isAnimatingIn = false
                }

                override fun onAnimationStart(view: View) {
                    // The toolbar is shown when fading in starts and hidden only when fading out
                    // ends, so it stays visible for the whole of either fade.
                    toolbar.show()
                    isAnimatingIn = true
                }
            })
            start()
        }
    }

    @Suppress("DEPRECATION")
    private fun animateOut() {
        ViewCompat.animate(toolbar).apply {
            alpha(0.0f)
            setInterpolator(interpolator)
            setDuration(TOOLBAR_FADE_DURATION)
            setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationCancel(view: View) {
                    isAnimatingOut = false
                }

                override fun onAnimationEnd(view: View) {
                    isAnimatingOut = false
                    toolbar.hide()
                }

                override fun onAnimationStart(view: View) {
                    isAnimatingOut = true
                }

            })
            start()
        }
    }

    fun onScroll(scrollY: Int, oldScrollY: Int) {
        // For a toolbar 100 px tall: 150 to 180 is ignored because both exceed the height; 80 to
        // 120 has delta +40 and fades in; 120 to 90 has delta -30 and fades out.
        val shouldIgnoreScroll = (scrollY > toolbar.height && oldScrollY > toolbar.height) ||
                ((scrollY - oldScrollY) == 0)

        when {
            shouldIgnoreScroll -> Unit

            (scrollY - oldScrollY) > 0 -> {
                if (!isAnimatingIn) {
                    animateIn()
                }
            }

            (scrollY - oldScrollY) < 0 -> {
                if (!isAnimatingOut) {
                    animateOut()
                }
            }
        }
    }
}
