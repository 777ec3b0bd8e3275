/*
 * Adapts one NotificationFilter to the Function1 shape, with caseId choosing which of its five
 * per-notification checks invoke runs. Cases 0 to 3 pick the loyalty points, new policy offer,
 * hail alerts invite and hail alerts warning checks. The default case, used for 4 and any other
 * value, picks the Red Cross invite check. Each call passes the stored filter and the argument
 * cast to Notification, and returns the check's result.
 */
package app.notifications.filter;

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification;
import au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter;

import kotlin.jvm.functions.Function1;

public final class NotificationFilterCallback implements Function1 {
    public final int caseId;
    public final NotificationFilter filter;

    public NotificationFilterCallback(NotificationFilter notificationFilter, int i) {
        this.caseId = i;
        this.filter = notificationFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return NotificationFilter.shouldRemoveLoyaltyPointsEarned$lambda$0(this.filter, (Notification) obj);
            case 1:
                return NotificationFilter.shouldRemoveLoyaltyNewPolicyOffer$lambda$1(this.filter, (Notification) obj);
            case 2:
                return NotificationFilter.shouldRemoveHailAlertsInvite$lambda$2(this.filter, (Notification) obj);
            case 3:
                return NotificationFilter.shouldRemoveHailAlertsWarning$lambda$3(this.filter, (Notification) obj);
            default:
                return NotificationFilter.shouldRemoveRedCrossInvite$lambda$4(this.filter, (Notification) obj);
        }
    }
}
