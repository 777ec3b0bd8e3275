/*
 * Carries what a challenge details screen renders and, at construction, derives from the nullable
 * fields the flags that decide which optional sections appear.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.model

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

data class UIChallengeDetails(
    val imageUrl: String,
    val headerTitle: String,
    val description: String?,
    val duration: String,
    val showDone: Boolean,
    val bulletsTitle: String?,
    val bulletsItems: List<String>?,
    val checklistTitle : String,
    val checklistDescription: String,
    val checklistItems: List<String>,
    val helpTitle: String?,
    val helpDescription: String?,
    val helpAction: AemAction?,
    val points: String?,
    val challengesPrimaryCtaLabel: String,
) {

    /**
     * Needs a title and a non-empty list, so a title with an empty list gives false.
     */
    val showBullets: Boolean = bulletsTitle != null && bulletsItems != null && bulletsItems.isNotEmpty()

    val showHelpSummary: Boolean = helpTitle != null && helpDescription != null

    val showHelpLink: Boolean = showHelpSummary && helpAction?.uri != null

    /**
     * The link flag already requires the summary, so this is true exactly when the summary is
     * shown.
     */
    val showHelpSection: Boolean = showHelpSummary || showHelpLink

    val helpLinkText = helpAction?.title

    val showPoints: Boolean = points != null
}
