/*
 * Runs one of three argument-free handlers on the owning GiftCardsFragment, picked by an index
 * fixed at construction.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards;

public final class GiftCardsNoArgCallback implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final GiftCardsFragment fragment;

    public GiftCardsNoArgCallback(GiftCardsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only index 0 discards its handler's result and yields Unit. Index 1 and the default
        // return their handler's value directly to the caller.
        return switch (caseIndex) {
            case 0 -> { GiftCardsFragment.provideFirstValue(fragment); yield kotlin.Unit.INSTANCE; }
            case 1 -> GiftCardsFragment.provideSecondValue(fragment);
            default -> GiftCardsFragment.provideThirdValue(fragment);
        };
    }
}
