package au.com.welberia.customerapp.feature.claims.lodgement.view.component;

import au.com.welberia.android.components.forminput.FormInputText;

import kotlin.jvm.functions.Function1;

import androidx.core.util.Pair;

/**
 * Callback bound to one FormInputText, fed either by a single date pick or by a range pick.
 */
public final class ClaimLodgementFormInputFunction implements Function1 {
    public final int classId;
    public final FormInputText formInputText;

    public ClaimLodgementFormInputFunction(FormInputText formInputText, int i) {
        this.classId = i;
        this.formInputText = formInputText;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        FormInputText formInputText = this.formInputText;
        // Id 0 expects a Long; all other ids expect a Pair range, and the cast fails on the wrong
        // one.
        switch (i) {
            case 0:
                return ClaimLodgementViewConfigurator.onDateSelected(formInputText, (Long) obj);
            default:
                return ClaimLodgementViewConfigurator.onRangeSelected(formInputText, (Pair) obj);
        }
    }
}
