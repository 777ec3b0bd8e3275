/*
 * Base screen for full-page messages. onCreate inflates one shared layout and passes each part to
 * an open hook in a fixed order: toolbar, animation, title, body, primary button, two secondary
 * buttons and a text-link button. Each default hook calls gone() or invisible() on its view, so a
 * subclass overrides only the parts it shows. onStart reads the binding set in onCreate to replay
 * the animation if a hook made it visible.
 */
package au.com.welberia.customerapp.common.view.activity

import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.setupFeatureToggleButton
import au.com.welberia.customerapp.databinding.ActivityGenericMessageBinding
import au.com.welberia.customerapp.databinding.GenericMessageBinding
import com.airbnb.lottie.LottieAnimationView

abstract class AppMessageActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any hook runs; onStart depends on it already being set.
     */
    private lateinit var messageBinding: GenericMessageBinding

    override fun shouldCheckApplicationStatus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityGenericMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigationBar(binding.genericMessageToolbar)
        messageBinding = binding.messageContainer

        messageBinding.apply {
            setAnimation(messageAnimation)
            setTitle(titleView)
            setBody(messageBody)
            setPrimaryButton(primaryButton)
            setSecButtonTop(secondaryButtonTop)
            setSecButtonBottom(secondaryButtonBottom)
            setTextLinkButton(textButton)
            // The feature toggle button is set up by a shared helper, not by an overridable hook.
            setupFeatureToggleButton(toggleButton)
        }
    }

    override fun onStart() {
        super.onStart()
        startAnimationIfVisible()
    }

    private fun startAnimationIfVisible() {
        val animationView = messageBinding.messageAnimation
        // Only an animation a subclass made visible is played. Progress is reset to 0 so it
        // restarts from the beginning on each start, then it plays after ANIMATION_DELAY (400 ms).
        if (animationView.visibility == View.VISIBLE) {
            animationView.progress = 0f
            animationView.postDelayed({
                animationView.playAnimation()
            }, ANIMATION_DELAY)
        }
    }

    /**
     * Default hooks from here on hide their view; a subclass overrides the ones it fills in.
     */
    open fun setNavigationBar(navigationBar: NavigationBar) {
        navigationBar.gone()
    }

    open fun setAnimation(animationView: LottieAnimationView) {
        animationView.gone()
    }

    open fun setTitle(titleView: TextView) {
        titleView.gone()
    }

    open fun setBody(bodyView: TextView) {
        bodyView.gone()
    }

    open fun setPrimaryButton(primaryButton: Button) {
        primaryButton.invisible()
    }

    open fun setSecButtonTop(secButton: AppButton) {
        secButton.invisible()
    }

    open fun setSecButtonBottom(secButton: AppButton) {
        secButton.invisible()
    }

    open fun setTextLinkButton(textButton: Button) {
        textButton.invisible()
    }

    private companion object {
        const val ANIMATION_DELAY = 400L
    }
}
