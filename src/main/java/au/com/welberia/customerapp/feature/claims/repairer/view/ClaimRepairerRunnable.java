/*
 * Runnable over a ClaimRepairerFragment that performs one of two deferred tasks on that fragment.
 * Selector 0 runs ClaimRepairerFragment$observeScreenState$1$1$1.runDeferred, and any other value
 * runs ClaimRepairerFragment.runDeferred.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

/** Runs the fragment task chosen by {@code selector}. */
public final class ClaimRepairerRunnable implements Runnable {
    public final int selector;
    public final ClaimRepairerFragment target;

    public ClaimRepairerRunnable(ClaimRepairerFragment claimRepairerFragment, int value) {
        this.selector = value;
        this.target = claimRepairerFragment;
    }

    @Override
    public final void run() {
        // The task runs on whatever thread calls run; nothing in this class switches threads.
        switch (this.selector) {
            case 0:
                ClaimRepairerFragment$observeScreenState$1$1$1.runDeferred(this.target);
                return;
            default:
                ClaimRepairerFragment.runDeferred(this.target);
                return;
        }
    }
}
