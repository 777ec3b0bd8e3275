/*
 * Abstract FormInputLayout base whose only constructor passes null, null and 0 upward.
 */
package app.ui.forms;

import components.forminput.FormInputLayout;

public abstract class AbstractFormInput extends FormInputLayout {

    protected AbstractFormInput() {
        super(null, null, 0);
    }
}
