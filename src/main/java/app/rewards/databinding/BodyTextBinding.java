package app.rewards.databinding;

import android.view.View;

import bindingbase.DataBindingBase;
import au.com.welberia.android.components.typography.BodyTextView;

/**
 * Binding for a single body text view; it declares no observable slots.
 */
public abstract class BodyTextBinding extends DataBindingBase {

    public static final int DEFAULT_FLAG = 0;

    public final BodyTextView bodyText;

    public String text;

    public BodyTextBinding(Object obj, View view, BodyTextView bodyTextView) {
        // Zero local observable slots, so no field change can ever mark this binding dirty.
        super(0, view, obj);
        this.bodyText = bodyTextView;
    }
}
