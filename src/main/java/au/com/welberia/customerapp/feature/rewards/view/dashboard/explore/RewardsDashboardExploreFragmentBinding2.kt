/*
 * Turns a root View into a RewardsDashboardExploreFragmentBinding by calling the generated bind
 * method, as a reusable function object.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.view.View
import au.com.welberia.customerapp.databinding.RewardsDashboardExploreFragmentBinding

/**
 * Binds the fragment's root [View] to its [RewardsDashboardExploreFragmentBinding].
 */
@Suppress("ClassName")
internal object RewardsDashboardExploreFragmentBinding2 :
    (View) -> RewardsDashboardExploreFragmentBinding {
    override fun invoke(p1: View): RewardsDashboardExploreFragmentBinding {
        // p1 must be the root of the layout this binding class was generated from.
        return RewardsDashboardExploreFragmentBinding.bind(p1)
    }
}
