/*
 * Adapts a one-argument Kotlin callback onto one of ten static EditFinancialProvidersFragment
 * methods, chosen by the index fixed at construction. invoke(obj) casts the argument to the type
 * that method takes and returns its result. The caller must therefore pair each index with a value
 * of the matching type: a RadioGroupItem for 0 and an EditFinancialProviderScreenState for 1.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import events.RadioGroupItem;

public final class EditFinancialProvidersFragmentValueInvoker implements Function1 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditFinancialProvidersFragment fragment;

    /**
     * Both fields are final, so a given instance dispatches to the same method for its whole life.
     */
    public EditFinancialProvidersFragmentValueInvoker(EditFinancialProvidersFragment editFinancialProvidersFragment, int i) {
        this.index = i;
        this.fragment = editFinancialProvidersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        EditFinancialProvidersFragment editFinancialProvidersFragment = this.fragment;
        // Cases 2 to 6 all expect a Boolean and cases 7 onward a Unit, so swapping indices within a
        // group compiles and runs but calls the wrong method. Any index above 8 reaches the
        // default branch.
        switch (i) {
            // A value of the wrong type for the chosen case throws ClassCastException at the cast,
            // before the fragment method runs. A null passes the cast and reaches the method.
            case 0:
                return EditFinancialProvidersFragment.l(editFinancialProvidersFragment, (RadioGroupItem) obj);
            case 1:
                return EditFinancialProvidersFragment.D(editFinancialProvidersFragment, (EditFinancialProviderScreenState) obj);
            case 2:
                return EditFinancialProvidersFragment.q(editFinancialProvidersFragment, (Boolean) obj);
            case 3:
                return EditFinancialProvidersFragment.o(editFinancialProvidersFragment, (Boolean) obj);
            case 4:
                return EditFinancialProvidersFragment.n(editFinancialProvidersFragment, (Boolean) obj);
            case 5:
                return EditFinancialProvidersFragment.y(editFinancialProvidersFragment, (Boolean) obj);
            case 6:
                return EditFinancialProvidersFragment.w(editFinancialProvidersFragment, (Boolean) obj);
            case 7:
                return EditFinancialProvidersFragment.r(editFinancialProvidersFragment, (Unit) obj);
            case 8:
                return EditFinancialProvidersFragment.v(editFinancialProvidersFragment, (Unit) obj);
            default:
                return EditFinancialProvidersFragment.C(editFinancialProvidersFragment, (Unit) obj);
        }
    }
}
