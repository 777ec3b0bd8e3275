package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Forwards all three arguments unchanged to ViewDataBinding.
 */
public abstract class ErrorBindingBase extends ViewDataBinding {
    public ErrorBindingBase(int fieldId, View view, Object obj) {
        super(obj, view, fieldId);
    }
}
