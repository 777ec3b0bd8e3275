/*
 * Adapts three OutageFragment static handlers to Kotlin's one-argument function type. kind picks
 * the handler, the stored fragment is passed first, the value is cast to the type that handler
 * takes, and the handler's result is returned as the function's result.
 */
package au.com.welberia.customerapp.common.error.outage.view;

import kotlin.Unit;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class OutageFragmentCallback implements Function1 {
    public final int kind;
    public final OutageFragment fragment;

    /**
     * Parameters come in fragment, kind order, the reverse of the field order.
     */
    public OutageFragmentCallback(OutageFragment outageFragment, int kind) {
        this.kind = kind;
        this.fragment = outageFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        OutageFragment outageFragment = this.fragment;
        switch (kind) {
            case 0:
                return OutageFragment.showOutageError(outageFragment, (AppException.OutageException) value);
            case 1:
                return OutageFragment.handleAppAction(outageFragment, (AppAction) value);
            default:
                return OutageFragment.finishAllActivities(outageFragment, (Unit) value);
        }
    }
}
