/*
 * Filters notifications in two stages. The first drops any notification with an identifier stored
 * as dismissed in app settings and returns a new mutable list. That list's type matches the second
 * stage's parameter. The second stage removes, in place, notifications tied to features the
 * current feature status reports as off. Each predicate reads the feature status again for every
 * notification it checks.
 */
package au.com.welberia.customerapp.feature.notifications.domain

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class NotificationFilter(
    private val getFeatureStatus: GetFeatureStatus,
    private val appSettings: AppSettings,
) {

    /**
     * A notification is kept only if none of its identifiers is dismissed; e.g. identifiers {A, B}
     * with dismissed {B} drops it, and an empty input gives an empty list.
     */
    fun removeDismissedNotifications(
        notifications: List<Notification>
    ): MutableList<Notification> {
        // Read once, so every notification is checked against the same dismissed set.
        val dismissed = appSettings.getDismissedNotifications()
        return notifications
            .filter { notification ->
                notification.identifiers.none {
                    dismissed.contains(it)
                }
            }
            .toMutableList()
    }

    // Removes in place and returns the same list.
    fun removeNotificationsForInactiveFeatures(
        notifications: MutableList<Notification>
    ): List<Notification> = notifications.apply {
        // Each pass scans the whole list, so a notification matching any one predicate is removed.
        removeAll(::shouldRemoveLoyaltyPointsEarned)
        removeAll(::shouldRemoveLoyaltyNewPolicyOffer)
        removeAll(::shouldRemoveHailAlertsInvite)
        removeAll(::shouldRemoveHailAlertsWarning)
        removeAll(::shouldRemoveRedCrossInvite)
    }

    /**
     * Points-earned and new-policy-offer notifications both depend on the earn-offers flag.
     */
    private fun shouldRemoveLoyaltyPointsEarned(notification: Notification) =
        IDENTIFIER_LOYALTY_POINTS_EARNED in notification.identifiers &&
                !getFeatureStatus.getFeatureStatus().isEarnOffersEnabled

    private fun shouldRemoveLoyaltyNewPolicyOffer(notification: Notification) =
        IDENTIFIER_LOYALTY_NEW_POLICY_OFFER in notification.identifiers &&
                !getFeatureStatus.getFeatureStatus().isEarnOffersEnabled

    /**
     * The comparison with false means only an explicit false removes hail alert notifications.
     */
    private fun shouldRemoveHailAlertsInvite(notification: Notification) =
        IDENTIFIER_HAIL_ALERTS_INVITE in notification.identifiers &&
                getFeatureStatus.getFeatureStatus().isHailAlertsEnabled == false

    private fun shouldRemoveHailAlertsWarning(notification: Notification) =
        IDENTIFIER_HAIL_ALERTS_WARNING in notification.identifiers &&
                getFeatureStatus.getFeatureStatus().isHailAlertsEnabled == false

    /**
     * Red cross invites depend on the challenge-offers flag.
     */
    private fun shouldRemoveRedCrossInvite(notification: Notification) =
        IDENTIFIER_RED_CROSS_INVITE in notification.identifiers &&
                !getFeatureStatus.getFeatureStatus().isChallengeOffersEnabled
}
