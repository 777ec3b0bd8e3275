package app.rewards.databinding;

import android.view.View;

import app.databinding.base.DataBindingBase;

/**
 * Base for layouts without named views; defaultFlag is always 0.
 */
public abstract class BaseSimpleBinding extends DataBindingBase {
	public static final int defaultFlag;

	static {
		defaultFlag = 0;
	}

	public BaseSimpleBinding(int localFieldId, View root, Object component) {
		super(localFieldId, root, component);
	}
}
