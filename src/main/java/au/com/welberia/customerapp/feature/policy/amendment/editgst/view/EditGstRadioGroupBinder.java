/*
 * Packs a FormInputRadioGroup and a listener into a callback that receives the selected
 * RadioGroupItem. invoke() hands all three to a binding method in EditGSTFragment for index 0, in
 * EditVehicleUsageFragment for index 1, or in Amendments_view_utilsKt for any other index. This
 * lets the class serve more than one amendment screen.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view;

import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view.EditVehicleUsageFragment;
import au.com.welberia.customerapp.feature.policy.amendment.util.Amendments_view_utilsKt;

import kotlin.jvm.functions.Function1;

import events.RadioGroupItem;

public final class EditGstRadioGroupBinder implements Function1 {
    // Selects which binding method invoke() calls.
    public final int index;
    public final FormInputRadioGroup radioGroup;
    /**
     * Passed through untouched as the second argument of whichever binding method runs.
     */
    public final Function1 listener;

    /**
     * Nothing is checked here; a null group or listener is only passed on when invoke runs.
     */
    public EditGstRadioGroupBinder(FormInputRadioGroup formInputRadioGroup, Function1 listener, int i) {
        this.index = i;
        this.radioGroup = formInputRadioGroup;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        FormInputRadioGroup formInputRadioGroup = this.radioGroup;
        Function1 listener = this.listener;
        RadioGroupItem cocEventCallback = (RadioGroupItem) obj;
        // The argument is cast before the switch, so a non-RadioGroupItem value fails whatever
        // the index.
        switch (i) {
            case 0:
                return EditGSTFragment.m(formInputRadioGroup, listener, cocEventCallback);
            case 1:
                return EditVehicleUsageFragment.n(formInputRadioGroup, listener, cocEventCallback);
            default:
                return Amendments_view_utilsKt.c(formInputRadioGroup, listener, cocEventCallback);
        }
    }
}
