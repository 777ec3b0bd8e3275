/*
 * Turns the flat themes and challenges lists into per-theme groups. Each theme gets an empty
 * bucket, and each challenge is added to the bucket of every theme it lists. Buckets left empty
 * are dropped before the rest are mapped to domain items.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import com.google.gson.annotations.SerializedName

data class ThemesAndChallengesResponse(
    @SerializedName("themes") val themes: List<ThemeItemResponse>,
    @SerializedName("challenges") val challenges: List<ChallengeItemResponse>
) {
    fun toDomainModel(): List<ThemeAndChallengesItem> {
        val themeWithChallenges = themes.map { ThemeWithChallenges(it, mutableListOf(), mutableListOf()) }
        // If two themes share an id, associateBy keeps the last one, so the earlier theme's bucket
        // stays empty and is filtered out.
        val themeIdToThemeMap = themeWithChallenges.associateBy { it.theme.id }

        challenges.forEach { challenge ->
            challenge.themeIds.forEach { themeId ->
                themeIdToThemeMap[themeId]?.let {
                    if (challenge.status == ChallengeStatusResponse.PENDING) {
                        it.pending.add(challenge)
                    } else {
                        it.completed.add(challenge)
                    }
                }
            }
        }

        // Themes without any challenges are left out
        val existingThemes = themeWithChallenges.filter { it.completed.isNotEmpty() || it.pending.isNotEmpty() }

        // The output follows the order of the themes list, and each bucket keeps the challenges in
        // their input order.
        return existingThemes.map { themeWithChallenges ->
            val theme = themeWithChallenges.theme.toDomainModel()
            val pending = themeWithChallenges.pending.map { it.toDomainModel() }
            val completed = themeWithChallenges.completed.map { it.toDomainModel() }
            ThemeAndChallengesItem(
                theme = theme,
                pending = pending,
                completed = completed
            )
        }
    }
}
