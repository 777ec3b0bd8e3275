/*
 * Wraps a ConstraintLayout root as a ViewBinding, so getRoot returns the layout passed to the
 * constructor.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;

import com.airbnb.lottie.LottieAnimationView;


public final class LottieHeroBinding implements ViewBinding {

    /**
     * Public and final, so callers may read the root directly, and it cannot be reassigned after
     * construction.
     */
    public final ConstraintLayout rootView;

    public LottieHeroBinding(ConstraintLayout rootView,
            LottieAnimationView animation, HeroPrimaryButton signIn) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
