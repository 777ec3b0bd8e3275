/*
 * Gives feedback during PIN entry: on a wrong PIN it shakes the given view sideways and vibrates
 * the device, and it slides a ViewFlipper to its next page. The shake plays five 30 ms
 * translationX steps in sequence (-10, 10, -10, 10, 0), so it lasts about 150 ms, the same as the
 * vibration. Callers pass listeners to learn when the animations finish. The vibrator fetched at
 * construction is used only below Android S. On S and newer, the default vibrator from
 * VibratorManager is used.
 */
package au.com.welberia.customerapp.ui.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.Animation
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import au.com.welberia.customerapp.util.slideInNextPageFromRight

class LoginPinViewHelper(private val context: Context) {
    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * With a single value, ofFloat animates from the view's current translationX to that value, so
     * the offsets are absolute positions, not deltas.
     */
    private fun createObjectAnimatorTranslationX(view: View, translationFactor: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationX", translationFactor).apply {
            repeatCount = 0
            duration = 30L
        }
    }

    private fun createShakeForPinView(pinView: View): AnimatorSet {
        val animLeft = createObjectAnimatorTranslationX(pinView, ANIMATE_OFFSET_LEFT)
        val animRight = createObjectAnimatorTranslationX(pinView, ANIMATE_OFFSET_RIGHT)
        val animLeft2 = createObjectAnimatorTranslationX(pinView, ANIMATE_OFFSET_LEFT)
        val animRight2 = createObjectAnimatorTranslationX(pinView, ANIMATE_OFFSET_RIGHT)
        // The last step returns the view to zero offset so it ends where it started.
        val translateZero = createObjectAnimatorTranslationX(pinView, 0f)

        return AnimatorSet().apply {
            playSequentially(animLeft, animRight, animLeft2, animRight2, translateZero)
        }
    }

    private fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = ContextCompat.getSystemService(context, VibratorManager::class.java) as VibratorManager
            vibratorManager.defaultVibrator.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATE_DURATION,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATE_DURATION,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }
    }

    fun onIncorrectPin(pinView: View, listener: Animator.AnimatorListener) {
        // Wrapping the shake in an outer set lets the listener see the start and end of the whole
        // sequence.
        AnimatorSet().apply {
            playTogether(
                createShakeForPinView(pinView)
            )
            addListener(listener)
            start()
        }
        // Called right after start(), so the vibration runs alongside the shake rather than after
        // it.
        vibrate()
    }

    fun onShowConfirmationScreen(viewFlipper: ViewFlipper, listener: Animation.AnimationListener) {
        viewFlipper.slideInNextPageFromRight(listener)
    }

    companion object {
        /**
         * 150 ms matches the shake length of 5 × 30 ms.
         */
        private const val VIBRATE_DURATION = 150L // in ms
        private const val ANIMATE_OFFSET_LEFT = -10f
        private const val ANIMATE_OFFSET_RIGHT = 10f
    }
}
