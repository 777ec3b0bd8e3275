/*
 * Shows the new challenge preview once an animation finishes, by setting uiModel on the fragment's
 * challengePreview view.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import android.animation.Animator
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIChallengePreview

class ShowChallengeDoOnEndListener(
    private val fragment: RewardsDashboardExploreFragment,
    private val uiModel: UIChallengePreview
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.challengePreview.setChallengePreview(uiModel)
    }

    /**
     * Only the end callback acts; the repeat, cancel and start callbacks do nothing.
     */
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator){}
    override fun onAnimationStart(animation: Animator){}
}
