/*
 * Builds one page fragment per theme for ViewPager2, using the host fragment's child fragment
 * manager and lifecycle. Pages follow the order of the themes list passed in at construction.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem.AemChallengeListFragment
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic.GenericChallengeListFragment

class ChallengeListViewPagerAdapter(
    fragment: Fragment,
    private val themes: List<ThemeAndChallengesItem>,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    companion object {
        const val RED_CROSS_THEME_ID = "1"
    }

    override fun getItemCount(): Int = themes.size

    override fun createFragment(position: Int): Fragment {
        val themeId = themes[position].theme.id
        // Only theme id "1" gets the Aem fragment. Any other id, such as "2", gets the generic
        // one, and both receive just the id.
        return if (themeId == Companion.RED_CROSS_THEME_ID) {
            AemChallengeListFragment.newInstance(themeId)
        } else {
            GenericChallengeListFragment.newInstance(themeId)
        }
    }
}
