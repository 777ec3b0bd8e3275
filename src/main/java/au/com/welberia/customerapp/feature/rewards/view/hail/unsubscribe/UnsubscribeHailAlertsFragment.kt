/*
 * Shows the screen that asks the user to confirm turning off hail alerts. Its view model starts
 * loading the screen content when the fragment is created. Three LiveData streams then drive the
 * view. The load state shows errors with a reload retry. The unsubscribe state navigates to the
 * success screen with the returned content, or shows errors that retry through onRetry. The
 * display data fills the header, the labels and an optional terms link. The primary button
 * disables the alerts and the secondary button declines.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsUnsubscribeSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.databinding.FragmentUnsubscribeHailAlertsBinding
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import nz.co.state.R

@HailAlertsUnsubscribeSuite
class UnsubscribeHailAlertsFragment :
    BaseFlowFragment<FragmentUnsubscribeHailAlertsBinding,
        UnsubscribeHailAlertsViewModel.Listener, UnsubscribeHailAlertsViewModel>() {

    override val viewModel: UnsubscribeHailAlertsViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_unsubscribe_hail_alerts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than onViewCreated fetches once per fragment instance instead
        // of on every view recreation, and the LiveData keeps the latest state until the view
        // observes it.
        viewModel.getUnsubscribeHailAlertsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.run {
            setBackButtonForFragment(this@UnsubscribeHailAlertsFragment, null)
            setTitle(getString(R.string.rewards_disable_hail_alerts_title))
        }
        binding.viewModel = viewModel
        binding.secondaryButton.setOnClickListener {
            // Sets the cancelled result right away, before the view model emits the decline event,
            // which the activity also turns into a cancelled finish.
            activity?.setResult(Activity.RESULT_CANCELED)
            viewModel.onDeclineSelected()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.onDisableSelected()
        }
        subscribeUi()
    }

    /**
     * Only errors change the view here, and the error view's button repeats the initial content
     * load.
     */
    private fun handleUiState(state: RewardResult<Unit>) {
        when (state) {
            is RewardResult.Error -> {
                binding.errorView.run {
                    error = state.errorOrNull
                    primaryButtonListener = { viewModel.getUnsubscribeHailAlertsData() }
                }
            }
            else -> {}
        }
    }

    /**
     * On success, the returned content becomes the navigation argument for the success
     * destination. On error, the retry calls onRetry rather than reloading the screen content.
     */
    private fun handleUnsubscribeState(state: RewardResult<UnsubscribeHailSuccessContent>) {
        when (state) {
            is RewardResult.Success -> {
                findNavController().navigate(
                    UnsubscribeHailAlertsFragmentDirections.actionToUnsubscribeHailAlertsSuccess(state.data)
                )
            }
            is RewardResult.Error -> {
                binding.errorView.run {
                    error = state.errorOrNull
                    primaryButtonListener = { viewModel.onRetry() }
                }
            }
            else -> {}
        }
    }

    private fun subscribeUi() {
        // Observers are tied to viewLifecycleOwner so they detach when the view is destroyed and
        // never write to a stale binding.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.unsubscribeUiStateLiveData.observe(viewLifecycleOwner, ::handleUnsubscribeState)
        viewModel.unsubscribeHailAlertsUiData.observe(viewLifecycleOwner) {
            binding.apply {
                details = it
                sectionHeader.apply {
                    setHeader(it.disableTitle)
                    updateLayout()
                }
                primaryInfoLabel.setDetailsText(it.disableDescription)
                secondaryInfoLabel.setDetailsText(it.disableFooter)
                actionView.apply {
                    val actionData = it.disableTermsAndConditionsAction
                    // With no terms action the row is hidden. When an action has a null uri, the
                    // link still shows but tapping it opens nothing.
                    if (actionData != null) {
                        setActionText(actionData.title)
                        setOnActionListener {
                            actionData.uri?.run { openUrl(this) }
                        }
                        visible()
                    } else {
                        gone()
                    }
                }
            }
        }
    }
}
