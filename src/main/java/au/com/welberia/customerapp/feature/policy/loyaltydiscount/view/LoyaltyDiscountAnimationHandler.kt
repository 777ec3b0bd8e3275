/*
 * Animates a discount label and its matching Lottie icon whenever a new value is shown. setViews
 * must run before initialize or showSelectedValue, because both lateinit views are read there.
 * showSelectedValue fades in the text and parses its leading number. It then either starts the
 * icon for that value or resumes a paused one. The icon plays forward, pauses at its repeat point
 * and waits there. The next value resumes it so it reverses, and when it ends the icon restarts
 * for whatever text is current.
 */
package au.com.welberia.customerapp.feature.policy.loyaltydiscount.view

import android.animation.Animator
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LoyaltyDiscountAnimationHandler {
    private lateinit var iconImageView: LottieAnimationView
    private lateinit var discountTextView: TextView
    /**
     * True while the icon is paused at its repeat point, waiting to play backwards.
     */
    private var isReversing = false

    fun initialize() {
        iconImageView.addAnimatorListener(iconAnimatorListener)
    }

    fun setViews(iconImageView: LottieAnimationView, discountTextView: TextView) {
        this.iconImageView = iconImageView
        this.discountTextView = discountTextView
    }

    fun showSelectedValue(valueText: String?) {
        discountTextView.text = valueText
        animateViewToAlpha(discountTextView, 1f)

        // When the text is null, the icon is left as it is.
        valueText?.let {
            playReverseIconAnimation(it.extractLoyaltyValue())
        }
    }

    private fun animateViewToAlpha(view: View, alphaValue: Float) {
        view.animate()
            .alpha(alphaValue)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = alphaValue
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.alpha = alphaValue
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .setDuration(200)
            .start()
    }

    private fun CharSequence.extractLoyaltyValue(): Float? {
        // Because group 1 is the last repetition of the group, "12.5%" yields 12.5. Text that does
        // not start with a digit yields null.
        return FLOAT_REGEX.find(this)?.groupValues?.getOrNull(1)?.safeToFloat()
    }

    @Suppress("SwallowedException")
    private fun String.safeToFloat(): Float? {
        return try {
            this.toFloatOrNull()
        } catch (exception: NumberFormatException) {
            null
        }
    }

    /**
     * When the icon is reversing, the new value is not used here. onAnimationEnd reads it from the
     * text afterwards.
     */
    private fun playReverseIconAnimation(discountValue: Float?) {
        if (isReversing) {
            iconImageView.resumeAnimation()
        } else {
            playNewIconAnimation(discountValue)
        }
    }

    private fun playNewIconAnimation(discountValue: Float?) {
        val value = discountValue ?: 0f
        with(iconImageView) {
            setAnimation(value.discountAnimation)
            repeatMode = LottieDrawable.REVERSE
            // With REVERSE and one repeat, the animation plays forward, then backward.
            repeatCount = 1
            speed = 1.6f
            progress = 0f
            playAnimation()
        }
    }

    @SuppressWarnings("EmptyFunctionBlock")
    private val iconAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        // Starts the icon for the current text only after a reverse has finished.
        override fun onAnimationEnd(animator: Animator) {
            discountTextView.text?.let { currentText ->
                if (isReversing) {
                    isReversing = false
                    playNewIconAnimation(currentText.extractLoyaltyValue())
                }
            }
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
            // The pause holds the icon at its end frame until the next showSelectedValue resumes
            // it.
            isReversing = true
            iconImageView.pauseAnimation()
        }
    }

    private companion object {

        val FLOAT_REGEX = "^([0-9]*\\.?[0-9])+".toRegex()
    }
}
