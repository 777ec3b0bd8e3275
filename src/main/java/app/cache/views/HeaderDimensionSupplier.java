/*
 * Returns one value for a HeaderView on each invoke, chosen by the kind fixed at construction. The
 * value is either a dp length passed with the view's resources to ViewVisibility.dpToPx, the small
 * icon size read from resources, or the HeaderView itself. Kinds 0 to 4 and kinds 5 to 9 give the
 * same sequence: 24 dp, 12 dp, 24 dp, the small icon size and the view. Nothing is stored between
 * calls, so each invoke reads the resources again. The result type depends on the kind, so callers
 * cast to match the kind they asked for.
 */
package app.cache.views;

import android.content.res.Resources;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.field.HeaderView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewVisibility;

// Lazily computed dimensions and self references of a HeaderView, selected by kind.
public final class HeaderDimensionSupplier implements Function0 {
    /**
     * Selector for the switch in invoke; values past 8 fall to the default branch.
     */
    public final int kind;
    /**
     * The header every value is read from; it is checked for null on each call, not in the
     * constructor.
     */
    public final HeaderView view;

    public HeaderDimensionSupplier(HeaderView headerView, int i) {
        this.kind = i;
        this.view = headerView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HeaderView headerView = this.view;
        switch (i) {
            case 0: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Resources resources = headerView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 24 dp, returned for kinds 0, 2, 5 and 7; the pixel rounding is whatever dpToPx
                // applies.
                return ViewVisibility.dpToPx(resources, 24.0f);
            }
            case 1: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Resources resources = headerView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 12 dp, also returned by kind 6.
                return ViewVisibility.dpToPx(resources, 12.0f);
            }
            case 2: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Resources resources = headerView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 24.0f);
            }
            case 3: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                // getDimensionPixelSize rounds the dimension to whole pixels; kind 8 repeats this.
                return Integer.valueOf(headerView.getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            }
            case 4: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                // This kind returns the view, not a number, so the caller must not treat the
                // result as an Integer.
                return headerView;
            }
            case 5: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Resources resources = headerView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 24.0f);
            }
            case 6: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Resources resources = headerView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 12.0f);
            }
            case 7: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Resources resources = headerView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 24.0f);
            }
            case 8: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                return Integer.valueOf(headerView.getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            }
            // Kind 9 and any kind outside 0 to 8, negatives included, return the view.
            default: {
                int defaultValue = HeaderView.defaultValue;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                return headerView;
            }
        }
    }
}
