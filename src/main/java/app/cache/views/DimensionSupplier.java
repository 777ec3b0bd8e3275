package app.cache.views;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Lazily supplies a margin of the view in pixels: 0 for the top and bottom margin,
 * 1 for the text link bottom margin, any other id for the description top margin.
 */
public final class DimensionSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Which margin invoke returns; 0 and 1 pick their own, every other id falls through to the
     * default.
     */
    public final int $r8$classId;
    public final LastDividerView view;

    public DimensionSupplier(LastDividerView lastDividerView, int i) {
        this.$r8$classId = i;
        this.view = lastDividerView;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LastDividerView lastDividerView = this.view;
                Resources resources = lastDividerView.getResources();
                // Unit 1 is dip. The float result is truncated by the int cast: 24dp at density
                // 2.0 gives 48px; 10dp at density 1.25 gives 12.5, stored as 12.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 24.0f, resources.getDisplayMetrics()));
            case 1:
                LastDividerView lastDividerView2 = this.view;
                Resources resources2 = lastDividerView2.getResources();
                return Integer.valueOf((int) TypedValue.applyDimension(1, 16.0f, resources2.getDisplayMetrics()));
            default:
                LastDividerView lastDividerView3 = this.view;
                Resources resources3 = lastDividerView3.getResources();
                return Integer.valueOf((int) TypedValue.applyDimension(1, 10.0f, resources3.getDisplayMetrics()));
        }
    }
}
