/*
 * Lets one class supply the many one-argument callbacks of EditMotorSumInsuredFragment. Each
 * instance fixes an index, and invoke(obj) casts the argument and passes it with the fragment to
 * the matching static method.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Value callback for the motor sum insured fragment. Index 0 expects a screen state, 5 a Boolean,
 * 6 and the default a String, and the rest a Unit.
 */
public final class EditMotorSumInsuredFragmentValueInvoker implements Function1 {
    // Selects which fragment method invoke() calls.
    public final int index;
    public final EditMotorSumInsuredFragment fragment;

    /**
     * The caller chooses the index, so it must also know which value type that index casts to. For
     * example, an index of 5 needs a Boolean, and passing a String there throws
     * ClassCastException.
     */
    public EditMotorSumInsuredFragmentValueInvoker(EditMotorSumInsuredFragment editMotorSumInsuredFragment, int i) {
        this.index = i;
        this.fragment = editMotorSumInsuredFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        EditMotorSumInsuredFragment editMotorSumInsuredFragment = this.fragment;
        // Indices above 7 and below 0 both reach u, which casts to String rather than Unit.
        switch (i) {
            case 0:
                return EditMotorSumInsuredFragment.o(editMotorSumInsuredFragment, (EditMotorSumInsuredScreenState) obj);
            case 1:
                return EditMotorSumInsuredFragment.m(editMotorSumInsuredFragment, (Unit) obj);
            case 2:
                return EditMotorSumInsuredFragment.p(editMotorSumInsuredFragment, (Unit) obj);
            case 3:
                return EditMotorSumInsuredFragment.r(editMotorSumInsuredFragment, (Unit) obj);
            case 4:
                return EditMotorSumInsuredFragment.z(editMotorSumInsuredFragment, (Unit) obj);
            case 5:
                return EditMotorSumInsuredFragment.y(editMotorSumInsuredFragment, (Boolean) obj);
            case 6:
                return EditMotorSumInsuredFragment.n(editMotorSumInsuredFragment, (String) obj);
            case 7:
                return EditMotorSumInsuredFragment.l(editMotorSumInsuredFragment, (Unit) obj);
            default:
                return EditMotorSumInsuredFragment.u(editMotorSumInsuredFragment, (String) obj);
        }
    }
}
