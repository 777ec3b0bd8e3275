package app.layout

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/**
 * Finishes a [HeightAnimation]: after a collapse ([mode] 0) the view is gone; after an expand it
 * wraps its content again. Either way its height is no longer fixed.
 */
class AnimationEndListener(private val view: View, private val mode: Int) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        if (mode == 0) view.visibility = View.GONE
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
