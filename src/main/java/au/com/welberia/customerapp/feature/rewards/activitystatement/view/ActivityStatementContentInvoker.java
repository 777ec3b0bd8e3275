/*
 * Keeps all arguments of one activity statement content call and repeats that call each time it is
 * invoked with a composer and an int. Nothing is computed here: the constructor stores eighteen
 * values and invoke forwards them, followed by the composer and the unboxed int, to
 * recomposeContent, returning its result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ConfigScreenState;

public final class ActivityStatementContentInvoker implements Function2 {

    public final ConfigScreenState stateHolder;
    public final OnActivityStatementDashboardAction dashboardAction;
    /**
     * The twelve Function0 callbacks are forwarded in this declared order; since they share one
     * type, reordering them here or at the call site would compile yet wire the wrong action to a
     * control.
     */
    public final Function0 onRefresh;
    public final Function0 onRetryFullScreenError;
    public final Function0 onErrorAlertRetry;
    public final Function0 onErrorAlertClose;
    public final Function0 onTabSelected;
    public final Function0 onAmountClick;
    public final Function0 onViewAllClick;
    public final Function0 onRefineSelectorTrailingClick;
    public final Function0 onCardActionClick;
    public final Function0 onRowClick;
    public final Function0 onLoadMore;
    public final Function0 onRetryPagination;
    /**
     * The only Function1 callback, forwarded directly after the Function0 group.
     */
    public final Function1 onAction;
    /**
     * The stored ints go before the composer in the forwarded call; the int given to invoke
     * becomes the final argument.
     */
    public final int $changed;
    public final int $composed;
    public final int $composed1;

    public ActivityStatementContentInvoker(
            ConfigScreenState stateHolder,
            OnActivityStatementDashboardAction dashboardAction,
            Function0 onRefresh,
            Function0 onRetryFullScreenError,
            Function0 onErrorAlertRetry,
            Function0 onErrorAlertClose,
            Function0 onTabSelected,
            Function0 onAmountClick,
            Function0 onViewAllClick,
            Function0 onRefineSelectorTrailingClick,
            Function0 onCardActionClick,
            Function0 onRowClick,
            Function0 onLoadMore,
            Function0 onRetryPagination,
            Function1 onAction,
            int $changed,
            int $composed,
            int $composed1) {
        this.stateHolder = stateHolder;
        this.dashboardAction = dashboardAction;
        this.onRefresh = onRefresh;
        this.onRetryFullScreenError = onRetryFullScreenError;
        this.onErrorAlertRetry = onErrorAlertRetry;
        this.onErrorAlertClose = onErrorAlertClose;
        this.onTabSelected = onTabSelected;
        this.onAmountClick = onAmountClick;
        this.onViewAllClick = onViewAllClick;
        this.onRefineSelectorTrailingClick = onRefineSelectorTrailingClick;
        this.onCardActionClick = onCardActionClick;
        this.onRowClick = onRowClick;
        this.onLoadMore = onLoadMore;
        this.onRetryPagination = onRetryPagination;
        this.onAction = onAction;
        this.$changed = $changed;
        this.$composed = $composed;
        this.$composed1 = $composed1;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // A null or non-Integer second argument fails here, before anything is forwarded.
        int $composed2 = (Integer) intObj;
        return ActivityStatementRouteKt.recomposeContent(stateHolder, dashboardAction, onRefresh, onRetryFullScreenError, onErrorAlertRetry, onErrorAlertClose, onTabSelected, onAmountClick, onViewAllClick, onRefineSelectorTrailingClick, onCardActionClick, onRowClick, onLoadMore, onRetryPagination, onAction, $changed, $composed, $composed1, composer, $composed2);
    }
}
