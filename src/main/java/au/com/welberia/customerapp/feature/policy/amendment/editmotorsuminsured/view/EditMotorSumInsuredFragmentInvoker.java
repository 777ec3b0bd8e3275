/*
 * Binds an EditMotorSumInsuredFragment and an index into a no-argument Kotlin function. invoke()
 * passes the fragment to the static method the index selects and returns its result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view;

public final class EditMotorSumInsuredFragmentInvoker implements kotlin.jvm.functions.Function0 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditMotorSumInsuredFragment fragment;

    public EditMotorSumInsuredFragmentInvoker(EditMotorSumInsuredFragment editMotorSumInsuredFragment, int i) {
        this.index = i;
        this.fragment = editMotorSumInsuredFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EditMotorSumInsuredFragment editMotorSumInsuredFragment = this.fragment;
        // Indices 0, 1 and 2 run v, x and A; any other value, including negative ones, runs s.
        switch (i) {
            case 0:
                return EditMotorSumInsuredFragment.v(editMotorSumInsuredFragment);
            case 1:
                return EditMotorSumInsuredFragment.x(editMotorSumInsuredFragment);
            case 2:
                return EditMotorSumInsuredFragment.A(editMotorSumInsuredFragment);
            default:
                return EditMotorSumInsuredFragment.s(editMotorSumInsuredFragment);
        }
    }
}
