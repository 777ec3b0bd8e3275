/*
 * Binds two views of any type without checks and treats firstView as the root returned by getRoot;
 * secondView is only carried for callers, and the constructor is the only way to set either one.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;


public final class TwoViewBinding implements ViewBinding {
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    public TwoViewBinding(@NonNull View firstView, @NonNull View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return firstView;
    }
}
