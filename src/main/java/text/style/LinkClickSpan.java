/*
 * Clickable span holding a LinkAction; a click only calls getClass on it, so a null action throws
 * when clicked.
 */
package text.style;

import link.LinkAction;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkAction action;

    public LinkClickSpan(LinkAction action) {
        super();
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.getClass();
    }
}
