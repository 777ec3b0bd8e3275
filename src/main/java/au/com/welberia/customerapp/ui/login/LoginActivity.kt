/*
 * Joins the login screens into one activity. Each of NavigationBarViewModel's four flags drives a
 * static updater in the companion. LoginViewModel's navId stream drives navigation, and the
 * NavigatorById methods forward to the controller of activity_login_nav_host. Permission requests
 * are delegated to GrantPermissionViewHandler, which receives the activity in onCreate and the
 * results in onRequestPermissionsResult.
 */
package au.com.welberia.customerapp.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.databinding.ActivityLoginBinding
import au.com.welberia.customerapp.feature.login.commonauth.view.LoginViewModel
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the login graph. LoginViewModel picks the first screen (easy login, the CIAM pre-login or
 * the pre-login screen); the screens drive the shared navigation bar through NavigationBarViewModel
 * and navigate through NavigatorById, which this activity carries out on its nav host.
 */
class LoginActivity : BaseActivity(), NavigatorById, GrantPermissionView by GrantPermissionViewHandler() {

    private val viewModel: LoginViewModel by viewModel()
    private val navigationBarViewModel: NavigationBarViewModel by viewModel()
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the notification permission step asks through this activity (GrantPermissionView)
        initPermissionHandler(this)
        binding = ActivityLoginBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // Each flag is applied on every change, including its starting value: back and close start
        // hidden, contact starts shown and the bar starts visible.
        with(navigationBarViewModel) {
            backEnabled.observe(this@LoginActivity) { updateBackEnabled(binding, this@LoginActivity, it) }
            closeEnabled.observe(this@LoginActivity) { updateCloseEnabled(binding, this@LoginActivity, it) }
            contactEnabled.observe(this@LoginActivity) { updateContactEnabled(binding, this@LoginActivity, it) }
            navBarHidden.observe(this@LoginActivity) { updateNavBarVisibility(binding, it) }
        }
        // The cast expects navId to emit Int values. Each emission navigates to that id with no
        // options.
        viewModel.navId.observe(this) { navigateToDestination(this, it as Int) }
        // Runs only on a fresh start. After recreation the nav host restores its own back stack,
        // and picking the start point again would navigate a second time.
        if (savedInstanceState == null) {
            viewModel.initStartPoint()
        }
    }

    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_login_nav_host)

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passed on after super so the delegated handler can finish the permission request it
        // started.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmStatic
        fun updateBackEnabled(binding: ActivityLoginBinding, activity: LoginActivity, enabled: Boolean): Any {
            // Back goes through the dispatcher, so any registered back callbacks run before the
            // default handling.
            if (enabled) binding.loginNavigationBar.setBackButtonAction { activity.onBackPressedDispatcher.onBackPressed() }
            else binding.loginNavigationBar.hideBackButton()
            return Unit
        }

        @JvmStatic
        fun updateCloseEnabled(binding: ActivityLoginBinding, activity: LoginActivity, enabled: Boolean): Any {
            // Close is wired to the navigation bar's own activity handling, with no extra action
            // passed.
            if (enabled) binding.loginNavigationBar.setCloseButtonForActivity(activity, null)
            else binding.loginNavigationBar.hideCloseButton()
            return Unit
        }

        @JvmStatic
        fun updateContactEnabled(binding: ActivityLoginBinding, activity: LoginActivity, enabled: Boolean): Any {
            // The button is hidden first. When the flag is false it stays hidden; when it is true,
            // setContactButtonForActivity sets it up with the call-us navigation.
            binding.loginNavigationBar.binding.navigationbarContactButton.visibility = View.GONE
            if (enabled) binding.loginNavigationBar.setContactButtonForActivity(activity) { onContactUsClicked(activity) }
            return Unit
        }

        @JvmStatic
        fun updateNavBarVisibility(binding: ActivityLoginBinding, hidden: Boolean): Any {
            // GONE rather than INVISIBLE, so the content takes the bar's space.
            binding.loginNavigationBar.visibility = if (hidden) View.GONE else View.VISIBLE
            return Unit
        }

        @JvmStatic
        fun navigateToDestination(activity: LoginActivity, navId: Int): Any {
            activity.navigateTo(navId, null)
            return Unit
        }

        @JvmStatic
        fun onContactUsClicked(activity: LoginActivity): Any {
            activity.navigateTo(R.id.nav_action_call_us, null)
            return Unit
        }
    }
}
