/*
 * Hosts the appointment booking flow as a navigation graph and keeps its navigation bar in step
 * with AppointmentNavigationViewModel. The view model publishes LiveData for destinations, back
 * presses, errors and bar state, and the activity turns each emission into a NavController call or
 * a NavigationBar change. Each destination change is reported back to that view model together
 * with the current appointment from AppointmentViewModel. Close and cancel taps check the
 * appointment's createdByDeepLink flag to choose between opening LoginActivity, going back, or
 * running the cancel-booking step.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.ui.error.ErrorData
import au.com.welberia.customerapp.ui.login.LoginActivity
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import app.navigation.actions.NavActionAppointmentToGenericServiceError
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@AppointmentSuite
class AppointmentActivity : BaseActivity() , GrantPermissionView by GrantPermissionViewHandler(),
    CancellableBookingStep {

    private val navigationViewModel: AppointmentNavigationViewModel by viewModel()
    private val appointmentViewModel: AppointmentViewModel by viewModel()
    /**
     * The controller is looked up again on every access, so it only works once setContentView has
     * inflated the nav host.
     */
    private val navController get() = findNavController(R.id.activity_appointment_nav_host)
    private lateinit var navBar: NavigationBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegated permission handler is set up first, because onRequestPermissionsResult
        // forwards every result to it.
        initPermissionHandler(this)
        setContentView(R.layout.activity_appointment)
        // LiveData delivers only to an owner that is at least started, so these callbacks run
        // after onCreate returns, by which time navBar below has been assigned.
        navigationViewModel.run {
            navId.observe(this@AppointmentActivity, ::onNavIdChanged)
            navDirections.observe(this@AppointmentActivity, ::forwardNavDirections)
            backPressed.observe(this@AppointmentActivity, ::onBackPressedChanged)
            errorData.observe(this@AppointmentActivity, ::onErrorDataChanged)
            navBarVisible.observe(this@AppointmentActivity, ::onNavBarVisibleChanged)
            navBarTitleRes.observe(this@AppointmentActivity, ::onNavBarTitleChanged)
            navBarBackButtonShown.observe(this@AppointmentActivity, ::onBackButtonShownChanged)
            navBarCloseButtonShown.observe(this@AppointmentActivity, ::onCloseButtonShownChanged)
            navBarCancelButtonShown.observe(this@AppointmentActivity,::onCancelButtonShownChanged)
        }
        navBar = requireViewById(R.id.fixed_navigationbar_view)
        navBar.setBackButtonForActivity(this)
        // The listener is added before setGraph so that the start destination set by setGraph is
        // reported too; the activity's intent extras become the start destination's arguments.
        navController.addOnDestinationChangedListener(::onNavigationChanged)
        navController.setGraph(R.navigation.nav_appointment_graph, intent.extras)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the delegated GrantPermissionViewHandler.
        handlePermissionResult(requestCode, permissions, grantResults)

    }
    private fun onNavIdChanged(navId: Int) {
        navigateTo(navId = navId)
    }

    private fun onNavigationChanged(
        navController: NavController, destination: NavDestination,
        arguments: Bundle?
    ) {
        // The current appointment is sent with every destination change, so the view model can
        // work out bar state for each destination.
        navigationViewModel.onNavigationChanged(destination = destination,
            appointment = appointmentViewModel.appointment)
    }

    /**
     * The emitted value is ignored; each emission triggers one step back.
     */
    private fun onBackPressedChanged(backPressed: Boolean) {
        handleBackPressed()
    }

    private fun onErrorDataChanged(errorData: ErrorData) {
        handleServiceError(errorData = errorData)
    }

    private fun onCloseButtonShownChanged(shown: Boolean) {
        if (shown) {
            setupCloseButton()
        } else {
            navBar.hideCloseButton()
        }
    }

    /**
     * Hiding uses the same close control that setupCancelButton makes visible.
     */
    private fun onCancelButtonShownChanged(shown: Boolean) {
        if (shown) {
            setupCancelButton()
        } else {
            navBar.hideCloseButton()
        }
    }

    private fun onBackButtonShownChanged(shown: Boolean) {
        if (shown) {
            navBar.setBackButtonForActivity(this)
        } else {
            navBar.hideBackButton()
        }

    }

    /**
     * Hides the back button, shows the close-button view, and routes its taps to the
     * cancel-booking confirmation.
     */
    private fun setupCancelButton() {
        navBar.run {
            val cancelButton = requireViewById<View>(R.id.navigationbar_close_button)

            hideBackButton()

            cancelButton.visibility = View.VISIBLE
            cancelButton.setOnClickListener {
                onCancelButtonClick(it)
            }
        }
    }

    private fun setupCloseButton() {
        val closeButton = navBar.requireViewById<View>(R.id.navigationbar_back_button)
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener(::onCloseButtonClick)
    }

    private fun onCloseButtonClick(v: View) {
        // Only an explicit false opens LoginActivity with a fade transition; true and null both
        // fall back to onBackPressed.
        if (appointmentViewModel.appointment.createdByDeepLink == false) {
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            overridePendingTransition(R.anim.lib_fade_in, R.anim.lib_fade_out)
        } else {
            onBackPressed()
        }
    }

    private fun onNavBarTitleChanged(titleRes: Int) {
        updateNavBarTitle(titleRes)
    }

    private fun onNavBarVisibleChanged(visible: Boolean?) {
        updateNavBarVisibility(visible)
    }

    private fun updateNavBarTitle(titleRes: Int) {
        navBar.setTitle(titleRes)
    }

    private fun updateNavBarVisibility(visible: Boolean?) {
        // A null value leaves the bar's visibility unchanged.
        visible?.let {
            if (visible) {
                navBar.visible()
            } else {
                navBar.gone()
            }
        }
    }

    private fun onCancelButtonClick(v: View) {
        with(appointmentViewModel.appointment) {
            // The dialog is told whether the appointment is being edited, and
            // onCancelBookingConfirmed is passed as its callback.
            showCancelDialog(navBar, isEditing(), ::onCancelBookingConfirmed)
        }
    }

    private fun onCancelBookingConfirmed(confirmed : Boolean) {
        // A non-null flag is reset to false, so a later close tap opens LoginActivity instead of
        // going back; a null flag stays null.
        if (appointmentViewModel.appointment.createdByDeepLink != null){
            appointmentViewModel.appointment.createdByDeepLink = false
        }
        appointmentViewModel.onCancelBookingStep()
    }

    private fun forwardNavDirections(navDirections: NavDirections) {
        navigateTo(navDirections = navDirections)
    }

    fun handleBackPressed() {
        // Nothing left to navigate up to: send the task to the background
        if (!navController.navigateUp()) {
            moveTaskToBack(true)
        }
    }

    private fun handleServiceError(errorData: ErrorData) {
        // The generic service error action is built from the error's type and its transaction
        // type.
        val navAction = NavActionAppointmentToGenericServiceError(
            errorData.errorType,
            errorData.transactionType)
        navController.navigate(navAction)
    }

    fun navigateTo(navDirections: NavDirections) {
        navController.navigate(navDirections)
    }

    fun navigateTo(navId: Int) {
        navController.navigate(navId)
    }
}
