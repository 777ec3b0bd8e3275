/*
 * Back-press callback for the rewards points info screen, plus a no-op instance for previews.
 */
package au.com.welberia.customerapp.feature.rewards.points.info.navigation

interface OnRewardsPointsInfoAction {

    fun onBackPress()

    companion object {
        val previewMock = object : OnRewardsPointsInfoAction {
            override fun onBackPress() {}
        }
    }
}
