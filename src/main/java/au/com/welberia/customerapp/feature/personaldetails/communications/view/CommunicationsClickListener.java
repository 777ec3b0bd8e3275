/*
 * Turns a view click into one of two CommunicationsFragment helpers, passing the clicked view
 * along. Id 0 calls onNavigateClick and every other id calls onBackClick. The listener holds the
 * fragment for as long as the view holds the listener.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view;

import android.view.View;

public final class CommunicationsClickListener implements View.OnClickListener {
    // Selects which lambda body this instance runs.
    public final int id;
    public final CommunicationsFragment fragment;

    public CommunicationsClickListener(CommunicationsFragment communicationsFragment, int id) {
        this.id = id;
        this.fragment = communicationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CommunicationsFragment.onNavigateClick$lambda$5(this.fragment, view);
                break;
            // Ids other than 0, such as 1 or -1, all take this path.
            default:
                CommunicationsFragment.onBackClick$lambda$6(this.fragment, view);
                break;
        }
    }
}
