/*
 * Carries the theme id, title, description and CTA label, parcelable so it can pass as a
 * navigation argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeCompletedBundle(
    val themeId: String,
    val title: String,
    val description: String,
    val ctaLabel: String
) : Parcelable
