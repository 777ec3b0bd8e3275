package au.com.welberia.customerapp.feature.rewards.view.activitystatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction
import au.com.welberia.customerapp.feature.rewards.view.dashboard.Tabs
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsOrigin
import nz.co.state.R

/**
 * The activity statement screen (activityStatementFragment, the start of the activity statement graph that the
 * rewards dashboard's nav_action_activity_statement and the ACTIVITY_STATEMENT action open): shows
 * [ActivityStatementContent]; back leaves the screen, and the quick actions open the points info, the
 * dashboard's Redeem tab or the gift cards.
 */
class ActivityStatementFragment : Fragment(), OnActivityStatementDashboardAction {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setContent { ActivityStatementContent(this@ActivityStatementFragment).Content() }
        }

    override fun onBackPress() {
        if (!findNavController().navigateUp()) activity?.finish()
    }

    override fun onQuickActionSectionSelect(destination: ActivityStatementQuickAction.Destination) {
        val navController = findNavController()
        when (destination) {
            ActivityStatementQuickAction.Destination.MORE_INFO ->
                navController.navigate(ActivityStatementFragmentDirections.navActionOpenRewardsPointsInfo())
            ActivityStatementQuickAction.Destination.REDEEM ->
                navController.navigate(R.id.benefits_dest, bundleOf("tabPosition" to Tabs.Redeem.ordinal))
            ActivityStatementQuickAction.Destination.GIFT_CARDS ->
                navController.navigate(ActivityStatementFragmentDirections.navActionGiftCardsActivity(GiftCardsOrigin.REWARDS_DASHBOARD))
        }
    }
}
