/*
 * A ListFieldView row whose image shows a tick or a cross, with a matching content description,
 * set through setChecked.
 */
package app.cache.views;

import android.content.Context;
import android.widget.ImageView;

import au.com.welberia.android.components.R;

public final class TickItemView extends ListFieldView {
    @Override
    public final int getIconResId() {
        // 0 names no drawable; setChecked sets the image.
        return 0;
    }

    public TickItemView(Context context) {
        super(context);
    }

    public final void setChecked(boolean z) {
        int i = z ? R.drawable.ic_ui_content_tick : R.drawable.ic_ui_content_cross;
        // The image view must already exist under this id; otherwise setImageResource throws on
        // null.
        ImageView imageView = (ImageView) findViewById(getIMAGE_VIEW_ID());
        imageView.setImageResource(i);
        if (z) {
            imageView.setContentDescription(getContext().getString(R.string.tick_item_tick));
        } else {
            imageView.setContentDescription(getContext().getString(R.string.tick_item_cross));
        }
    }
}
