/*
 * A list row with a mid-contrast body title and a headline value after it. setTitle adds a colon
 * suffix before passing the text on, and addTitle only builds the title view. setValue adds the
 * value view, then posts a SubtextLayoutRunnable of kind 0, which decides after layout whether the
 * value sits beside the title or below it.
 */
package app.cache.views;

import android.content.Context;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ValueListItemView extends ListFieldView {
    /**
     * Id that the posted layout passes use to find the value view.
     */
    public final int valueId = R.id.list_field_value;

    @Override
    public final int getIconResId() {
        return R.drawable.ic_ui_bullet;
    }

    @Override
    public void setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // stringPlus concatenates, so "Total" becomes "Total: ".
        super.setTitle(Intrinsics.stringPlus(text, ": "));
    }

    public final void setValue(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        HeadlineTextView valueView = new HeadlineTextView(context);
        valueView.setId(this.valueId);
        valueView.setText(text);
        addView(valueView);
        // Posting defers placement until the title and value have been laid out and their line
        // counts are known.
        post(new SubtextLayoutRunnable(this, valueView));
    }

    public ValueListItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void addTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BodyTextView title = new BodyTextView(context);
        title.setId(getTITLE_ID());
        title.setIsMidContrast(true);
        addView(title);
    }
}
