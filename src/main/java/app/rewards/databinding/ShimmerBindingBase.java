package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.DataBindingBase;

/**
 * Shared base for shimmer placeholder bindings.
 */
public abstract class ShimmerBindingBase extends DataBindingBase {

    public ShimmerBindingBase(int localFieldCount, @NonNull View root, Object component) {
        super(localFieldCount, root, component);
    }
}
