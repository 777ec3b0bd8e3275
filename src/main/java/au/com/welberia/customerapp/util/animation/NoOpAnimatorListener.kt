package au.com.welberia.customerapp.util.animation

import android.animation.Animator

/**
 * A listener that is no-op and implements Animator.AnimatorListener interface.
 */
open class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
