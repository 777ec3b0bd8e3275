/*
 * Carries a challenge's texts, lists, image URL, duration, reward points and optional status
 * together as one immutable value with generated equality and copy.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

data class ChallengeDetails(
    val themesList: List<ThemeItem>,
    val imageUrl: String,
    val headerTitle: String,
    val description: String?,
    val duration: Int,
    val bulletsTitle: String?,
    val bulletItems: List<String>?,
    val checklistTitle: String,
    val checklistDescription: String,
    val checklistItems: List<String>,
    val challengesPrimaryCtaLabel: String,
    val completionTitle: String,
    val completionDescription: String?,
    val completionPrimaryCtaLabel: String?,
    val completionPrimaryType2CtaLabel: String?,
    val helpTitle: String?,
    val helpDescription: String?,
    val helpAction: AemAction?,
    val analyticsTag: String,
    val rewardPoints: Int?,
    val challengeStatus: ChallengeStatus? = null,
)
