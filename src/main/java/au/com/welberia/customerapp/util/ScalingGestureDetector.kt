/*
 * Gives a view press feedback: it shrinks to 95% while touched and grows back to full size, and a
 * callback runs after a single tap or a released long press. Touch events enter through
 * handleOnTouch, which tracks long-press and release state and then passes each event to a
 * GestureDetectorCompat whose callbacks land back in this class. A single tap plays the shrink and
 * then the restore before firing the callback. The companion wires a view's touch listener and an
 * Enter-key listener to the same handler.
 */
package au.com.welberia.customerapp.util

import androidx.core.view.GestureDetectorCompat
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

class ScalingGestureDetector(private val targetView: View) : GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

    var onGestureCompleted: (() -> Unit)? = null

    companion object ScalingGestureDetectorHelper {
        fun handleTouchEvent(container: View, eventHandler: () -> Unit) {
            val detector = ScalingGestureDetector(container)
            detector.onGestureCompleted = { eventHandler() }
            // The lambda always returns true, so the view consumes every touch event and its own
            // click handling never sees them.
            container.setOnTouchListener { _, event -> detector.handleOnTouch(event) }
            // Releasing the Enter key triggers the handler as well
            container.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    eventHandler()
                    true
                } else {
                    false
                }
            }
        }
    }

    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    private var x1: Float = 0.0f
    private var y1: Float = 0.0f
    /**
     * Set by onLongPress while the finger is still down, then read and cleared on the next release
     * or cancel.
     */
    private var longPressed = false
    /**
     * Raised on a release that is not a long press and cleared by onSingleTapUp during that same
     * event, so it stays set only when the detector reported no tap.
     */
    private var restoreAfterUp = false

    init {
        gestureDetectorCompat = GestureDetectorCompat(
            targetView.context,
            this
        )
        gestureDetectorCompat.setOnDoubleTapListener(this)
    }

    private fun handleCancel() {
        longPressed = false
        scaleOriginal()
    }

    private fun onLongPressConfirmed() {
        longPressed = false
        scaleOriginal(onGestureCompleted)
    }

    private fun scaleDown(onEndAnimation: (() -> Unit)? = null) {
        // With only an end value, the animator starts from the view's current scale, so a shrink
        // already under way continues from where it is.
        val scaleXAnimation = ObjectAnimator.ofFloat(targetView, "scaleX", 0.95f)
        val scaleYAnimation = ObjectAnimator.ofFloat(targetView, "scaleY", 0.95f)

        scaleXAnimation.duration = 150
        scaleYAnimation.duration = 150

        val animatorSet = AnimatorSet()
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onEndAnimation?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            }
        )
        animatorSet.play(scaleXAnimation).with(scaleYAnimation)
        animatorSet.start()
    }

    private fun scaleOriginal(onEndAnimation: (() -> Unit)? = null) {
        val scaleXAnimation = ObjectAnimator.ofFloat(targetView, "scaleX", 1f)
        val scaleYAnimation = ObjectAnimator.ofFloat(targetView, "scaleY", 1f)

        scaleXAnimation.duration = 150
        scaleYAnimation.duration = 150

        val animatorSet = AnimatorSet()
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onEndAnimation?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            }
        )

        animatorSet.play(scaleXAnimation).with(scaleYAnimation)
        animatorSet.start()
    }

    fun handleOnTouch(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                x1 = event.x
                y1 = event.y
            }
            MotionEvent.ACTION_CANCEL -> handleCancel()
            MotionEvent.ACTION_UP -> {
                if (longPressed) {
                    onLongPressConfirmed()
                } else {
                    // This must be set before the event reaches the detector below, which may
                    // clear it in onSingleTapUp.
                    restoreAfterUp = true
                }
            }
        }

        event?.let {
            gestureDetectorCompat.onTouchEvent(it)
        }
        // A release that is not a single tap (drag, double tap) restores the scale here.
        if (restoreAfterUp) {
            restoreAfterUp = false
            scaleOriginal()
        }

        return true
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        return true
    }

    override fun onDown(event: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        vX: Float,
        vY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        longPressed = true
    }

    override fun onScroll(
        event1: MotionEvent?,
        event2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return true
    }

    override fun onShowPress(event: MotionEvent) {
        // Fires when a press is held briefly without moving, so the view shrinks before the finger
        // lifts.
        scaleDown()
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        // The detector calls this only after the double-tap timeout passes with no second tap. The
        // view shrinks and regrows, and then the callback runs.
        scaleDown { scaleOriginal(onGestureCompleted) }
        return true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // Stops the release handling from restoring the scale at once, so the view stays shrunk
        // until onSingleTapConfirmed plays its restore.
        restoreAfterUp = false
        scaleDown()
        return true
    }
}
