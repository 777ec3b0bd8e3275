/*
 * Shows a full-screen message that the view model loads, switching between a loading dialog, a
 * message view and an error view as the state stream changes. onViewCreated first subscribes to
 * the title, top-navigation flag, state and action streams, then asks the view model to load, and
 * the error view's retry repeats that load. Back handling pops the navigation stack and finishes
 * the hosting activity once nothing can be popped, while the top-bar close button finishes it with
 * RESULT_OK.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentFullScreenMessageBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class FullScreenMessageFragment : AppFragment() {
    private val viewModel: FullScreenMessageViewModel by viewModel()
    private val binding: FragmentFullScreenMessageBinding by viewBinding(FragmentFullScreenMessageBinding::bind)
    /**
     * The dialog is built on first use rather than at construction because requireActivity throws
     * until the fragment is attached; after that, the same dialog is reused for every loading
     * state.
     */
    private val loadingSpinner: ProgressBarDialog by lazy { createLoadingSpinner() }

    override fun handleBackPressed() {
        // navigateUp returns false when there is no destination to go up to, so the activity is
        // closed instead of staying on this screen.
        if (!navController.navigateUp()) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_screen_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The streams are subscribed before the load is requested, so the states that the load
        // produces reach handleState.
        initObservers()
        viewModel.loadMessage()
    }

    private fun initObservers() {
        observeTopBar()
        observeState()
        observeActions()
    }

    private fun observeTopBar() {
        viewModel.title.observe(viewLifecycleOwner, ::updateTitle)
        binding.toolbar.setCloseButtonForFragment(this, null)
        viewModel.shouldShowWithTopNavigation.observe(viewLifecycleOwner, ::updateTopNavigation)
    }

    private fun updateTitle(title: String?) {
        binding.toolbar.apply {
            // A null, empty or whitespace-only title hides the whole toolbar; for example, "  "
            // hides it and "Help" shows it.
            isVisible = !title.isNullOrBlank()
            setTitle(title)
        }
    }

    private fun updateTopNavigation(shouldShowWithTopNavigation: Boolean) {
        if (shouldShowWithTopNavigation) {
            // Close finishes the activity with RESULT_OK, back navigates back with a slide animation
            binding.toolbar.setBackAndCloseButtons(::finishWithResult, ::backWithSlideAnimation)
        } else {
            binding.toolbar.hideCloseButton()
            binding.toolbar.hideBackButton()
        }
    }

    private fun finishWithResult() {
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun backWithSlideAnimation() {
        requireActivity().apply {
            // Inside apply, this call resolves to the fragment's handleBackPressed, so it either
            // pops the nav stack or finishes the activity, and the slide transition is then set on
            // the activity.
            handleBackPressed()
            overridePendingTransition(
                R.anim.lib_slide_in_left,
                R.anim.lib_slide_out_right,
            )
        }
    }

    private fun observeState() {
        viewModel.fullScreenMessageState.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: FullScreenMessageState) {
        when (state) {
            is FullScreenMessageState.Loading -> showLoading()
            is FullScreenMessageState.Success -> {
                hideLoading()
                displayMessage(state.uiMessageAction)
            }
            is FullScreenMessageState.Error -> {
                hideLoading()
                displayError(state.appException)
            }
        }
    }

    private fun createLoadingSpinner(): ProgressBarDialog {
        val activity: Activity = requireActivity()
        return ProgressBarDialog(activity)
    }

    private fun showLoading() {
        loadingSpinner.show()
        // Making both views invisible rather than gone keeps their layout space while the dialog
        // shows, so the screen does not reflow until a result arrives.
        binding.messageView.invisible()
        binding.errorView.invisible()
    }

    private fun hideLoading() {
        loadingSpinner.hide()
    }

    private fun displayMessage(message: MessageView.UIMessageAction) {
        binding.apply {
            messageView.visible()
            // Once a result arrives, the unused view is gone instead of invisible, so it takes up
            // no space.
            errorView.gone()
            messageView.setMessage(message)
        }
    }

    private fun displayError(appException: AppException?) {
        binding.apply {
            messageView.gone()
            errorView.visible()
            // Back from the error view follows the same pop-or-finish rule as system back, and try
            // again reruns the whole load through the view model.
            errorView.setError(appException, ::handleErrorBack, onTryAgain = ::retryLoadMessage)
        }
    }

    private fun retryLoadMessage() {
        viewModel.loadMessage()
    }

    private fun handleErrorBack() {
        handleBackPressed()
    }

    private fun observeActions() {
        viewModel.action.observe(viewLifecycleOwner, ::handleActionEvent)
    }

    private fun handleActionEvent(action: AppAction) {
        // Each action is forwarded unchanged to handleAction, inherited from AppFragment.
        handleAction(action)
    }
}
