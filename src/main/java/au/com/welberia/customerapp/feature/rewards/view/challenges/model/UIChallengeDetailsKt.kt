/*
 * Converts domain challenge details into the screen model, formatting the duration through a
 * string resource and turning status and reward points into display values; a Context is needed
 * for that lookup.
 */
@file:JvmName("UIChallengeDetailsKt")

package au.com.welberia.customerapp.feature.rewards.view.challenges.model

import android.content.Context
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import nz.co.state.R

fun ChallengeDetails.toUIModel(context: Context) =
    UIChallengeDetails(
        imageUrl = imageUrl,
        headerTitle = headerTitle,
        description = description,
        duration = context.getString(
            R.string.rewards_challenge_duration,
            duration,
        ),
        showDone = challengeStatus == ChallengeStatus.COMPLETED,
        bulletsTitle = bulletsTitle,
        bulletsItems = bulletItems,
        checklistTitle = checklistTitle,
        checklistDescription = checklistDescription,
        checklistItems = checklistItems,
        helpTitle = helpTitle,
        helpDescription = helpDescription,
        helpAction = helpAction,
        points = rewardPoints?.toString(),
        challengesPrimaryCtaLabel = challengesPrimaryCtaLabel,
    )
