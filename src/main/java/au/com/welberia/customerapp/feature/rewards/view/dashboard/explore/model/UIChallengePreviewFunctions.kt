@file:JvmName("UIChallengePreviewKt")

package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import android.content.Context
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.util.isGreaterThan
import nz.co.state.R

/**
 * Preview shown when there is no challenge to display.
 */
fun emptyChallengeState(context: Context) = context.run {
    val title = getString(R.string.rewards_you_ve_made_your_world_safer)
    val message = getString(R.string.rewards_empty_challenge_preview_message)

    // The empty state always uses its own icon.
    UIChallengePreview(
        title,
        message,
        R.drawable.ic_challenge_empty
    )
}

/**
 * Builds the preview for a challenge, mentioning the reward points when there are any.
 */
fun ChallengeItem.toUIModel(context: Context): UIChallengePreview {
    // Points are mentioned only when above zero; with zero the plain message is shown.
    val previewMessage = if (rewardPoints.isGreaterThan(0)) {
        // The format string takes the points first and the message second.
        context.getString(R.string.rewards_challenge_preview_points_message, rewardPoints, message)
    } else {
        message
    }

    return UIChallengePreview(
        title,
        previewMessage!!,
        R.drawable.ic_challenge_picto
    )
}
