/*
 * Hosts the pre-login screen as Compose content inside a fragment, handing it the view model, a
 * registration link handler and a callback that opens the call-us screen. Once the view exists,
 * the fragment creates a progress dialog, asks the view model for pre-login details and observes
 * its spinner and action streams. The dialog is shared between the spinner observer and
 * onDestroyView.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.welberia.customerapp.common.automation.annotations.testsuites.LoginSuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.LinkHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

@LoginSuite
class PreLoginFragment : AppFragment() {

    private val viewModel: PreLoginViewModel by viewModel()

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressBarDialog: ProgressBarDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // fragment itself is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(getAppBrand(), false) {
                PreLoginScreen(
                    viewModel = viewModel,
                    registrationLinkHandler = LinkHandler(LocalContext.current)
                        .setFragment(this@PreLoginFragment).setup()
                ) {
                    // Trailing lambda given to PreLoginScreen; it launches the call-us activity
                    // from the hosting activity.
                    CallUsActivity.startActivity(requireActivity())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObservers, because toggleSpinner uses the dialog.
        progressBarDialog = ProgressBarDialog(requireContext())
        viewModel.getPreLoginDetails()
        setupObservers()
    }

    override fun onDestroyView() {
        // Dismissed here so a showing dialog does not outlive the fragment's view.
        progressBarDialog.dismiss()
        super.onDestroyView()
    }

    private fun setupObservers() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.showSpinner.observe(viewLifecycleOwner, ::toggleSpinner)
        viewModel.onAction.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun toggleSpinner(showSpinner: Boolean) {
        if (showSpinner) {
            progressBarDialog.show()
        } else {
            progressBarDialog.dismiss()
        }
    }
}
