/*
 * Acts as one click listener shared by several unrelated screens and widgets. The mode picks the
 * action, and the target is cast to the type that action needs. Modes 0 to 3 forward the click to
 * a screen handler, mode 4 updates a MaterialDatePicker, mode 5 clears a ChoiceField, and mode 6
 * resets a Resettable. Any other mode toggles password masking. If the target has the wrong type
 * for its mode, ClassCastException is thrown on the first click, not at construction.
 */
package au.com.welberia.customerapp.ui.invalidrefreshtoken;

import textinput.ChoiceField;
import textinput.PasswordToggleHolder;
import textinput.Resettable;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import au.com.welberia.customerapp.ui.loginpreferences.fragment.LoginPreferencesFingerprintFragment;
import au.com.welberia.customerapp.ui.menu.MenuRestrictedAccessFragment;
import au.com.welberia.customerapp.ui.menu.ProfileViewHolder;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class InvalidRefreshTokenClickListener
        implements View.OnClickListener {

    public final int mode;

    /**
     * Typed Object because its real class depends on mode, so callers must pair each mode with a
     * target of the matching type.
     */
    public final Object target;

    public InvalidRefreshTokenClickListener(final int mode,
                                            final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Default appears first in the source, but Java still matches cases 0 to 6 before falling
        // back to it.
        switch (this.mode) {
            default:
                {
                    // Toggle password masking and restore the cursor position.
                    final PasswordToggleHolder holder = (PasswordToggleHolder) this.target;
                    // A null field means there is nothing to toggle, so the click does nothing and
                    // updateAfterToggle is not called.
                    final TextView passwordField = holder.passwordField;
                    if (passwordField != null) {
                        // Captured before the transformation is swapped, because the restore below
                        // relies on it. For example, a cursor at index 5 is set back to 5.
                        final int selectionEnd = passwordField.getSelectionEnd();
                        final TextView currentField = holder.passwordField;
                        // Only a PasswordTransformationMethod counts as masked and is removed. Any
                        // other state, including a null method or some other method, becomes
                        // masked.
                        if (currentField != null
                                && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            holder.passwordField.setTransformationMethod(null);
                        } else {
                            holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // getSelectionEnd returns -1 when there is no selection, and setSelection
                        // rejects negative indexes, so a negative value skips the restore.
                        if (selectionEnd >= 0) {
                            holder.passwordField.setSelection(selectionEnd);
                        }
                        holder.updateAfterToggle();
                    }
                    return;
                }
            case 0:
                InvalidRefreshTokenActivity.onButtonClick(
                    (InvalidRefreshTokenActivity) this.target, view);
                return;
            case 1:
                LoginPreferencesFingerprintFragment.onEnableButtonClicked(
                    (LoginPreferencesFingerprintFragment) this.target, view);
                return;
            case 2:
                MenuRestrictedAccessFragment.onPrimaryButtonClick(
                    (MenuRestrictedAccessFragment) this.target, view);
                return;
            case 3:
                ProfileViewHolder.onProfileButtonClick(
                    (ProfileViewHolder) this.target, view);
                return;
            case 4:
                {
                    // Flip the picker's mode between 0 and 1 and refresh it.
                    final MaterialDatePicker picker = (MaterialDatePicker) this.target;
                    picker.k0.setEnabled(picker.k().isSelectionComplete());
                    picker.i0.toggle();
                    // Any value other than 1 becomes 1. For example, 1 becomes 0, while 0 or 2
                    // becomes 1.
                    picker.X = picker.X == 1 ? 0 : 1;
                    picker.o(picker.i0);
                    picker.n();
                    return;
                }
            case 5:
                {
                    // Clear the field's text.
                    final ChoiceField field = (ChoiceField) this.target;
                    // A null edit text leaves the field untouched and skips updateAfterClear.
                    final EditText editText = field.editText;
                    if (editText != null) {
                        final Editable text = editText.getText();
                        // If getText is null, nothing is cleared, but updateAfterClear still runs.
                        if (text != null) {
                            text.clear();
                        }
                        field.updateAfterClear();
                    }
                    return;
                }
            case 6:
                ((Resettable) this.target).reset();
        }
    }
}
