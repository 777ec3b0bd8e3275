/*
 * Validates a FormInputLayout's text with a validator that returns an integer error code, shows
 * that code as the input's error, and reports the code and state to an optional onResult callback.
 * With attachListeners, validation runs on focus loss and an editor-action handler is registered;
 * validate can also be called directly. The last checked input is cached, so the validator runs
 * again only when the text changes. validate returns true only when the stored code is 0.
 */
package app.ui.forms;

import android.widget.EditText;

import components.forminput.FormInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FormInputValidator {
    public final Function1 validator;

    public final FormInputLayout formInput;

    public final String initialValue;

    public final Function2 onResult;

    public final boolean skipEmpty;

    /**
     * Last validator result; a positive value marks an error and sets errorState.
     */
    public int errorCode;

    /**
     * Null after a non-positive code; otherwise Empty for blank input or INVALID.
     */
    public ValidationState errorState;

    /**
     * Input seen by the previous validate call, used to skip running the validator on unchanged
     * text.
     */
    public String lastInput;

    /**
     * Listeners are attached before initialValue is assigned; they only fire on later user input,
     * after construction has finished.
     */
    public FormInputValidator(FormInputLayout formInputLayout, Function1 oneArgFunction, boolean skipEmpty, String initialValue, Function2 twoArgFunction, boolean attachListeners) {
        Intrinsics.checkNotNullParameter(formInputLayout, "formInput");
        Intrinsics.checkNotNullParameter(oneArgFunction, "validator");
        this.formInput = formInputLayout;
        this.validator = oneArgFunction;
        this.skipEmpty = skipEmpty;
        this.onResult = twoArgFunction;
        if (attachListeners) {
            EditText editText = formInputLayout.getEditText();
            if (editText != null) {
                editText.setOnFocusChangeListener((view, hasFocus) -> {
                    if (!hasFocus) {
                        validate();
                    }
                });
            }
            EditText actionEditText = formInputLayout.getEditText();
            if (actionEditText != null) {
                actionEditText.setOnEditorActionListener(new EditorActionHandler(1, this));
            }
        }
        this.initialValue = initialValue;
    }

    public final boolean validate() {
        FormInputLayout formInputLayout = this.formInput;
        CharSequence currentInput = formInputLayout.getInput();
        // A null input stays null rather than becoming the text "null", so it counts as empty
        // below.
        String input = Objects.toString(currentInput, null);
        boolean valid = false;
        boolean isEmpty = input == null || StringsKt.isBlank(input);
        boolean changed = !Intrinsics.areEqual(Objects.toString(this.initialValue, null), Objects.toString(formInputLayout.getInput(), null));
        String previousInput = this.lastInput;
        // Run the validator only for new input that differs from the initial value, or is empty and empty input is not skipped.
        if (previousInput == null || !Intrinsics.areEqual(previousInput, input)) {
            // Example: with initialValue "abc" and input "abc", the validator is skipped and
            // errorCode keeps its earlier value, 0 on first use, so an untouched prefilled field
            // passes.
            if (changed || (!changed && isEmpty && !this.skipEmpty)) {
                Object result = this.validator.invoke(input);
                this.lastInput = input;
                this.errorCode = ((Number) result).intValue();
                int code = this.errorCode;
                if (code > 0) {
                    this.errorState = isEmpty ? ValidationState.Empty : ValidationState.INVALID;
                } else {
                    this.errorState = null;
                }
            }
        }
        int error = this.errorCode;
        FormInputLayout errorTarget = this.formInput;

        // Any code of 0 or less is shown as 0, while errorCode keeps its own value for onResult
        // and for the return value.
        if (error <= 0) {
            error = 0;
        }
        errorTarget.setError(error);
        Function2 resultCallback = this.onResult;
        if (resultCallback != null) {
            resultCallback.invoke(this.errorCode, this.errorState);
        }
        // Updated even when the validator was skipped, so the next call compares against this
        // input.
        this.lastInput = input;
        if (this.errorCode == 0) {
            valid = true;
        }
        return valid;
    }
}
