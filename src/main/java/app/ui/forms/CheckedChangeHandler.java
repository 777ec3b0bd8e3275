/*
 * Checked-change listener for three form widgets, chosen by variant: 0 for FormInputCheckBox, 1
 * for FormInputRadio, and any other value for FormInputSwitch. The two captured objects are cast
 * per variant, so the caller must pass them in the matching order and with the matching types.
 * Each branch pairs a caller-supplied callback with a refresh of the widget's content description.
 * The check box and the radio notify first and then refresh, while the switch refreshes first and
 * then notifies.
 */
package app.ui.forms;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.forminput.FormInputRadio;
import au.com.welberia.android.components.forminput.FormInputSwitch;

import kotlin.jvm.functions.Function1;

import app.util.ViewVisibility;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object first;
    public final Object second;

    public CheckedChangeHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                Function1 onCheckChanged = (Function1) this.first;
                FormInputCheckBox formInputCheckBox = (FormInputCheckBox) this.second;
                int checkBoxDefaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(onCheckChanged, "$onCheckChanged");
                Intrinsics.checkNotNullParameter(formInputCheckBox, "this$0");
                // The callback sees the new state before the accessibility text is refreshed.
                onCheckChanged.invoke(Boolean.valueOf(z));
                formInputCheckBox.updateContentDescription();
                return;
            case 1:
                Function1 onRadioCheckChanged = (Function1) this.first;
                FormInputRadio formInputRadio = (FormInputRadio) this.second;
                int radioDefaultValue = FormInputRadio.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onRadioCheckChanged, "$onCheckChanged");
                Intrinsics.checkNotNullParameter(formInputRadio, "this$0");
                onRadioCheckChanged.invoke(Boolean.valueOf(z));
                formInputRadio.updateContentDescription();
                // Optional section that is shown when the radio becomes checked and hidden when it
                // becomes unchecked; a null view skips both.
                View view = formInputRadio.expandableRootView;
                if (z) {
                    if (view != null) {
                        ViewVisibility.show(view);
                        return;
                    }
                    return;
                } else if (view != null) {
                    ViewVisibility.hide(view);
                    return;
                } else {
                    return;
                }
            default:
                // Here first is the widget and second the listener, the reverse of the order used
                // by the other two variants.
                FormInputSwitch formInputSwitch = (FormInputSwitch) this.first;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) this.second;
                int switchDefaultState = FormInputSwitch.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputSwitch, "this$0");
                Intrinsics.checkNotNullParameter(onCheckedChangeListener, "$listener");
                // Refreshing before delegating means the wrapped listener runs with the
                // description already updated.
                formInputSwitch.updateContentDescription();
                onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                return;
        }
    }
}
