package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem;

import kotlin.jvm.functions.Function2;

/**
 * Maps an item index and its activity statement item to the item's key.
 */
public final class ActivityStatementItemHandler implements Function2 {

    @Override
    public Object invoke(Object index, Object item) {
        // The index must be an Integer and the item a UiActivityStatementItem, or the casts throw.
        return ActivityStatementRouteKt.activityItemKey((Integer) index, (UiActivityStatementItem) item);
    }
}
