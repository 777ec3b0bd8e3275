/*
 * Wraps an EditGSTFragment in a one-argument Kotlin callback. invoke(obj) casts the argument to
 * the type that the index's method needs and passes it, with the fragment, to that static method.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 expects a screen state, 1 and 2 a String, and 3 onward a Unit. Indices above 5 fall to l.
 */
public final class EditGstFragmentValueInvoker implements Function1 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditGSTFragment fragment;

    /**
     * The index must match the value type the callback will receive, because a mismatch only shows
     * up as a ClassCastException when invoke runs.
     */
    public EditGstFragmentValueInvoker(EditGSTFragment editGSTFragment, int i) {
        this.index = i;
        this.fragment = editGSTFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        EditGSTFragment editGSTFragment = this.fragment;
        // Negative indices also fall to the default branch.
        switch (i) {
            case 0:
                return EditGSTFragment.v(editGSTFragment, (EditGSTScreenState) obj);
            case 1:
                return EditGSTFragment.z(editGSTFragment, (String) obj);
            case 2:
                return EditGSTFragment.w(editGSTFragment, (String) obj);
            case 3:
                return EditGSTFragment.p(editGSTFragment, (Unit) obj);
            case 4:
                return EditGSTFragment.A(editGSTFragment, (Unit) obj);
            case 5:
                return EditGSTFragment.r(editGSTFragment, (Unit) obj);
            default:
                return EditGSTFragment.l(editGSTFragment, (Unit) obj);
        }
    }
}
