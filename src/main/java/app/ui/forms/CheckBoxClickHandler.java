/*
 * Click listener for one FormInputCheckBox, where the integer variant passed to the constructor
 * selects the behaviour. Variant 0 flips the checked state, and any other value clears a selection
 * lock if one is set.
 */
package app.ui.forms;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.android.components.forminput.FormInputCheckBox;

public final class CheckBoxClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 toggles, and every other value, negatives included, takes
     * the lock branch.
     */
    public final int variant;
    public final FormInputCheckBox checkBox;

    public CheckBoxClickHandler(FormInputCheckBox formInputCheckBox, int i) {
        this.variant = i;
        this.checkBox = formInputCheckBox;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FormInputCheckBox formInputCheckBox = this.checkBox;
                int defaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputCheckBox, "this$0");
                // Writes the negation of the current state, so successive clicks alternate between
                // checked and unchecked.
                formInputCheckBox.setChecked(!formInputCheckBox.isChecked());
                return;
            default:
                FormInputCheckBox lockedCheckBox = this.checkBox;
                int lockedDefaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(lockedCheckBox, "this$0");
                boolean isSelectionLocked = lockedCheckBox.isSelectionLocked;
                // An unlocked check box ignores the click; inside this branch the flag is true, so
                // the call always passes false.
                if (isSelectionLocked) {
                    lockedCheckBox.setSelectionLocked(!isSelectionLocked);
                    return;
                }
                return;
        }
    }
}
