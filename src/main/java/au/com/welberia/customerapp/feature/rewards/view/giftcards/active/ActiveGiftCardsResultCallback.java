package au.com.welberia.customerapp.feature.rewards.view.giftcards.active;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Routes list updates and events for the active gift cards fragment.
 */
public final class ActiveGiftCardsResultCallback implements Function1<Object, kotlin.Unit> {
    public final int caseIndex;
    public final ActiveGiftCardsFragment fragment;

    public ActiveGiftCardsResultCallback(ActiveGiftCardsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // Index 0 expects a List; every other index, including values outside 1 to 4, casts value
        // to Unit and falls into the event handlers, with the default going to the fourth.
        return switch (caseIndex) {
            case 0 -> { ActiveGiftCardsFragment.showGiftCards(fragment, (List) value); yield kotlin.Unit.INSTANCE; }
            case 1 -> { ActiveGiftCardsFragment.onFirstEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
            case 2 -> { ActiveGiftCardsFragment.onSecondEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
            case 3 -> { ActiveGiftCardsFragment.onThirdEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
            default -> { ActiveGiftCardsFragment.onFourthEvent(fragment, (Unit) value); yield kotlin.Unit.INSTANCE; }
        };
    }
}
