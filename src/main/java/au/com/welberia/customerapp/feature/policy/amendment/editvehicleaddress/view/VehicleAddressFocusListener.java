/*
 * Provides one focus-change listener type shared by three fragments in different screens. The view
 * and focus flag supplied by Android are forwarded to a static fragment method, together with two
 * objects captured at construction.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view;

import android.view.View;

import au.com.welberia.android.components.forminput.FormInputMultilineText;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateFragment;

import au.com.welberia.customerapp.databinding.LayoutBankAccountFormBinding;

public final class VehicleAddressFocusListener implements View.OnFocusChangeListener {
    // selects which focus callback onFocusChange() forwards to
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The two objects are untyped, so their order matters for each kind. Kinds 0 and 1 want the
     * input first and the fragment second, while kind 2 wants the fragment first and the binding
     * second. A swap throws ClassCastException on the first focus change, not here.
     */
    public VehicleAddressFocusListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                EditVehicleAddressFragment.onAddressFocusChanged((FormInputMultilineText) this.first, (EditVehicleAddressFragment) this.second, view, z);
                break;
            case 1:
                AddDriverFragment.onDateInputFocusChanged((FormInputText) this.first, (AddDriverFragment) this.second, view, z);
                break;
            default:
                // Any kind other than 0 or 1 lands here. So an address or driver listener built
                // with a wrong kind fails these casts.
                PolicyPaymentMethodUpdateFragment.onBankAccountFocusChanged((PolicyPaymentMethodUpdateFragment) this.first, (LayoutBankAccountFormBinding) this.second, view, z);
                break;
        }
    }
}
