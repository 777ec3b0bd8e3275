/*
 * Shows the rewards consent screen, whose body is built at run time from server data, and lets the
 * user join or decline. consentContent fills the content container through FieldGroupMapper, and
 * actions from those fields go to handleAction and the action handler. registerRewards reports the
 * join and, on success, leads to the congratulations screen. closeScreen finishes the activity,
 * and registrationUiErrorMessage fills the error view. Both requests drive one shared loading
 * indicator, and an error from either shows the error view, whose buttons retry or leave.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.onboarding.RewardsOnboardingSuite
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.FunctionObserver
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import nz.co.state.R

/**
 * The rewards consents: the consent content from the server, join (registers the member, then the
 * congratulations) and decline. A registration error shows its message in the error view.
 */
@RewardsOnboardingSuite
class RewardsConsentFragment : Fragment(R.layout.rewards_consent_fragment) {

    private val binding by viewBinding(RewardsConsentBindingFunction())

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        RewardsConsentViewModelProvider(this, null, RewardsConsentFragmentOwnerProducer(this), null, null)() as RewardsConsentsViewModel
    }

    private val actionHandler by lazy(LazyThreadSafetyMode.NONE) { RewardsConsentActionHandlerProvider(this, null, null)() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        with(binding) {
            toolbar.setBackButtonForFragment(this@RewardsConsentFragment, null)
            (content.thirdView).setOnClickListener(RewardsConsentClickListener(this@RewardsConsentFragment, 0))
            (content.firstView).setOnClickListener(RewardsConsentClickListener(this@RewardsConsentFragment, 1))
            errorView.primaryButtonListener = { RewardsConsentSupplier(this@RewardsConsentFragment, 0)() }
            errorView.secondaryButtonListener = { RewardsConsentSupplier(this@RewardsConsentFragment, 1)() }
        }
        viewModel.consentContent.observe(viewLifecycleOwner, FunctionObserver(RewardsConsentResultHandler(this, 1)))
        viewModel.registerRewards.observe(viewLifecycleOwner, FunctionObserver(RewardsConsentResultHandler(this, 2)))
        viewModel.closeScreen.observe(viewLifecycleOwner, FunctionObserver(RewardsConsentResultHandler(this, 3)))
        viewModel.registrationUiErrorMessage.observe(viewLifecycleOwner, FunctionObserver(RewardsConsentResultHandler(this, 4)))
        // Called after every observer is attached, so the values it posts are delivered to them.
        viewModel.onInitialise(savedInstanceState)
    }

    /**
     * Forwards an action from the server-built consent fields to the action handler, which is
     * created on first use.
     */
    fun handleAction(action: AppAction) {
        actionHandler.handleAction(action)
    }

    companion object {
        @JvmStatic
        fun onPrimaryClick(fragment: RewardsConsentFragment, view: View) {
            fragment.viewModel.onJoin()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: RewardsConsentFragment, view: View) {
            fragment.viewModel.onDoItLater()
            // The view model is told first, then the decline destination is opened.
            fragment.findNavController().navigate(R.id.rewards_consent_to_join_decline)
        }

        @JvmStatic
        fun providePrimaryValue(fragment: RewardsConsentFragment) {
            // The error view is hidden before the retry, so the next loading or error state starts
            // from a clear screen.
            fragment.binding.errorView.visibility = View.GONE
            fragment.viewModel.onErrorPrimaryClicked()
        }

        @JvmStatic
        fun provideSecondaryValue(fragment: RewardsConsentFragment) {
            // Leaves the whole flow from the error view.
            fragment.requireActivity().finish()
        }

        /** Shows the loading indicator over the content while [loading] is true. */
        @JvmStatic
        fun handleFlag(fragment: RewardsConsentFragment, loading: Boolean?) {
            // A null flag counts as not loading.
            fragment.binding.loadingIndicator.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun handleRewardResult(fragment: RewardsConsentFragment, result: RewardResult<*>) {
            // Every result sets the indicator, so it turns off when the request ends in either
            // Success or Error.
            handleFlag(fragment, result is RewardResult.Loading)
            // On Success, the consent fields are built from the DynamicData into the content's
            // second view, which must be a LinearLayoutCompat. Any other result apart from Error
            // changes only the indicator.
            when (result) {
                is RewardResult.Success -> FieldGroupMapper(
                    result.data as DynamicData,
                    fragment.binding.content.secondView as LinearLayoutCompat,
                ).map(RewardsConsentActionFunction(fragment))
                is RewardResult.Error -> fragment.showError(result)
                else -> Unit
            }
        }

        @JvmStatic
        fun handleSecondaryRewardResult(fragment: RewardsConsentFragment, result: RewardResult<*>) {
            handleFlag(fragment, result is RewardResult.Loading)
            // Success goes on to the congratulations screen. Error shows the exception in the
            // error view, which stays visible until retry hides it.
            when (result) {
                is RewardResult.Success -> fragment.findNavController().navigate(R.id.rewards_consent_to_join_congrats)
                is RewardResult.Error -> fragment.showError(result)
                else -> Unit
            }
        }

        @JvmStatic
        fun handleEvent(fragment: RewardsConsentFragment, unit: Unit) {
            fragment.requireActivity().finish()
        }

        @JvmStatic
        fun handleUiError(fragment: RewardsConsentFragment, error: RewardsConsentUiError) {
            with(fragment.binding.errorView) {
                setHeader(error.title)
                setDescription(error.message)
                // With no button label, the error view keeps its current label.
                error.button?.let { setButtonLabel(it) }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Used for request errors: the exception is handed to the error view to render. handleUiError,
     * by contrast, sets the header and description from the view model's text.
     */
    private fun showError(result: RewardResult.Error<*>) {
        binding.errorView.error = result.exception
        binding.errorView.visibility = View.VISIBLE
    }
}
