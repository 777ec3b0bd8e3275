/*
 * Shows the challenge list as one ViewPager2 page per theme, with a tab for each theme's name. The
 * fragment binds the shared ChallengeListViewModel, observes its theme list, and then asks it to
 * load, passing the saved state. Each successful list gets a new pager adapter, a new
 * TabLayoutMediator, and the starting tab position that the view model reports. Later page changes
 * are reported back to the view model, and onStart is forwarded to it.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.databinding.ChallengeListFragmentBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import com.google.android.material.tabs.TabLayoutMediator
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The challenge list (ChallengeActivity's start): one tab per theme, each page the theme's challenges
 * ([ChallengeListViewPagerAdapter]); the theme in the arguments (`themeId`) is selected first.
 */
class ChallengeListParentFragment : Fragment() {

    private val viewModel: ChallengeListViewModel by viewModel()

    private lateinit var binding: ChallengeListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.challenge_list_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // invalidateAll makes the newly set view model reach the layout expressions straight away.
        binding.mViewModel = viewModel
        binding.invalidateAll()
        binding.navigationBar.apply {
            setTitle(R.string.rewards_challenges_title)
            // The navigation icon finishes the whole activity instead of popping, since this list
            // is the activity's start destination.
            setNavigationOnClickListener { requireActivity().finish() }
        }
        // Only a Success result builds the pager; loading or error results are left to the bound
        // layout.
        viewModel.themeList.observe(viewLifecycleOwner) { result ->
            if (result is RewardResult.Success) showThemes(result)
        }
        // The observer is attached before the load is requested, so no result arrives before it
        // can be shown.
        viewModel.getThemeList(savedInstanceState)
        viewModel.onViewCreated()
    }

    private fun showThemes(result: RewardResult.Success<List<au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem>>) {
        val themes = result.data
        binding.headerView.viewPager.apply {
            // Each Success rebuilds the adapter and attaches a new mediator, so the tabs always
            // match the latest theme list.
            adapter = ChallengeListViewPagerAdapter(this@ChallengeListParentFragment, themes)
            TabLayoutMediator(binding.headerView.tabs, this) { tab, position -> tab.text = themes[position].theme.name }.attach()
            // A negative position, such as -1, becomes the first tab; false jumps straight there
            // without the scroll animation.
            setCurrentItem(viewModel.getCurrentThemeTabPosition().coerceAtLeast(0), false)
            // The callback is registered after the starting tab is set, so the starting selection
            // is not reported through it.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = viewModel.onThemeSelected(position)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, including each return from another screen such as the
        // challenge details.
        viewModel.onStart()
    }
}
