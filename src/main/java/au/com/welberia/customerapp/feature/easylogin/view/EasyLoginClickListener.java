/*
 * Dispatches View clicks to one of two EasyLoginFragment handlers, passing the captured fragment
 * and the clicked view. Selector 0 goes to the forgot-PIN link handler, and every other value goes
 * to the switch-account handler.
 */
package au.com.welberia.customerapp.feature.easylogin.view;

import android.view.View;

public final class EasyLoginClickListener implements View.OnClickListener {
    public final EasyLoginFragment fragment$inlined;
    public final int selector;

    public EasyLoginClickListener(EasyLoginFragment easyLoginFragment, int i) {
        this.selector = i;
        this.fragment$inlined = easyLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                EasyLoginFragment.onForgotPinLinkClicked$lambda$15(this.fragment$inlined, view);
                return;
            // The branch is chosen by the selector alone; the $14 and $15 suffixes on the handler
            // names play no part in it.
            default:
                EasyLoginFragment.onSwitchAccountClicked$lambda$14(this.fragment$inlined, view);
                return;
        }
    }
}
