/*
 * Wraps two no-argument providers on the unsubscribe hail alerts fragment as a Kotlin Function0,
 * so the chosen provider is called again on each invoke rather than once at construction.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe;

/* Supplies the value produced by the fragment provider selected by variant. */
public final class UnsubscribeHailAlertsSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final UnsubscribeHailAlertsFragment fragment;

    public UnsubscribeHailAlertsSupplier(UnsubscribeHailAlertsFragment unsubscribeHailAlertsFragment, int i) {
        this.variant = i;
        this.fragment = unsubscribeHailAlertsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnsubscribeHailAlertsFragment unsubscribeHailAlertsFragment = this.fragment;
        // Variant 0 returns the primary provider's value and any other variant the secondary's;
        // the result goes back untyped as Object.
        switch (i) {
            case 0:
                return UnsubscribeHailAlertsFragment.providePrimaryValue(unsubscribeHailAlertsFragment);
            default:
                return UnsubscribeHailAlertsFragment.provideSecondaryValue(unsubscribeHailAlertsFragment);
        }
    }
}
