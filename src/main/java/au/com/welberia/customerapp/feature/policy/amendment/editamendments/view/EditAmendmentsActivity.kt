/*
 * Runs the policy amendment editing flow by hosting a navigation graph whose start point and later
 * moves are decided by the view model. On a fresh start onCreate passes the navigation arguments
 * to the view model. Observers then turn its events into graph rebuilds, navigations, finishing
 * the activity, or unprocessable-error UI. That error UI can be a dialog or an inline error view.
 * Either one can open the dialer by storing the phone numbers and starting the country service,
 * which calls back through the listener methods to choose the local or overseas number.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.navigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import au.com.welberia.customerapp.databinding.ActivityEditAmendmentsBinding
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@PolicySuite
class EditAmendmentsActivity : BaseActivity(),
    GrantPermissionView by GrantPermissionViewHandler(),
    NavigatorById,
    CountryServiceListener {
    val args: EditAmendmentsActivityArgs by navArgs()
    private val viewModel: EditAmendmentsActivityViewModel by viewModel()
    private val errorLogger: ErrorLogger by inject()
    /**
     * Built lazily, so the service is only created the first time openCallDialer runs. The
     * activity is passed as each of its first three arguments.
     */
    private val countryService by lazy {
        CountryService(
            this,
            this,
            this,
            errorLogger
        )
    }

    /**
     * Nullable and cleared in onDestroy so the view hierarchy is not held after destruction.
     * showUnprocessableExceptionScreen does nothing while it is null.
     */
    private var binding: ActivityEditAmendmentsBinding? = null

    /**
     * Written by openCallDialer just before the country service starts and read later by the
     * listener callbacks, so these hold the numbers from the most recent call action.
     */
    private var localContact: String? = null
    private var overseasContact: String? = null

    // region init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prepares the delegated permission handler for this activity. onRequestPermissionsResult
        // later forwards results to it.
        initPermissionHandler(this)
        binding = ActivityEditAmendmentsBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }

        // The flag is true only on a fresh start and false after recreation, so the view model can
        // tell the two apart when handling its cached amendment authority.
        viewModel.clearAmendmentAuthorityCache(savedInstanceState == null)

        setupNavGraphObservables()
        setupUnprocessableObservables()

        // The initial destination is requested only on a fresh start. After recreation the view
        // model and navigation state are kept, so this is skipped.
        if (savedInstanceState == null) {
            // True marks this initial request. Later requests from navigateToDestination pass
            // false.
            viewModel.setEditAmendmentDestination(
                true,
                args.policyId,
                args.assetId,
                args.assetType,
                args.editAmendmentDestination
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    private fun setupNavGraphObservables() {
        // Rebuilds the graph starting at the effective date screen instead of pushing that screen
        // onto the current back stack.
        viewModel.navigateToEffectiveDateScreen.observe(this) {
            setGraphWithStartDestination(R.id.fragment_effective_date_dest)
        }
        viewModel.startNavigationWithDestination.observe(this) { setGraphWithStartDestination(it) }
        viewModel.navigateToDestination.observe(this) { navigateTo(it) }
        viewModel.closeAmendmentsFlow.observe(this) { finish() }
    }

    private fun setupUnprocessableObservables() {
        viewModel.showUnprocessableExceptionDialog.observe(this) {
            showUnprocessableExceptionDialog(it)
        }

        viewModel.showUnprocessableExceptionScreen.observe(this) {
            showUnprocessableExceptionScreen(it)
        }
    }
    // endregion

    // region nav functions
    @Suppress("UnsafeNavControllerUsage")
    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        // A null bundle is passed, so destinations reached by id get no extra arguments from here.
        findNavController().navigate(navId, null, navOptions)
    }

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    /**
     * Inflating a fresh graph and calling setGraph replaces the current graph and its back stack.
     * The activity's navigation args become the start destination's arguments.
     */
    private fun setGraphWithStartDestination(startDestinationId: Int) {
        findNavController().navInflater.inflate(R.navigation.nav_edit_amendments)
            .apply { setStartDestination(startDestinationId) }
            .also { findNavController().setGraph(it, args.toBundle()) }
    }

    /**
     * Other screens request a new destination through here. The request goes to the view model
     * with false, and the result comes back through the observers in setupNavGraphObservables.
     */
    fun navigateToDestination(
        editAmendmentDestination: EditAmendmentDestination,
        policyId: String?,
        assetId: String?,
        assetType: String?
    ) {
        viewModel.setEditAmendmentDestination(
            false,
            policyId,
            assetId,
            assetType,
            editAmendmentDestination
        )
    }
    // endregion

    // region nav utils
    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The false third argument means the popped destinations' state is not saved for later
        // restoration.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun onBackPressed() {
        // The view model handles back first. Default back handling, which can finish the activity,
        // runs only when it returns false.
        if (!viewModel.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Navigator back requests go through the same view model check as the system back button.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    private fun findNavController() = Navigation.findNavController(this, R.id.edit_amendments_nav_host)
    // endregion

    // region unprocessable dialog functions and behaviour
    private fun showUnprocessableExceptionDialog(errorData: ServiceError) {
        // A positive button is added only when the error has a CALL action, labelled with that
        // action's text. Otherwise only the cancel button appears.
        MaterialAlertDialogBuilder(this).apply {
            setTitle(errorData.header)
            setMessage(errorData.description)
            errorData.actions
                ?.firstOrNull { it.type == ActionType.CALL }
                ?.let { action ->
                    setPositiveButton(action.text) { di, _ ->
                        di.dismiss()
                        viewModel.onClickCallUsUnprocessableExceptionDialog()
                        openCallDialer(errorData)
                    }
                }
            // Cancelling fires both the cancel and dismiss listeners, while the positive button
            // only dismisses. So onCancelUnprocessableExceptionDialog runs only for cancellation.
            setNegativeButton(R.string.generic_unprocessable_error_cancel_button) { di, _ ->
                di.cancel()
            }
            // Fires however the dialog closes, so the view model always hides the shown error.
            setOnDismissListener {
                viewModel.hideUnprocessableError()
            }
            setOnCancelListener {
                viewModel.onCancelUnprocessableExceptionDialog()
            }
            show()
        }
    }

    private fun showUnprocessableExceptionScreen(unprocessableException: AppException.UnprocessableException) {
        binding
            ?.errorView
            ?.let {
                crossfade(listOf(it), it)
                it.setError(
                    unprocessableException,
                    {
                        // When the exception has no data, the call-us callback does nothing and
                        // does not notify the view model.
                        unprocessableException.data
                            ?.apply {
                                viewModel.onClickCallUsUnprocessableExceptionScreen()
                                openCallDialer(this)
                            }
                    },
                    { viewModel.onClickBackToPolicyDetailsUnprocessableExceptionScreen() }
                )
            }
    }

    private fun openCallDialer(error: ServiceError) {
        // Returns without starting the country service when there is no CALL action or it has no
        // contacts.
        val contacts = error
            .actions
            ?.firstOrNull { it.type == ActionType.CALL }
            ?.contacts
            ?: return
        // Either number stays null if its entry is missing, and makeCall then receives null.
        localContact = contacts.localPhoneNumber?.contact
        overseasContact = contacts.overseasPhoneNumber?.contact

        countryService.start()
    }
    // endregion

    // region country service listener functions
    override fun handleCountryFound(countryCode: String) {
        // The match is exact and case-sensitive. "au" uses the local number, and any other code,
        // including "AU", uses the overseas number.
        if (countryCode == "au") {
            makeCall(this, localContact)
        } else {
            makeCall(this, overseasContact)
        }
    }

    /**
     * When no country is found, the local number is used.
     */
    override fun handleCountryNotFound() {
        makeCall(this, localContact)
    }
    // endregion

}
