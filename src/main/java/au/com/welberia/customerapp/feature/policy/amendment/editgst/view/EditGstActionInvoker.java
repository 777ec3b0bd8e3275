/*
 * Captures an EditGSTFragment and an Action in a no-argument Kotlin function. invoke() hands both
 * to u when the index is 0 and to x for any other index, returning that method's result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;

public final class EditGstActionInvoker implements kotlin.jvm.functions.Function0 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditGSTFragment fragment;
    public final Action action;

    /**
     * The action is stored once here, so each invocation reuses the same Action object.
     */
    public EditGstActionInvoker(EditGSTFragment editGSTFragment, Action action, int i) {
        this.index = i;
        this.fragment = editGSTFragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Action action = this.action;
        EditGSTFragment editGSTFragment = this.fragment;
        switch (i) {
            case 0:
                return EditGSTFragment.u(editGSTFragment, action);
            default:
                return EditGSTFragment.x(editGSTFragment, action);
        }
    }
}
