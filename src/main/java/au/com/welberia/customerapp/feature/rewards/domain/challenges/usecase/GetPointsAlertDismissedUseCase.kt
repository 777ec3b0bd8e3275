/*
 * Reads whether the points alert was dismissed for a given challenge, from the AppSettings key
 * points_alert_dismissed_<challengeId>, defaulting to false. Each construction removes the key
 * challenges_points_alert_dismissed.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class GetPointsAlertDismissedUseCase(
    private val appSettings: AppSettings,
) {
    init {
        // Clears the legacy key that was not scoped to a challenge
        appSettings.remove(arrayOf("challenges_$KEY_CHALLENGES_POINTS_ALERT_DISMISSED"))
    }

    operator fun invoke(challengeId: String): Boolean {
        return appSettings.getBoolean("${KEY_CHALLENGES_POINTS_ALERT_DISMISSED}_$challengeId", false)
    }

    companion object {
        private const val KEY_CHALLENGES_POINTS_ALERT_DISMISSED = "points_alert_dismissed"
    }
}
