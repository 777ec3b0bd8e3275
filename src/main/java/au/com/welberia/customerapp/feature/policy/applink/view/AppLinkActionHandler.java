package au.com.welberia.customerapp.feature.policy.applink.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback for AppLinkFragment; classId picks which of the fragment's onAction
 * lambdas (alerts or fields) this instance stands for. Both hand the incoming AppAction to the
 * fragment's handleAction.
 */
public final class AppLinkActionHandler implements Function1 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final AppLinkFragment fragment;

    public AppLinkActionHandler(AppLinkFragment appLinkFragment, int i) {
        this.classId = i;
        this.fragment = appLinkFragment;
    }

    /**
     * The argument must be an AppAction or the cast throws ClassCastException before
     * handleAction runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // As the alerts' onAction lambda in addComponents does; handleAction is open, so a
                // subclass override still runs.
                this.fragment.handleAction((AppAction) obj);
                return Unit.INSTANCE;
            default:
                // As the fields' onAction lambda in addComponents does.
                this.fragment.handleAction((AppAction) obj);
                return Unit.INSTANCE;
        }
    }
}
