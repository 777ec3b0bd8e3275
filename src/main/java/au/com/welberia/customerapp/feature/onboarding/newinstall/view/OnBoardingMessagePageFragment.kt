/*
 * Shows one onboarding page: it inflates its layout under a custom theme, then fills the
 * animation, title and description from the current message of an activity-shared
 * OnBoardingViewModel, and reports each resume as a page view. Because the view model is shared,
 * every page instance shows the same selected message.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.OnboardingSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentOnboardingUserPageBinding
import androidx.appcompat.view.ContextThemeWrapper
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OnboardingSuite
class OnBoardingMessagePageFragment : BaseFragment() {

    private val onBoardingViewModel: OnBoardingViewModel by sharedViewModel()
    private val binding: FragmentOnboardingUserPageBinding by viewBinding(FragmentOnboardingUserPageBinding::bind)
    private lateinit var contextThemeWrapper: ContextThemeWrapper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The themed inflater applies the style's attributes to this layout only and leaves the
        // activity theme as it is.
        contextThemeWrapper = ContextThemeWrapper(activity, R.style.OnBoardingWithCustomBackground)
        return inflater.cloneInContext(contextThemeWrapper)
            .inflate(R.layout.fragment_onboarding_user_page, container, false)
    }

    override fun onResume() {
        super.onResume()
        // If no position has been selected yet, the current message is null and nothing is
        // tracked.
        onBoardingViewModel.onPageShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBoardingViewModel.currentMessage.observe(viewLifecycleOwner) {
            // A message without an animation keeps whatever animation the view already holds, and
            // that one is replayed.
            it.animationResId?.let { binding.animation.setAnimation(it) }
            binding.animation.playAnimation()
            binding.title.setText(it.headingTextResId)
            binding.description.setText(it.bodyTextResId)
        }
    }
}
