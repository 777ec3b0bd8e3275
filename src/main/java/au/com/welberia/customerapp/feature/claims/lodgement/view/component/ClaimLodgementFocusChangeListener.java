/*
 * Bridges a focus change on a form input into ClaimLodgementViewConfigurator. The configurator
 * receives both captured FormInputText fields, the Field, the captured H_2, the view and the new
 * focus flag. The id picks the date, time or date-range handler, so one listener class serves all
 * three kinds of input.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.component;

import android.view.View;

import androidx.fragment.app.H_2;

import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.customerapp.core.datamodels.component.Field;

public final class ClaimLodgementFocusChangeListener implements View.OnFocusChangeListener {
    public final int classId;
    public final FormInputText formInputText;
    public final Field field;
    public final FormInputText secondFormInputText;
    public final H_2 fragmentManager;

    public ClaimLodgementFocusChangeListener(FormInputText formInputText, Field field, FormInputText formInputText2, H_2 fragmentManager, int i) {
        this.classId = i;
        this.formInputText = formInputText;
        this.field = field;
        this.secondFormInputText = formInputText2;
        this.fragmentManager = fragmentManager;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.classId;
        H_2 fragmentManager = this.fragmentManager;
        FormInputText formInputText = this.secondFormInputText;
        // Id 0 routes to onDateFocusChange and 1 to onTimeFocusChange, and any other id goes to
        // onDateRangeFocusChange. The handler is called both when focus is gained and when it is
        // lost, with z telling which, so the handler itself must check the flag.
        switch (i) {
            case 0:
                ClaimLodgementViewConfigurator.onDateFocusChange(this.formInputText, this.field, formInputText, fragmentManager, view, z);
                break;
            case 1:
                ClaimLodgementViewConfigurator.onTimeFocusChange(this.formInputText, this.field, formInputText, fragmentManager, view, z);
                break;
            default:
                ClaimLodgementViewConfigurator.onDateRangeFocusChange(this.formInputText, this.field, formInputText, fragmentManager, view, z);
                break;
        }
    }
}
