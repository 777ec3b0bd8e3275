/*
 * Hosts the post-upgrade "what's new" screen. It inflates the layout, feeds the ViewModel's
 * message list into the adapter, and sends primary-button taps to onGetStarted. Messages are
 * posted only when onViewReady is called, so that call comes last.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.OnboardingSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentOnboardingUpgradeBinding
import au.com.welberia.customerapp.ui.login.LoginFragmentBase
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@OnboardingSuite
class OnBoardingUpgradeFragment : LoginFragmentBase() {

    private val onBoardingViewModel: OnBoardingUpgradeViewModel by viewModel()
    private val binding: FragmentOnboardingUpgradeBinding by viewBinding(FragmentOnboardingUpgradeBinding::bind)

    /**
     * Lazy, so one adapter exists per fragment instance and is reattached if the view is
     * recreated.
     */
    private val onBoardingMessagesAdapter: OnBoardingUpgradeAdapter by lazy {
        OnBoardingUpgradeAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_onboarding_upgrade, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = onBoardingMessagesAdapter
        // viewLifecycleOwner removes this observer when the view is destroyed, so recreating the
        // view does not stack up observers.
        onBoardingViewModel.onBoardingMessages.observe(viewLifecycleOwner) { messages ->
            onBoardingMessagesAdapter.submitList(messages)
        }
        binding.primaryButton.setOnClickListener { onBoardingViewModel.onGetStarted() }
        // This must come after observe: the messages are posted only here, and an emission made
        // before the observer was registered might not reach it.
        onBoardingViewModel.onViewReady()
    }
}
