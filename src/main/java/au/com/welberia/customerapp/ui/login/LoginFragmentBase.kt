/*
 * Base class for login screens that share one LoginViewModel and NavigationBarViewModel with the
 * host activity through Koin's sharedViewModel. While the screen is resumed it owns a back
 * callback and pushes its back-button and nav-bar settings into the shared nav-bar model. It
 * resets loginError to -1 when created and when stopped. Subclasses react to errors by overriding
 * setLoginError, and adjust back handling through backEnabled, canPopBackStack and
 * doOnBackPressed.
 */
package au.com.welberia.customerapp.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.OnboardingSuite
import au.com.welberia.customerapp.feature.login.commonauth.view.LoginViewModel
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import au.com.welberia.customerapp.util.exitApp
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OnboardingSuite
abstract class LoginFragmentBase : BaseFragment() {

    val viewModel: LoginViewModel by sharedViewModel()
    val navigationBarViewModel: NavigationBarViewModel by sharedViewModel()

    /**
     * Read only in onResume, so a change made while already resumed reaches the nav bar only on
     * the next resume.
     */
    var backEnabled = false
    /**
     * When false, back exits the app instead of navigating up.
     */
    var canPopBackStack = false
    var doOnBackPressed: (() -> Unit)? = null

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }

    override fun handleBackPressed() {
        // Lets us fire an additional operation upon back
        // so that subclasses don't have to override this method
        doOnBackPressed?.invoke()
        // If the back stack can be popped, navigate up.
        // Otherwise the user is on the main screen, so the app exits.
        if (canPopBackStack) {
            view?.let { it.findNavController().navigateUp() }
        } else {
            exitApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before observing so the observer's first delivery is -1, not a value another screen
        // left in the shared model.
        viewModel.loginError.value = -1
        setHasOptionsMenu(true)
        // The !! throws if null is ever posted to loginError.
        viewModel.loginError.observe(this) { setLoginError(it!!) }
    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps a single registration, and re-adding makes this the most recently
        // added callback, which the dispatcher tries first.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        navigationBarViewModel.backEnabled.value = backEnabled
        navigationBarViewModel.closeEnabled.value = false
        setNavBarVisibility()
    }

    override fun onStop() {
        super.onStop()
        viewModel.loginError.value = -1
    }

    open fun setLoginError(loginError: Int) {}

    open fun setNavBarVisibility() {
        navigationBarViewModel.navBarHidden.value = false
    }

}
