/*
 * Routes View clicks to one of four static click handlers on AccountDeregistrationFragment. Each
 * handler gets the fragment held at construction and the clicked view.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view;

import android.view.View;

public final class AccountDeregistrationClickListener implements View.OnClickListener {
    /**
     * Every branch passes this same fragment instance as the handler's first argument, so the
     * listener keeps the fragment reachable for as long as the listener itself is referenced.
     */
    public final AccountDeregistrationFragment fragment$inlined;
    public final int selector;

    public AccountDeregistrationClickListener(AccountDeregistrationFragment accountDeregistrationFragment, int i) {
        this.selector = i;
        this.fragment$inlined = accountDeregistrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AccountDeregistrationFragment.clickListener$lambda$0(this.fragment$inlined, view);
                return;
            case 1:
                AccountDeregistrationFragment.clickListener$lambda$1(this.fragment$inlined, view);
                return;
            case 2:
                AccountDeregistrationFragment.clickListener$lambda$2(this.fragment$inlined, view);
                return;
            default:
                // Selector 3 lands here, and so does every unmatched value, negatives included. An
                // out-of-range selector therefore runs the fourth handler quietly instead of
                // failing.
                AccountDeregistrationFragment.clickListener$lambda$3(this.fragment$inlined, view);
                return;
        }
    }
}
