/*
 * Pairs a constraint layout with its primary hero button so callers can reach the button through a
 * typed field, while getRoot returns the layout; there is no bind or inflate method, so instances
 * are built only through the constructor.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.button.HeroPrimaryButton;

public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeroPrimaryButton primaryButton;
    public ButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HeroPrimaryButton primaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
