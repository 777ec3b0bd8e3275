/*
 * Focus listener that passes the new focus flag of the watched view to
 * FormInputCheckBox.setFocusedState. Both variant branches run the same steps, so the variant
 * value does not change the outcome.
 */
package app.ui.forms;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.android.components.forminput.FormInputCheckBox;

public final class CheckBoxFocusHandler implements View.OnFocusChangeListener {
    public final int variant;
    public final FormInputCheckBox checkBox;

    public CheckBoxFocusHandler(FormInputCheckBox formInputCheckBox, int i) {
        this.variant = i;
        this.checkBox = formInputCheckBox;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:
                FormInputCheckBox formInputCheckBox = this.checkBox;
                int defaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputCheckBox, "this$0");
                // z is true when the view gains focus and false when it loses it, so the check
                // box's focused look follows the view.
                formInputCheckBox.setFocusedState(z);
                return;
            default:
                FormInputCheckBox otherCheckBox = this.checkBox;
                int otherDefaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(otherCheckBox, "this$0");
                otherCheckBox.setFocusedState(z);
                return;
        }
    }
}
