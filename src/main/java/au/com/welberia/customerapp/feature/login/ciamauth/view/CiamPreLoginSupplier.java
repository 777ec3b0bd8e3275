/*
 * Defers starting the login or registration flow until invoked. Selector 0 calls startLogin on the
 * stored fragment and any other value calls startRegister, returning whatever that call returns.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view;

import kotlin.jvm.functions.Function0;

public final class CiamPreLoginSupplier implements Function0 {

    public final int selector;
    public final CiamPreLoginFragment fragment;

    public CiamPreLoginSupplier(CiamPreLoginFragment ciamPreLoginFragment, int i) {
        selector = i;
        fragment = ciamPreLoginFragment;
    }

    @Override
    public final Object invoke() {
        // Both fields are read once into locals; only the selector picks the branch, and the
        // fragment is passed through unchanged.
        int selector = this.selector;
        CiamPreLoginFragment fragment = this.fragment;
        switch (selector) {

            case 0:
                return CiamPreLoginFragment.startLogin(fragment);

            default:
                return CiamPreLoginFragment.startRegister(fragment);
        }
    }
}
