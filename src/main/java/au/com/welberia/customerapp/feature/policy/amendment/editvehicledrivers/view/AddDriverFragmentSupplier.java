/*
 * Wraps an add-driver fragment as a no-argument Kotlin callback that runs one of two fragment
 * methods.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

public final class AddDriverFragmentSupplier implements kotlin.jvm.functions.Function0 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final AddDriverFragment fragment;

    /**
     * Only kind 0 reaches onErrorRetry. Every other value creates the spinner.
     */
    public AddDriverFragmentSupplier(AddDriverFragment addDriverFragment, int i) {
        this.kind = i;
        this.fragment = addDriverFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddDriverFragment.onErrorRetry(this.fragment);
            default:
                return AddDriverFragment.createSpinner(this.fragment);
        }
    }
}
