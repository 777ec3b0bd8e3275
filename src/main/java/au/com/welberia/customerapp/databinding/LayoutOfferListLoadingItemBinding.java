package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.co.state.R;


/**
 * Plain base binding with no views of its own; it passes the field count and component straight to
 * ViewDataBinding.
 */
public abstract class LayoutOfferListLoadingItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public LayoutOfferListLoadingItemBinding(int paramInt, View paramView, Object paramObject) { super(paramObject, paramView, paramInt); }

    /** Inflates the offer list's loading row, a placeholder with nothing to bind. */
    public static LayoutOfferListLoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_offer_list_loading_item, parent, attachToParent);
        return new LayoutOfferListLoadingItemBinding(0, root, null) {
            @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
            @Override public boolean setVariable(int variableId, Object value) { return false; }
            @Override protected void executeBindings() { }
            @Override public void invalidateAll() { }
            @Override public boolean hasPendingBindings() { return false; }
        };
    }
}
