/*
 * Picks one of twelve composables by kind and calls it with the captured modifier, flags and
 * index. Kinds 0 and 1 call TextBindings.loadingItem and ProgressIndicators.loadingIndicator
 * directly, passing the stored flags with bit 0 set. Kinds 2 to 10 and the default hand the raw
 * flags, index, Composer and boxed changed value to external helpers, whose return value becomes
 * the result.
 */
package app.compose.internal;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composition.UpdateChangedFlagsKt;

import kotlin.jvm.functions.Function2;

import modifier.ConfigScreenState;

import widgets.TextBindings;

import progress.ProgressIndicators;

import au.com.welberia.customerapp.core.ui.HeaderCardKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimCardLoadingKt;
import au.com.welberia.customerapp.core.ui.composables.policy.PolicyCardLoadingItemKt;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionButtonKt;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionRowKt;
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsInfoLabelKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.components.NotificationCardViewKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityListLoadingKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEmptyKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEndKt;

public final class PreviewDispatchLambda implements Function2 {
    public final int kind;

    public final ConfigScreenState modifier;

    public final int index;

    public final int changedFlags;

    /**
     * No content value is captured; every path receives only the modifier, flags and index plus
     * the Composer.
     */
    public PreviewDispatchLambda(ConfigScreenState configScreenState, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.modifier = configScreenState;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        int changedFlags = this.changedFlags;
        ConfigScreenState configScreenState = this.modifier;
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changedObject;
        switch (kind) {
            case 0:
                // A null check only; the stored flags go in with bit 0 set, e.g. 4 becomes 5.
                num.getClass();
                TextBindings.loadingItem(configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 1:
                num.getClass();
                ProgressIndicators.loadingIndicator(configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 2:
                // From here on the boxed changed value is forwarded without a check, so a null
                // reaches the helper instead of failing here.
                return HeaderCardKt.callHeaderCardSkeleton(configScreenState, changedFlags, index, composer, num);
            case 3:
                return ClaimCardLoadingKt.invokeClaimCardLoading(configScreenState, changedFlags, index, composer, num);
            case 4:
                return PolicyCardLoadingItemKt.invokePolicyCardLoading(configScreenState, changedFlags, index, composer, num);
            case 5:
                return QuickActionButtonKt.quickActionButtonSkeletonScope(configScreenState, changedFlags, index, composer, num);
            case 6:
                return QuickActionRowKt.quickActionRowSkeletonContent(configScreenState, changedFlags, index, composer, num);
            case 7:
                return RewardsInfoLabelKt.previewRetryAction(configScreenState, changedFlags, index, composer, num);
            case 8:
                return NotificationCardViewKt.invokeNotificationCardSkeletonLoading(configScreenState, changedFlags, index, composer, num);
            case 9:
                return ActivityListLoadingKt.invokeActivityListLoading(configScreenState, changedFlags, index, composer, num);
            case 10:
                return ActivityStatementEmptyKt.invokeActivityStatementEmpty(configScreenState, changedFlags, index, composer, num);
            // Kind 11 and any value outside 0 to 10, negatives included, end up here.
            default:
                return ActivityStatementEndKt.invokeActivityStatementEnd(configScreenState, changedFlags, index, composer, num);
        }
    }
}
