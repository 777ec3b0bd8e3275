/*
 * Shows a blocking screen when the refresh token is no longer valid. onCreate inflates the
 * binding, wires the button, starts the lock animation chosen by the theme and logs a view through
 * the view model. Tapping the button makes the view model log the event and reset stored login
 * settings. The activity then finishes the affinity's activities and hands over to the
 * application's login navigation.
 */
package au.com.welberia.customerapp.ui.invalidrefreshtoken

import android.os.Bundle
import android.view.View

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.util.setAndPlayAnimation
import au.com.welberia.customerapp.ui.invalidrefreshtoken.viewmodel.InvalidRefreshTokenViewModel

import au.com.welberia.customerapp.databinding.ActivityInvalidRefreshTokenBinding

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import theme.resolveAttributeResId

class InvalidRefreshTokenActivity : BaseActivity() {

    /* Get Reference to the viewModel */
    private val viewModel: InvalidRefreshTokenViewModel by viewModel()
    private val iagApplication: IAGApplication by lazy { application as IAGApplication }

    /**
     * Order matters here: the settings are reset before finishAffinity closes this activity and
     * those below it, and before login is opened.
     */
    private val buttonListener = View.OnClickListener {
        viewModel.resetPreferencesIfRefreshTokenFail()
        finishAffinity()
        iagApplication.navigateToLogin()
    }

    /**
     * Assigned at the start of onCreate. setupViewListeners and the animation setup must run after
     * it, or they throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityInvalidRefreshTokenBinding

    /*
        Activity Lifecycle Functions
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvalidRefreshTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewListeners()
        binding.animation.apply {
            // The animation resource is taken from the theme attribute
            setAndPlayAnimation(resolveAttributeResId(R.attr.AnimationLock, context))
            // Puts progress back to 0. The view then plays again once ANIMATION_PROGRESS_DELAY
            // (200 ms) has passed on its message queue.
            progress = ANIMATION_PROGRESS_START
            postDelayed(
                {
                    this.playAnimation()
                },
                ANIMATION_PROGRESS_DELAY
            )
        }
        sendAnalytics()
        // Passes the same resource for both the enter and the exit transition of this start.
        overridePendingTransition(R.anim.lib_no_animation, R.anim.lib_no_animation)
    }

    override fun shouldCheckApplicationStatus(): Boolean = false

    private fun setupViewListeners() {
        binding.button.setOnClickListener(buttonListener)
    }

    private fun sendAnalytics() {
        viewModel.invalidRefreshTokenTrackView()
    }

    companion object {
        const val INVALID_TOKEN_REQUEST_CODE: Int = 0

        private const val ANIMATION_PROGRESS_DELAY: Long = 200

        private const val ANIMATION_PROGRESS_START = 0f
    }
}
