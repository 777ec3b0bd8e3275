/*
 * Abstract data binding that keeps a direct reference to its layout's fragment container view.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;


public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(Object component, View rootView, FragmentContainerView fragmentContainer) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, rootView, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
