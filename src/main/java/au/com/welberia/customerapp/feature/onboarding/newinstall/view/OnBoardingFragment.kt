/*
 * Runs the first-install onboarding screen: a ViewPager2 of message pages with page dots, a Next
 * button, a Get Started button and a close cross. It shares OnBoardingViewModel with the hosting
 * activity. The view model pushes the page count, which builds the pager, and a last-position
 * flag, which chooses which button shows. Page changes go back to the view model by position. Get
 * Started and the cross both store completion against the app version.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.common.automation.annotations.testsuites.OnboardingSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentOnboardingUserBinding
import au.com.welberia.customerapp.ui.ClosingIcon
import au.com.welberia.customerapp.ui.login.LoginFragmentBase
import au.com.welberia.customerapp.util.getAppVersionName
import au.com.welberia.customerapp.util.setClosingIcon
import com.google.android.material.tabs.TabLayoutMediator
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.appcompat.view.ContextThemeWrapper

@OnboardingSuite
class OnBoardingFragment : LoginFragmentBase() {

    private val binding by viewBinding(FragmentOnboardingUserBinding::bind)
    private val onBoardingViewModel: OnBoardingViewModel by sharedViewModel()
    private var contextThemeWrapper: ContextThemeWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a themed wrapper applies the OnBoardingWithCustomBackground style to
        // this layout only, instead of the activity's own theme.
        contextThemeWrapper = ContextThemeWrapper(activity, R.style.OnBoardingWithCustomBackground)
        val updatedInflater = inflater.cloneInContext(contextThemeWrapper)
        return updatedInflater.inflate(R.layout.fragment_onboarding_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next reports the primary action, then smoothly scrolls one page forward; the new page
        // then reaches the view model through the page-change callback.
        binding.nextButton.setOnClickListener {
            onBoardingViewModel.onPrimaryActionSelected()
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        binding.getStartedButton.setOnClickListener {
            onBoardingViewModel.onPrimaryActionSelected()
            setOnBoardingComplete()
        }
        // The pager is built only once the view model publishes a count, so there are no pages
        // until it emits.
        onBoardingViewModel.onBoardingMessagesCount.observe(viewLifecycleOwner) {
            setupViewPager(it)
        }
        // The flag swaps Next for Get Started on the final page, so only one primary button is
        // shown at a time.
        onBoardingViewModel.isLastPosition.observe(viewLifecycleOwner) {
            updateButtonVisibility(it)
        }
        binding.navbar.setClosingIcon(this, ClosingIcon.CROSS_BUTTON)
        // The cross replaces the default close action and, like Get Started, records onboarding as
        // completed.
        binding.navbar.requireViewById<View>(R.id.navigationbar_close_button).setOnClickListener {
            onBoardingViewModel.onCloseButtonSelected()
            setOnBoardingComplete()
        }
    }

    override fun setNavBarVisibility() {
        // The navigation bar is hidden while onboarding is on screen.
        navigationBarViewModel.navBarHidden.value = true
    }

    private fun updateButtonVisibility(isLastPosition: Boolean) {
        if (isLastPosition) {
            binding.getStartedButton.visible()
            binding.nextButton.invisible()
        } else {
            binding.getStartedButton.invisible()
            binding.nextButton.visible()
        }
    }

    private fun setOnBoardingComplete() {
        // Completion is recorded with the installed app version name taken from the activity.
        onBoardingViewModel.setOnBoardingCompleted(requireActivity().getAppVersionName())
    }

    private fun setupViewPager(onBoardingMessagesCount: Int) {
        binding.viewPager.adapter = OnBoardingMessagesPager(requireActivity(), onBoardingMessagesCount)
        // Each selected position goes to the shared view model, which drives the isLastPosition
        // updates above.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onBoardingViewModel.showOnBoardingMessageAtPosition(position)
            }
        })
        // With 3 messages the dots are attached and shown; with 1 or 0 the tab strip is removed,
        // since a single page needs no indicator.
        if (onBoardingMessagesCount > 1) {
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    /**
     * Each page is a new OnBoardingMessagePageFragment with no arguments; which message it shows
     * depends on the position reported to the shared view model.
     */
    inner class OnBoardingMessagesPager(
        fragmentActivity: FragmentActivity,
        val onBoardingMessagesCount: Int
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = onBoardingMessagesCount

        override fun createFragment(position: Int): OnBoardingMessagePageFragment =
            OnBoardingMessagePageFragment()
    }
}
