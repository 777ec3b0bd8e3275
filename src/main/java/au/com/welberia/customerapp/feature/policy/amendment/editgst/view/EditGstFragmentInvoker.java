/*
 * Turns an EditGSTFragment and an index into a no-argument Kotlin function that calls one of five
 * static fragment methods and returns its result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view;

public final class EditGstFragmentInvoker implements kotlin.jvm.functions.Function0 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditGSTFragment fragment;

    public EditGstFragmentInvoker(EditGSTFragment editGSTFragment, int i) {
        this.index = i;
        this.fragment = editGSTFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EditGSTFragment editGSTFragment = this.fragment;
        // Indices 0 to 3 pick B, y, o and s in turn; every other value, negatives included, runs
        // q.
        switch (i) {
            case 0:
                return EditGSTFragment.B(editGSTFragment);
            case 1:
                return EditGSTFragment.y(editGSTFragment);
            case 2:
                return EditGSTFragment.o(editGSTFragment);
            case 3:
                return EditGSTFragment.s(editGSTFragment);
            default:
                return EditGSTFragment.q(editGSTFragment);
        }
    }
}
