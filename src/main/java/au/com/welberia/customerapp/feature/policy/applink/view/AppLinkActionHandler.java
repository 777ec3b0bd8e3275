package au.com.welberia.customerapp.feature.policy.applink.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback for AppLinkFragment; classId picks which fragment handler gets the
 * incoming AppAction.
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
     * The argument must be an AppAction or the cast throws ClassCastException before either
     * handler runs.
     */
    @Override
    public final Object invoke(Object obj) {
        Object handleAction;
        Object handleAlternateAction;
        switch (this.classId) {
            case 0:
                handleAction = AppLinkFragment.handleAction(this.fragment, (AppAction) obj);
                return handleAction;
            default:
                handleAlternateAction = AppLinkFragment.handleAlternateAction(this.fragment, (AppAction) obj);
                return handleAlternateAction;
        }
    }
}
