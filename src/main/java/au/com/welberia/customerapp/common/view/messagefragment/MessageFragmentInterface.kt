/*
 * Fills a shared generic-message layout through overridable hooks. When the view is created,
 * onViewCreated passes each part of the layout to its own setup hook, in order: toolbar,
 * animation, title, body, primary button, two secondary buttons, text link. By default each hook
 * hides its part, so implementers override only the hooks for the parts they show. When the
 * fragment starts, onStart checks the visibility that setAnimation left and may play the
 * animation.
 */
package au.com.welberia.customerapp.common.view.messagefragment

import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.databinding.FragmentGenericMessageBinding
import com.airbnb.lottie.LottieAnimationView
import theme.resolveAttributeResId

/**
 * Interface used to configure the content used in fragments that use the
 * `FragmentGenericMessageBinding` in it's view.
 */
interface MessageFragmentInterface  {

    /**
     * Theme attribute that resolveAttributeResId turns into an animation resource id; null hides
     * the animation view.
     */
    val animationAttr: Int? get() = null
    fun shouldStartAnimationAutomatically(): Boolean = true

    // region - StartFragment

    fun onStart(binding: FragmentGenericMessageBinding) {
        if (shouldStartAnimationAutomatically())
            startAnimationIfAny(binding)
    }

    // endregion

    // region - ViewCreated

    fun onViewCreated(binding: FragmentGenericMessageBinding) {
        setToolbar(binding.toolbar)
        with(binding.genericMessage) {
            setAnimation(this.messageAnimation)
            setTitle(this.titleView)
            setBody(this.messageBody)
            setPrimaryButton(this.primaryButton)
            setSecButtonTop(this.secondaryButtonTop)
            setSecButtonBottom(this.secondaryButtonBottom)
            setTextLinkButton(this.textButton)
        }
    }

    // endregion

    // region - Setup

    fun setToolbar(toolbar: NavigationBar) {
        toolbar.visibility = View.INVISIBLE
    }

    fun setAnimation(animationView: LottieAnimationView) {
        animationAttr?.let {
            animationView.setAnimation(resolveAttributeResId(it, animationView.context))
        } ?: let {
            animationView.visibility = View.INVISIBLE
        }
    }

    fun setTitle(titleView: TextView) {
        titleView.visibility = View.INVISIBLE
    }

    fun setBody(bodyView: TextView) {
        bodyView.visibility = View.INVISIBLE
    }

    fun setPrimaryButton(primaryButton: Button) {
        primaryButton.visibility = View.GONE
    }

    fun setSecButtonTop(secButton: AppButton) {
        secButton.visibility = View.GONE
    }

    fun setSecButtonBottom(secButton: AppButton) {
        secButton.visibility = View.GONE
    }

    fun setTextLinkButton(textButton: Button) {
        textButton.visibility = View.GONE
    }

    // endregion

    // region - Animation

    fun startAnimationIfAny(binding: FragmentGenericMessageBinding, initialDelayMs : Long = 400) {
        with(binding.genericMessage.messageAnimation) {
            // An INVISIBLE or GONE view is never played.
            if (this.visibility == View.VISIBLE) {
                // Rewinds so each start replays from the beginning, not from where the last run
                // stopped.
                progress = 0f
                postDelayed({ playAnimation() }, initialDelayMs)
            }
        }
    }

    // endregion
}
