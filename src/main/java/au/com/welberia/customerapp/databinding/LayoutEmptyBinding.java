/*
 * Declares the abstract binding for the empty layout and inflates it through DataBindingUtil with
 * the layout_empty resource, so the library picks the concrete binding class.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Base for layouts without named views; defaultFlag is always 0.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
	public static final int defaultFlag;

	static {
		defaultFlag = 0;
	}

	public LayoutEmptyBinding(int localFieldId, View root, Object component) {
		// localFieldId arrives as the base class's third argument, its local field count; the
		// implementation passes 0.
		super(component, root, localFieldId);
	}

    public static LayoutEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, nz.co.state.R.layout.layout_empty, root, attachToRoot);
    }
}
