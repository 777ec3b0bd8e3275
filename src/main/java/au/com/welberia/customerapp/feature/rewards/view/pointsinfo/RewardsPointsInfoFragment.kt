package au.com.welberia.customerapp.feature.rewards.view.pointsinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction

/**
 * The points info screen of the activity statement graph (rewardsPointsInfoFragment): shows
 * [RewardsPointsInfoFragmentContent]; its back press and its primary button leave the screen.
 */
class RewardsPointsInfoFragment : Fragment(), OnRewardsPointsInfoAction {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setContent { RewardsPointsInfoFragmentContent(this@RewardsPointsInfoFragment).Content() }
        }

    override fun onBackPress() {
        if (!findNavController().navigateUp()) activity?.finish()
    }
}
