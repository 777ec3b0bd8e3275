/*
 * Wraps fifteen static composable entry points in one two-argument function, so each can be passed
 * where a callback taking a composer handle and an integer is expected. The constructor stores a
 * value alongside the selecting index. On each call, invoke forwards that stored value first, then
 * the composer and the unboxed integer, to the helper the index picks, and returns its result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables;

import runtime.ComposerHandle;

import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoLoadingKt;

import kotlin.jvm.functions.Function2;

public final class ActivityStatementComposableDispatcher implements Function2 {
    public final int index;
    /**
     * Passed unchanged as the first argument of every helper, whatever the index. The constructor
     * takes value before index, the reverse of the field order.
     */
    public final int value;

    public ActivityStatementComposableDispatcher(int value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        int value = this.value;
        // The casts assume the caller passes a ComposerHandle first and a boxed Integer second.
        // Another type throws ClassCastException, and a null second argument throws
        // NullPointerException when it is unboxed.
        ComposerHandle composer = (ComposerHandle) first;
        int intValue = ((Integer) second).intValue();
        // Cases 0 to 12 go to helpers in this package and case 13 goes to the rewards points info
        // loading file. Any other index, including negatives, reaches RewardsPointsInfoLoading's
        // lambda$2.
        switch (index) {
            case 0:
                return ActivityListLoadingKt.ActivityListLoading3RowsPreview$lambda$1(value, composer, intValue);
            case 1:
                return ActivityListLoadingKt.ActivityListLoadingHeading$lambda$0(value, composer, intValue);
            case 2:
                return ActivityRefreshIndicatorKt.ActivityRefreshIndicatorIdlePreview$lambda$0(value, composer, intValue);
            case 3:
                return ActivityRefreshIndicatorKt.ActivityRefreshIndicatorRefreshingPreview$lambda$0(value, composer, intValue);
            case 4:
                return ActivityStatementDateKt.ActivityStatementDatePreview$lambda$1(value, composer, intValue);
            case 5:
                return ActivityStatementEmptyKt.ActivityStatementEmptyPreview$lambda$1(value, composer, intValue);
            case 6:
                return ActivityStatementEndKt.ActivityStatementEndPreview$lambda$1(value, composer, intValue);
            case 7:
                return ActivityStatementEventItemKt.ActivityStatementEventItemPreview$lambda$1(value, composer, intValue);
            case 8:
                return ActivityStatementHeaderKt.ActivityStatementHeaderPreview$lambda$1(value, composer, intValue);
            case 9:
                return ActivityStatementItemKt.ActivityStatementItemPreview$lambda$0(value, composer, intValue);
            case 10:
                return ActivityStatementListDecorKt.ActivityStatementListDecor$lambda$1(value, composer, intValue);
            case 11:
                return ActivityStatementListDecorKt.ActivityStatementListTopDecorPreview$lambda$4(value, composer, intValue);
            case 12:
                return ActivityStatementPaginationErrorKt.ActivityStatementPaginationErrorPreview$lambda$1(value, composer, intValue);
            case 13:
                return RewardsPointsInfoLoadingKt.ContentHeadingLoading$lambda$0(value, composer, intValue);
            default:
                return RewardsPointsInfoLoadingKt.RewardsPointsInfoLoading$lambda$2(value, composer, intValue);
        }
    }
}
