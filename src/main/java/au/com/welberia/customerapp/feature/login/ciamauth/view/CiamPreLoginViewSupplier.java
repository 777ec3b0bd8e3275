/*
 * Binds a View so that a no-argument lambda can toggle loading on it later. Selector 0 shows
 * loading and any other value hides it, both through static helpers on the pre-login fragment.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CiamPreLoginViewSupplier implements Function0 {

    public final int selector;
    public final View view;

    /**
     * Keeps a reference to the view for as long as this function object lives.
     */
    public CiamPreLoginViewSupplier(View view, int i) {
        selector = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        View view = this.view;
        switch (selector) {

            case 0:
                return CiamPreLoginFragment.showLoading(view);

            default:
                return CiamPreLoginFragment.hideLoading(view);
        }
    }
}
