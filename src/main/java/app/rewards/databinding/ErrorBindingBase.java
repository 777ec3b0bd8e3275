package app.rewards.databinding;

import android.view.View;

import bindingruntime.DataBindingBase;

/**
 * Forwards all three arguments unchanged to DataBindingBase.
 */
public abstract class ErrorBindingBase extends DataBindingBase {
    public ErrorBindingBase(int fieldId, View view, Object obj) {
        super(fieldId, view, obj);
    }
}
