package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes construction straight up. DEFAULT_VALUE is a constant 0 that is never read here.
 */
public abstract class SimpleBaseBinding extends W1.k_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleBaseBinding(int localFieldCount, @NonNull View root, @Nullable Object containingBinding) {
        super(localFieldCount, root, containingBinding);
    }
}
