/*
 * Puts a two-argument composable call from one of six screens into a Function2, keeping both
 * arguments as Object so that one class serves them all. kind picks the target: 0 a roadside
 * assist step status row, 1 policy info, 2 a policy card footer, 3 the quick actions route, 4 the
 * get-help loading state, and any other value the notification list content. invoke casts first
 * and second back to the types that target takes, then passes changedBits with the incoming
 * Composer and changed value.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel;

import E.t_2;
import E.v0_2;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardItemKt;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem;
import au.com.welberia.customerapp.feature.dashboard.view.footer.FooterViewModel;
import au.com.welberia.customerapp.feature.dashboard.view.quickactions.QuickActionsScreenKt;
import au.com.welberia.customerapp.feature.dashboard.view.quickactions.QuickActionsViewModel;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenLoadingStateKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationListV2ScreenKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardRowContentLambda implements Function2 {
    public final int changedBits;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is changedBits, kind, first, second. first and second must have the
     * types the chosen kind expects, because a wrong pairing only shows up in invoke as a
     * ClassCastException.
     */
    public DashboardRowContentLambda(int changedBits, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts changedArg to Integer and composerArg to Composer in the same way;
        // only the targets and the casts of first and second differ.
        switch (kind) {
            case 0:
                return RoadsideAssistsStatusRowKt.recomposeStepStatusItem((v0_2) first, (UiRoadsideAssistStep) second, changedBits, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return PolicyCardItemKt.renderPolicyInfo((v0_2) first, (UiPolicyCardItem) second, changedBits, (Composer) composerArg, (Integer) changedArg);
            case 2:
                // For the footer, first is a t_2 rather than the v0_2 used by kinds 0 and 1, and
                // second is the footer String.
                return PolicyCardItemKt.renderFooter((t_2) first, (String) second, changedBits, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return QuickActionsScreenKt.quickActionsRouteComposable((QuickActionsViewModel) first, (FooterViewModel) second, changedBits, (Composer) composerArg, (Integer) changedArg);
            case 4:
                return GetHelpScreenLoadingStateKt.invokeLoadingState((String) first, (Function0) second, changedBits, (Composer) composerArg, (Integer) changedArg);
            // Kind 5 and every other unmatched kind show the notification list content, with first
            // cast to NotificationsViewModel and second to Function0.
            default:
                return NotificationListV2ScreenKt.contentLambda((NotificationsViewModel) first, (Function0) second, changedBits, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
