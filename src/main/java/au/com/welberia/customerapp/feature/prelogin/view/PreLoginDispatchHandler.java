package au.com.welberia.customerapp.feature.prelogin.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes an action either to the fragment or to the view model.
 *
 * <ul>
 *   <li>idx 0: the fragment's handleAction, as its onAction observer does
 *   <li>any other idx: {@link PreLoginViewModel#handleAction}, as the screen's quick action click does
 * </ul>
 */
public final class PreLoginDispatchHandler implements Function1 {

    /**
     * Selects the target in invoke: 0 routes to the fragment, every other value routes to the view
     * model.
     */
    public final int idx;
    /**
     * Holds a PreLoginFragment when idx is 0 and a PreLoginViewModel otherwise; a mismatch fails
     * with ClassCastException on invoke.
     */
    public final Object vm;

    public PreLoginDispatchHandler(int idx, Object vm) {
        this.idx = idx;
        this.vm = vm;
    }

    @Override
    public Object invoke(Object actionObj) {
        // The action must be an AppAction for idx 0 and an Action otherwise, or the cast throws.
        return switch (idx) {
            case 0 -> {
                ((PreLoginFragment) vm).handleAction((AppAction) actionObj);
                yield Unit.INSTANCE;
            }
            default -> {
                ((PreLoginViewModel) vm).handleAction((Action) actionObj);
                yield Unit.INSTANCE;
            }
        };
    }
}
