package app.rewards.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.databinding.base.DataBindingBase;

/**
 * Base for layouts that wrap a FragmentContainerView. backgroundColor is boxed and has no default.
 */
public abstract class BaseFragmentBinding extends DataBindingBase {
	public final FragmentContainerView fragmentContainer;
	/**
	 * Must be set before bindings run, because the subclass unboxes it unconditionally.
	 */
	public Integer backgroundColor;

	public BaseFragmentBinding(Object localFieldId, View root, FragmentContainerView fragmentcontainer) {
		super(0, root, localFieldId);
		this.fragmentContainer = fragmentcontainer;
	}
}
