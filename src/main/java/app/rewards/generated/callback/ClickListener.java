package app.rewards.generated.callback;

import android.view.View;

/**
 * Click listener that a data binding sets on a view; it hands the click to the binding with the
 * source id given at construction.
 */
public final class ClickListener implements View.OnClickListener {

    public final int sourceId;

    public final int variant;

    public final ClickHandler handler;

    public ClickListener(int sourceId, int variant, ClickHandler handler) {
        this.sourceId = sourceId;
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(sourceId);
    }
}
