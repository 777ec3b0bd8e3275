/*
 * Records in app settings that one challenge's points alert was dismissed.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class SetPointsAlertDismissedUseCase(
    private val appSettings: AppSettings
) {
    /**
     * The key joins the prefix, an underscore and the id, so id abc gives
     * points_alert_dismissed_abc; repeat calls just write true again.
     */
    operator fun invoke(challengeId: String) {
        // One dismissal flag per challenge
        appSettings.setBoolean(
            KEY_CHALLENGES_POINTS_ALERT_DISMISSED + "_" + challengeId,
            true
        )
    }

    companion object {
        private const val KEY_CHALLENGES_POINTS_ALERT_DISMISSED = "points_alert_dismissed"
    }
}
