package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Holds a nullable background resource for subclasses to apply.
 */
public abstract class BackgroundResourceBinding extends DataBindingBase {
    public Integer backgroundRes;

    public abstract void setBackgroundRes(Integer backgroundRes);

    public BackgroundResourceBinding(int fieldCount, View view, Object bindingComponent) {
        super(fieldCount, view, bindingComponent);
    }
}
