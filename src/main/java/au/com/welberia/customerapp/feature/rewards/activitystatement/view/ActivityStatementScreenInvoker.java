/*
 * Stores every argument of one activity statement screen call and repeats that call with a new
 * composer and int each time invoke runs. The constructor only copies references into public final
 * fields; invoke unboxes its second argument and forwards the twenty stored values, the composer
 * and that int to recomposeScreen in one fixed order, returning its result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ConfigScreenState;

public final class ActivityStatementScreenInvoker implements Function2 {

    /**
     * Here the dashboard action comes first and the ConfigScreenState last among the objects,
     * unlike the content invoker, so the forwarded order must follow this class's own field order.
     */
    public final OnActivityStatementDashboardAction onAction;
    public final ActivityStatementUiState uiState;
    /**
     * Thirteen Function0 callbacks of one type; mixing up two of them still compiles, so their
     * order in the constructor, the fields and the forwarded call has to stay aligned.
     */
    public final Function0 onStatusChanged;
    public final Function0 onAmountEntered;
    public final Function0 onCategoryChanged;
    public final Function0 onSortChanged;
    public final Function0 onReset;
    public final Function0 onDismiss;
    public final Function0 onStatementTypeChanged;
    public final Function0 onSupplierChanged;
    public final Function0 onDateTypeChanged;
    public final Function0 onFromDateChanged;
    public final Function0 onToDateChanged;
    public final Function0 onThemeChanged;
    public final Function0 onLearnMoreLinkClick;
    /**
     * The single Function1, sent after the Function0 group and before the state holder.
     */
    public final Function1 cardContent;
    public final ConfigScreenState stateHolder;
    /**
     * These three ints precede the composer in the forwarded call, and the int passed to invoke is
     * appended after it.
     */
    public final int $changed;
    public final int $composed;
    public final int $composed1;

    public ActivityStatementScreenInvoker(
            OnActivityStatementDashboardAction onAction,
            ActivityStatementUiState uiState,
            Function0 onStatusChanged,
            Function0 onAmountEntered,
            Function0 onCategoryChanged,
            Function0 onSortChanged,
            Function0 onReset,
            Function0 onDismiss,
            Function0 onStatementTypeChanged,
            Function0 onSupplierChanged,
            Function0 onDateTypeChanged,
            Function0 onFromDateChanged,
            Function0 onToDateChanged,
            Function0 onThemeChanged,
            Function0 onLearnMoreLinkClick,
            Function1 cardContent,
            ConfigScreenState stateHolder,
            int $changed,
            int $composed,
            int $composed1) {
        this.onAction = onAction;
        this.uiState = uiState;
        this.onStatusChanged = onStatusChanged;
        this.onAmountEntered = onAmountEntered;
        this.onCategoryChanged = onCategoryChanged;
        this.onSortChanged = onSortChanged;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.onStatementTypeChanged = onStatementTypeChanged;
        this.onSupplierChanged = onSupplierChanged;
        this.onDateTypeChanged = onDateTypeChanged;
        this.onFromDateChanged = onFromDateChanged;
        this.onToDateChanged = onToDateChanged;
        this.onThemeChanged = onThemeChanged;
        this.onLearnMoreLinkClick = onLearnMoreLinkClick;
        this.cardContent = cardContent;
        this.stateHolder = stateHolder;
        this.$changed = $changed;
        this.$composed = $composed;
        this.$composed1 = $composed1;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // Throws NullPointerException on a null argument and ClassCastException on a non-Integer.
        int $composed2 = (Integer) intObj;
        return ActivityStatementRouteKt.recomposeScreen(
                onAction,
                uiState,
                onStatusChanged,
                onAmountEntered,
                onCategoryChanged,
                onSortChanged,
                onReset,
                onDismiss,
                onStatementTypeChanged,
                onSupplierChanged,
                onDateTypeChanged,
                onFromDateChanged,
                onToDateChanged,
                onThemeChanged,
                onLearnMoreLinkClick,
                cardContent,
                stateHolder,
                $changed,
                $composed,
                $composed1,
                composer,
                $composed2
        );
    }
}
