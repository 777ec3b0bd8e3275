/*
 * Forwards a click, with its view, to one of two RequestSharedAccessFragment handlers picked by
 * the mode fixed at construction. This lets one class serve two buttons.
 */
package au.com.welberia.customerapp.ui.sharedaccess;

import android.view.View;

public final class RequestSharedAccessClickListener
        implements View.OnClickListener {

    public final int mode;

    public final RequestSharedAccessFragment requestSharedAccessFragment;

    public RequestSharedAccessClickListener(final RequestSharedAccessFragment requestSharedAccessFragment,
                                            final int mode) {
        this.mode = mode;
        this.requestSharedAccessFragment = requestSharedAccessFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 goes to the call handler. Every other value, not just 1, goes to the link
        // handler.
        switch (this.mode) {
            default:
                RequestSharedAccessFragment.onLinkButtonClicked(this.requestSharedAccessFragment, view);
                return;
            case 0:
                RequestSharedAccessFragment.onCallButtonClicked(this.requestSharedAccessFragment, view);
        }
    }
}
