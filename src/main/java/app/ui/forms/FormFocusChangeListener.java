/*
 * Serves focus changes for several inputs through one View.OnFocusChangeListener, with kind
 * picking the branch and owner cast to that branch's type. Kind 0 validates on focus loss. Kind 3
 * hides the keyboard once a group of fields has no focus left, and kind 4 reapplies a
 * ChoiceField's current state. The default branch, run for any kind other than 0 to 4, updates a
 * Resettable's focus flags. Kinds 1 and 2 pass the view and the focus flag to screen handlers.
 */
package app.ui.forms;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryMethodFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editgst.view.EditGSTFragment;

import fields.ChoiceField;
import fields.Resettable;

import compat.SystemServices;

import kotlin.jvm.internal.Intrinsics;

// Shared focus listener; kind selects the handler for owner.
public final class FormFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public FormFocusChangeListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                {
                    FormInputValidator formInputValidator = (FormInputValidator) this.owner;
                    Intrinsics.checkNotNullParameter(formInputValidator, "this$0");
                    // Validation runs only when focus is lost, never while the field still has
                    // focus.
                    if (!z) {
                        formInputValidator.validate();
                    }
                    return;
                }
            case 1:
                DocumentDeliveryMethodFragment.onInputFocusChangeLambda((DocumentDeliveryMethodFragment) this.owner, view, z);
                return;
            case 2:
                EditGSTFragment.onGstInputFocusChangedLambda((EditGSTFragment) this.owner, view, z);
                return;
            case 3:
                {
                    // Hide the keyboard only when none of the grouped fields keeps the focus.
                    EditText[] texts = (EditText[]) this.owner;
                    // Focus moving between two fields of the group keeps the keyboard open; an
                    // empty array hides it on every focus change.
                    for (EditText text : texts) {
                        if (text.hasFocus()) {
                            return;
                        }
                    }
                    Context context = view.getContext();
                    // If no InputMethodManager is found, nothing is hidden and no error is raised.
                    InputMethodManager manager = SystemServices.getSystemService(context, InputMethodManager.class);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
            case 4:
                {
                    ChoiceField choiceField = (ChoiceField) this.owner;
                    // Runs on both gaining and losing focus, so the focus flag does not matter
                    // here.
                    choiceField.applyState(choiceField.currentState());
                    return;
                }
            default:
                {
                    Resettable resettable = (Resettable) this.owner;
                    // The flag is set before refreshState so the refresh sees the new focus; on
                    // focus loss the field is also made inactive and its dirty flag cleared.
                    resettable.focused = z;
                    resettable.refreshState();
                    if (!z) {
                        resettable.setActive(false);
                        resettable.dirty = false;
                    }
                    return;
                }
        }
    }
}
