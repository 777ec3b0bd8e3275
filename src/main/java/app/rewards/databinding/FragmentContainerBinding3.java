package app.rewards.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import bindingcore.DataBindingBase;

/**
 * Wraps a layout whose only bound view is a FragmentContainerView, with no observed fields.
 */
public abstract class FragmentContainerBinding3 extends DataBindingBase {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding3(Object component, View rootView, FragmentContainerView fragmentContainer) {
        super(0, rootView, component);
        this.fragmentContainer = fragmentContainer;
    }
}
