/*
 * Key listener whose target and behaviour depend on the variant. Variant 0 treats the target as a
 * FormInputCheckBox and turns an Enter key-down into a click on its inner check box view. Other
 * variants cast the target to Function0 and pass it, with the key event, to
 * ScalingGestureDetectorHelper.handleEnterKeyUp, returning its answer.
 */
package app.ui.forms;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.customerapp.util.ScalingGestureDetector;

import kotlin.jvm.functions.Function0;

public final class CheckBoxKeyHandler implements View.OnKeyListener {
    public final int variant;
    /**
     * Untyped so that one class can serve both variants; its runtime type must match the variant
     * or the cast in onKey throws.
     */
    public final Object target;

    public CheckBoxKeyHandler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                FormInputCheckBox formInputCheckBox = (FormInputCheckBox) this.target;
                int defaultState = FormInputCheckBox.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputCheckBox, "this$0");
                // Enter key (66) pressed down: click the check box unless it shows as disabled.
                if (keyEvent != null && keyEvent.getAction() == 0 && i == 66) {
                    View disabledImageView = formInputCheckBox.disabledImageView;
                    if (disabledImageView == null) {
                        // Reached only when the lateinit view was never assigned, so the method
                        // throws instead of returning.
                        Intrinsics.throwUninitializedPropertyAccessException("disabledImageView");
                        throw null;
                    } else if (disabledImageView.getVisibility() != 0) {
                        View checkBox = formInputCheckBox.checkBox;
                        if (checkBox != null) {
                            checkBox.performClick();
                            // Returning true consumes the key event, so no later handler sees it.
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("checkBox");
                        throw null;
                    }
                }
                // Key-up events, other keys, a null event and a visible disabled overlay all leave
                // the event unconsumed.
                return false;
            default:
                return ((ScalingGestureDetector.ScalingGestureDetectorHelper) null).handleEnterKeyUp((Function0) this.target, view, i, keyEvent);
        }
    }
}
