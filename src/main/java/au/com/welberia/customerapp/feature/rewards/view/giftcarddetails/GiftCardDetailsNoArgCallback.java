/*
 * Runs one of four argument-free handlers on the owning GiftCardDetailsFragment, picked by an
 * index fixed at construction, and always reports Unit to the caller.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails;

public final class GiftCardDetailsNoArgCallback implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final GiftCardDetailsFragment fragment;

    public GiftCardDetailsNoArgCallback(GiftCardDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each handler's own return value is discarded and Unit.INSTANCE is yielded instead. Any
        // index above 2 or below 0 runs the fourth handler.
        return switch (caseIndex) {
            case 0 -> { GiftCardDetailsFragment.provideFirstValue(fragment); yield kotlin.Unit.INSTANCE; }
            case 1 -> { GiftCardDetailsFragment.provideSecondValue(fragment); yield kotlin.Unit.INSTANCE; }
            case 2 -> { GiftCardDetailsFragment.provideThirdValue(fragment); yield kotlin.Unit.INSTANCE; }
            default -> { GiftCardDetailsFragment.provideFourthValue(fragment); yield kotlin.Unit.INSTANCE; }
        };
    }
}
