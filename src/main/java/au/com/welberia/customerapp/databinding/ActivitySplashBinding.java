/*
 * Holds typed references to a splash layout's constraint root and its fragment container. The
 * caller supplies both views to the constructor, which only stores them. getRoot hands back the
 * stored root to meet the ViewBinding contract.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the constraint layout given to the constructor.
        return this.rootView;
    }
}
