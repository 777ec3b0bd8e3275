package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes the local field count, root and containing binding up unchanged, and adds nothing of its
 * own.
 */
public abstract class ImageBindingBase extends W1.k_2 {

    public ImageBindingBase(int localFieldCount, @NonNull View root, @Nullable Object containingBinding) {
        super(localFieldCount, root, containingBinding);
    }
}
