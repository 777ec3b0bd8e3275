/*
 * Abstract data-binding base for a loading row; RewardsShopFixedAmountRowLoadingBindingImpl
 * implements setBackgroundRes by storing the value, setting a dirty bit and requesting a rebind.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Holds a nullable background resource for subclasses to apply.
 */
public abstract class RewardsShopFixedAmountRowLoadingBinding extends ViewDataBinding {
    public Integer backgroundRes;

    public abstract void setBackgroundRes(Integer backgroundRes);

    public RewardsShopFixedAmountRowLoadingBinding(int fieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, fieldCount);
    }
}
