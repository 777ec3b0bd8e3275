package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails;

import kotlin.Unit;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

/**
 * Routes observed results, flags and events for the gift card details fragment; caseIndex fixes
 * the expected value type.
 */
public final class GiftCardDetailsResultCallback implements Function1<Object, kotlin.Unit> {
    public final int caseIndex;
    public final GiftCardDetailsFragment fragment;

    public GiftCardDetailsResultCallback(GiftCardDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // The value is cast before the call, so it must match the case: index 0 takes a
        // RewardResult, 1, 6 and the default take a Boolean, 2 takes a ToolbarDetails, and 3 to 5
        // take a Unit. Any index above 6 goes to the third flag handler.
        return switch (caseIndex) {
            case 0 -> { GiftCardDetailsFragment.onRewardResult(fragment, (RewardResult) value); yield kotlin.Unit.INSTANCE; }
            case 1 -> { GiftCardDetailsFragment.onFirstFlagChanged(fragment, (Boolean) value); yield kotlin.Unit.INSTANCE; }
            case 2 -> { GiftCardDetailsFragment.updateToolbar(fragment, (ToolbarDetails) value); yield kotlin.Unit.INSTANCE; }
            case 3 -> { GiftCardDetailsFragment.onFirstEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
            case 4 -> { GiftCardDetailsFragment.onSecondEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
            case 5 -> { GiftCardDetailsFragment.onThirdEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
            case 6 -> { GiftCardDetailsFragment.onSecondFlagChanged(fragment, (Boolean) value); yield kotlin.Unit.INSTANCE; }
            default -> { GiftCardDetailsFragment.onThirdFlagChanged(fragment, (Boolean) value); yield kotlin.Unit.INSTANCE; }
        };
    }
}
