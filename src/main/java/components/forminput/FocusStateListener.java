/*
 * Recolours or reconfigures parts of a FormInputLayout whenever a watched view gains or loses
 * focus, with the action picked by the type fixed at construction. Type 0 recolours the label,
 * type 1 recolours the caption, and any other type switches the end icon mode.
 */
package components.forminput;

import android.view.View;
import android.widget.TextView;

public final class FocusStateListener implements View.OnFocusChangeListener {
    public final int type;
    public final FormInputLayout owner;

    public FocusStateListener(FormInputLayout formInputLayout, int type) {
        this.type = type;
        this.owner = formInputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int type = this.type;
        FormInputLayout formInputLayout = owner;

        switch (type) {
            case 0:
                TextView labelTextView = formInputLayout.labelTextView;
                // The new focus flag is boxed and passed to getLabelColor, so the colour follows
                // the focus state just reported. The caption in type 1 uses this same label
                // colour.
                labelTextView.setTextColor(formInputLayout.getLabelColor(Boolean.valueOf(z)));
                return;
            case 1:
                TextView captionTextView = formInputLayout.captionTextView;
                captionTextView.setTextColor(formInputLayout.getLabelColor(Boolean.valueOf(z)));
                return;
            default:
                // End icon mode 2 while focused, 0 otherwise
                formInputLayout.setEndIconMode(z ? 2 : 0);
                return;
        }
    }
}
