package au.com.welberia.customerapp.feature.rewards.view.pointsinfo

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoRoute
import theme.AppTheme

/**
 * Class responsible for providing the content for the RewardsPointsInfoFragment
 *
 * @param rewardsPointsInfoFragment fragment instance that this will be called from.
 */
class RewardsPointsInfoFragmentContent(
    private val rewardsPointsInfoFragment: RewardsPointsInfoFragment,
) {

    /**
     * Called from the fragment's own composition, so the route receives the same fragment instance
     * it is hosted in.
     */
    @Composable
    fun Content() {
        AppTheme(getAppBrand(), false) {
            RewardsPointsInfoRoute(rewardsPointsInfoFragment)
        }
    }
}
