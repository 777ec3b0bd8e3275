package au.com.welberia.customerapp.feature.rewards.view.giftcards.active;

import Ra.w_2;

import eb.k_2;

import java.util.List;

/**
 * Routes list updates and events for the active gift cards fragment.
 */
public final class ActiveGiftCardsResultCallback implements k_2 {
    public final int caseIndex;
    public final ActiveGiftCardsFragment fragment;

    public ActiveGiftCardsResultCallback(ActiveGiftCardsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a List; every other index, including values outside 1 to 4, casts value
        // to w_2 and falls into the event handlers, with the default going to the fourth.
        return switch (caseIndex) {
            case 0 -> ActiveGiftCardsFragment.showGiftCards(fragment, (List) value);
            case 1 -> ActiveGiftCardsFragment.onFirstEvent(fragment, (w_2) value);
            case 2 -> ActiveGiftCardsFragment.onSecondEvent(fragment, (w_2) value);
            case 3 -> ActiveGiftCardsFragment.onThirdEvent(fragment, (w_2) value);
            default -> ActiveGiftCardsFragment.onFourthEvent(fragment, (w_2) value);
        };
    }
}
