package app.rewards.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty base for the binding of a card placeholder; nothing is bound.
 */
public abstract class CardPlaceholderBaseBinding extends LayoutBaseBinding {

    public CardPlaceholderBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
