/*
 * Wraps an EditFinancialProvidersFragment and an index into a no-argument Kotlin function, so one
 * class can stand in for four different callbacks. invoke() passes the stored fragment to the
 * static method that the index picks and returns whatever that method returns.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view;

public final class EditFinancialProvidersFragmentInvoker implements kotlin.jvm.functions.Function0 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditFinancialProvidersFragment fragment;

    public EditFinancialProvidersFragmentInvoker(EditFinancialProvidersFragment editFinancialProvidersFragment, int i) {
        this.index = i;
        this.fragment = editFinancialProvidersFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EditFinancialProvidersFragment editFinancialProvidersFragment = this.fragment;
        // Indices 0 to 2 map to s, t and p; every other value, negative ones included, goes to u.
        switch (i) {
            case 0:
                return EditFinancialProvidersFragment.s(editFinancialProvidersFragment);
            case 1:
                return EditFinancialProvidersFragment.t(editFinancialProvidersFragment);
            case 2:
                return EditFinancialProvidersFragment.p(editFinancialProvidersFragment);
            default:
                return EditFinancialProvidersFragment.u(editFinancialProvidersFragment);
        }
    }
}
