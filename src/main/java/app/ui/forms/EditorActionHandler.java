/*
 * Editor-action listener with two behaviours chosen by variant. Variant 0 runs a captured
 * Function0 on next or done, and any other variant validates a FormInputValidator on done.
 */
package app.ui.forms;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int variant;
    public final Object target;

    public EditorActionHandler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$function");
                // 5 = IME action "next", 6 = IME action "done"
                if (i == 5 || i == 6) {
                    function0.invoke();
                }
                // Variant 0 always consumes the action, even for IME codes it ignores.
                return true;
            default:
                FormInputValidator formInputValidator = (FormInputValidator) this.target;
                Intrinsics.checkNotNullParameter(formInputValidator, "this$0");
                // Only the done action (6) triggers validation; any other action runs nothing.
                if (i == 6) {
                    formInputValidator.validate();
                    break;
                }
                break;
        }
        // The validator branch reaches here through break, so it never consumes the action and the
        // default IME handling still runs.
        return false;
    }
}
