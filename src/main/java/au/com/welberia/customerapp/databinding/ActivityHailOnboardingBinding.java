package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base for a layout whose only bound view is a FragmentContainerView, with no observed fields.
 */
public abstract class ActivityHailOnboardingBinding extends ViewDataBinding {

    public final FragmentContainerView navHostFragment;

    public ActivityHailOnboardingBinding(Object bindingComponent, View root, FragmentContainerView navHostFragment) {
        super(bindingComponent, root, 0);
        this.navHostFragment = navHostFragment;
    }
}
