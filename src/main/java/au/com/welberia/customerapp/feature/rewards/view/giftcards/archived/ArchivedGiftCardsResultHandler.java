/*
 * Adapts one Kotlin single-argument function to four handlers on the archived gift cards fragment.
 * It picks the handler by an integer fixed at construction and casts the untyped argument to the
 * type that handler takes. Each call ends by returning the shared Unit instance, so callers get no
 * value back.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived;

import kotlin.Unit;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

import kotlin.jvm.functions.Function1;

import java.util.List;

/* Routes a single-argument callback to the fragment handler selected by variant. */
public final class ArchivedGiftCardsResultHandler implements Function1<Object, kotlin.Unit> {
    /**
     * 0 takes a List, 1 a Unit, 2 a UIGiftCard, and 3 or any other value a RewardResult.
     */
    public final int variant;
    public final ArchivedGiftCardsFragment fragment;

    public ArchivedGiftCardsResultHandler(ArchivedGiftCardsFragment archivedGiftCardsFragment, int i) {
        this.variant = i;
        this.fragment = archivedGiftCardsFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        int i = this.variant;
        ArchivedGiftCardsFragment archivedGiftCardsFragment = this.fragment;
        // The cast must match the variant: passing a List to variant 2 throws ClassCastException
        // before the handler runs, while null passes every cast and reaches the handler as null.
        switch (i) {
            case 0:
                ArchivedGiftCardsFragment.handleGiftCards(archivedGiftCardsFragment, (List) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                ArchivedGiftCardsFragment.handleEvent(archivedGiftCardsFragment, (Unit) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                ArchivedGiftCardsFragment.handleGiftCard(archivedGiftCardsFragment, (UIGiftCard) obj);
                return kotlin.Unit.INSTANCE;
            default:
                ArchivedGiftCardsFragment.handleRewardResult(archivedGiftCardsFragment, (RewardResult) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
