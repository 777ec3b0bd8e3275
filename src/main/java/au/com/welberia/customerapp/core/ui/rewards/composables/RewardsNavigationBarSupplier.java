/*
 * Pairs a callback with a kind so that one no-argument function type can serve two roles. Kind 0
 * passes the captured onClick to invokeNavigationIcon, and any other kind passes it to
 * invokeNavigationAction.
 */
package au.com.welberia.customerapp.core.ui.rewards.composables;

import eb.a_2;

public final class RewardsNavigationBarSupplier implements a_2 {
    // Selects which lambda body this instance forwards to.
    public final int kind;

    public final a_2 onClick;

    public RewardsNavigationBarSupplier(int kind, a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        a_2 action = this.onClick;
        switch (i) {
            case 0:
                return RewardsNavigationBarKt.invokeNavigationIcon(action);
            default:
                return RewardsNavigationBarKt.invokeNavigationAction(action);
        }
    }
}
