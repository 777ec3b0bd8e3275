/*
 * A Lottie view that loops the spinner animation endlessly from construction onward. Overriding
 * setVisibility ties playback to visibility: the animation plays only while the view is visible.
 */
package au.com.welberia.customerapp.common.component.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R

class LoadingSpinnerView : LottieAnimationView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        repeatCount = ValueAnimator.INFINITE
        setAnimation(R.raw.animation_spinner)
        playAnimation()
    }

    /**
     * VISIBLE restarts playback, and any other value (INVISIBLE or GONE) cancels it, before the
     * visibility change itself is applied.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            playAnimation()
        } else {
            cancelAnimation()
        }

        super.setVisibility(visibility)
    }
}
