/*
 * Hosts the launch screen. It installs the system splash and holds both the splash and the first
 * frame while the view model's uiState is Initializing, then turns each later SplashState into a
 * navigation. onCreate must install the splash before super.onCreate and assign the binding before
 * anything touches navController. It also registers the observers before
 * viewModel.initialise(intent) runs. Terminal states either navigate through the fragment
 * container's NavController and then finishAffinity, hand off to the application object for login,
 * or start MigrationActivity in a cleared task. Environment messages from the view model appear as
 * long toasts.
 */
package au.com.welberia.customerapp.feature.splash.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DeeplinkSuite
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.feature.update.MigrationActivity
import au.com.welberia.customerapp.databinding.ActivitySplashBinding
import app.navigation.actions.NavActionRootedMessage
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@DeeplinkSuite
class SplashActivity : BaseActivity() {

    private val iagApplication: IAGApplication by inject()
    private val viewModel: SplashViewModel by viewModel()
    /**
     * Resolved on first use, because binding is lateinit and only assigned in onCreate, and
     * touching it earlier throws.
     */
    private val navController by lazy { findNavController(binding.fragmentContainer.id) }
    private lateinit var binding: ActivitySplashBinding


    companion object {
        fun showToast(activity: SplashActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }

        /**
         * Declared as a SplashViewModel extension so Failed can call the view model's showError
         * directly while the other states call back into the activity. Initializing, and any state
         * not listed, only logs the current uiState.
         */
        fun SplashViewModel.handleSplashState(activity: SplashActivity, it: SplashState) {
            when (it) {
                is SplashState.Failed -> showError(it.exception)
                is SplashState.Deeplink -> activity.handleDeeplink()
                is SplashState.Ready -> activity.startApp()
                is SplashState.ShowUpgrade -> activity.openUpgradeScreen()
                is SplashState.ShowOnboarding -> activity.showOnboarding()
                is SplashState.RootedDevice -> activity.showRootedDeviceMessage()
                else -> Log.v(TAG, "Setting up data in splash screen in uiState $uiState")
            }
        }
    }

    private fun handleDeeplink() {
        // The view model routes the deeplink through the NavController, after which finishAffinity
        // closes this activity and any below it in the task.
        viewModel.handleDeeplink(navController)
        finishAffinity()
    }

    private fun openUpgradeScreen() {
        val intent = Intent(iagApplication.applicationContext, MigrationActivity::class.java)
            .apply {
                // NEW_TASK together with CLEAR_TASK makes MigrationActivity the root of a fresh
                // task, which discards the splash.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // Launched from the application's current activity, so nothing starts when currentActivity
        // is null.
        iagApplication.currentActivity?.startActivity(intent)
    }

    private fun setupData() {
        with(viewModel) {
            uiState.observe(this@SplashActivity) {
                handleSplashState(this@SplashActivity, it)
            }
            environmentMessage.observe(this@SplashActivity) {
                showToast(this@SplashActivity, it)
            }
        }
    }


    private fun showOnboarding() {
        findNavController(binding.fragmentContainer.id).navigate(R.id.onboarding_activity_dest, null, null)
        finishAffinity()
    }

    private fun showRootedDeviceMessage() {
        NavActionRootedMessage(FullScreenMessageType.ROOTED_DEVICE_MESSAGE, null, null, false).apply {
            findNavController(binding.fragmentContainer.id).navigate(this)
        }
        finishAffinity()
    }

    /**
     * Holds back drawing of the content until the view model has left the initializing state
     */
    private fun splashScreenWaitUntilReady() {
        // The non-null assertion throws if the content root cannot be found.
        val content: View = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Returning false cancels the current draw pass, so frames keep being skipped
                    // until uiState moves past Initializing. A null uiState counts as ready,
                    // because null != Initializing.
                    return if (viewModel.uiState.value != SplashState.Initializing) {
                        // The content is ready; start drawing.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        // The content is not ready; suspend.
                        false
                    }
                }
            }
        )
    }

    private fun startApp() {
        // Login navigation goes through the application object rather than this activity's
        // NavController.
        iagApplication.navigateToLogin()
    }

    // Back presses are ignored on the splash screen
    override fun onBackPressed() {
    }

    override fun shouldCheckApplicationStatus() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The system splash stays up while the state is still Initializing; the pre-draw listener
        // below also holds back the first frame.
        splashScreen.setKeepOnScreenCondition { viewModel.uiState.value == SplashState.Initializing }
        splashScreenWaitUntilReady()

        // Inflates and binds by hand. The cast throws if the layout root is not a
        // ConstraintLayout, and a missing fragment container fails fast with its resource name.
        val view = layoutInflater.inflate(
            R.layout.activity_splash,
            null,
            false
        )
        val layout = view as ConstraintLayout
        val fragmentContainer =
            ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.splash_fragment_container_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.splash_fragment_container_view)
                )
        binding = ActivitySplashBinding(layout, fragmentContainer)
        setContentView(layout)

        setupData()
        // Runs after setupData so the uiState and environmentMessage observers are in place before
        // initialisation starts.
        viewModel.initialise(intent)
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume to the view model, including the first one after onCreate.
        viewModel.onViewResume()
    }
}
