/*
 * Maps a challenge list entry to its list row model, carrying points as text.
 */
@file:JvmName("UiChallengeListItemKt")

package au.com.welberia.customerapp.feature.rewards.view.challenges.model

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem

/**
 * showDone defaults to false, while the caller sets showPoints instead of it being derived from
 * whether points exist.
 */
fun ChallengeItem.toUIModel(
    showDone: Boolean = false,
    showPoints: Boolean
) : UiChallengeListItem.UiChallengeItem {
    return UiChallengeListItem.UiChallengeItem(
        imageUrl = imageUrl,
        headerTitle = title,
        sku = sku,
        duration = duration,
        points = rewardPoints?.toString(),
        showDone = showDone,
        showPoints = showPoints
    )
}
