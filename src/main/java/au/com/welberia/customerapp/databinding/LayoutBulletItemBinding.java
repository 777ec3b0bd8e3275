/*
 * Declares the binding for a single bullet row, holding its body text view and a public text field
 * that the concrete binding writes into that view when it rebinds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.BodyTextView;

public abstract class LayoutBulletItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final BodyTextView bodyText;

    public String text;

    public LayoutBulletItemBinding(Object obj, View view, BodyTextView bodyTextView) {
        super(obj, view, 0);
        this.bodyText = bodyTextView;
    }
}
