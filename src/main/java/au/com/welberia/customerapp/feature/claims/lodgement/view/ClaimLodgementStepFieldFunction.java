/*
 * Adapts a one-argument Boolean callback into a call on ClaimLodgementStepFragment that also
 * carries the Field and View captured at construction, so whoever fires the callback supplies only
 * the flag. The id chooses between the value-changed handler and the visibility-changed handler,
 * and the handler's result is returned unchanged.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.component.Field;

import kotlin.jvm.functions.Function1;

public final class ClaimLodgementStepFieldFunction implements Function1 {
    public final int classId;
    public final ClaimLodgementStepFragment fragment;
    public final Field field;
    public final View view;

    public ClaimLodgementStepFieldFunction(ClaimLodgementStepFragment claimLodgementStepFragment, Field field, View view, int i) {
        this.classId = i;
        this.fragment = claimLodgementStepFragment;
        this.field = field;
        this.view = view;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        View view = this.view;
        Field field = this.field;
        ClaimLodgementStepFragment claimLodgementStepFragment = this.fragment;
        // The argument is cast to Boolean and unboxed, so a non-Boolean throws ClassCastException
        // and a null throws NullPointerException before any handler runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return ClaimLodgementStepFragment.onFieldValueChanged(claimLodgementStepFragment, field, view, booleanValue);
            default:
                return ClaimLodgementStepFragment.onFieldVisibilityChanged(claimLodgementStepFragment, field, view, booleanValue);
        }
    }
}
