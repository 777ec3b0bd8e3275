/*
 * On each invoke, supplies one pixel size for a SectionHeaderView, chosen by the index fixed at
 * construction and read from the view's resources at call time.
 */
package app.ui.callbacks;

import android.content.res.Resources;
import android.util.TypedValue;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.content.SectionHeaderView;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    /**
     * Index 0 gives 32 dp, 1 and 6 give 8 dp, and 2 to 4 give 16 dp. Index 5 gives the
     * icon_size_small dimension, and any other index returns the view itself rather than a number.
     */
    public final int index;
    public final SectionHeaderView view;

    public DimensionProvider(SectionHeaderView sectionHeaderView, int i) {
        this.index = i;
        this.view = sectionHeaderView;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SectionHeaderView sectionHeaderView = this.view;
        // Unit 1 converts the values from dp to pixels.
        switch (i) {
            case 0: {
                Resources resources = sectionHeaderView.getResources();
                return (int) TypedValue.applyDimension(1, 32.0F, resources.getDisplayMetrics());
            }
            case 1: {
                Resources resources = sectionHeaderView.getResources();
                // The int cast truncates toward zero: at a display density of 1.33, 8 dp is 10.64
                // pixels and returns 10.
                return (int) TypedValue.applyDimension(1, 8.0F, resources.getDisplayMetrics());
            }
            case 2: {
                Resources resources = sectionHeaderView.getResources();
                return (int) TypedValue.applyDimension(1, 16.0F, resources.getDisplayMetrics());
            }
            case 3: {
                Resources resources = sectionHeaderView.getResources();
                return (int) TypedValue.applyDimension(1, 16.0F, resources.getDisplayMetrics());
            }
            case 4: {
                Resources resources = sectionHeaderView.getResources();
                return (int) TypedValue.applyDimension(1, 16.0F, resources.getDisplayMetrics());
            }
            case 5:
                // getDimensionPixelSize rounds the resource value to whole pixels rather than
                // truncating like the dp cases.
                return sectionHeaderView.getResources().getDimensionPixelSize(R.dimen.icon_size_small);
            case 6: {
                Resources resources = sectionHeaderView.getResources();
                return (int) TypedValue.applyDimension(1, 8.0F, resources.getDisplayMetrics());
            }
            default:
                // Callers that cast the result to an Integer fail for this case, since the view is
                // returned as is.
                return sectionHeaderView;
        }
    }
}
