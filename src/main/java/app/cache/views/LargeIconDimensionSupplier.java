/*
 * Returns one dp length for a LargeIconItemView on each invoke, passed with the view's resources
 * to ViewVisibility.dpToPx and chosen by the kind fixed at construction. Kinds 0 to 2 give 4, 16
 * and 8 dp, and kinds 3 to 5 repeat that sequence. The default branch covers kind 5 and every kind
 * outside 0 to 4, so all of those give 8 dp. Nothing is stored, so each call reads the resources
 * again.
 */
package app.cache.views;

import android.content.res.Resources;

import au.com.welberia.android.components.field.LargeIconItemView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewVisibility;

// Lazily computed dimensions of a LargeIconItemView, selected by kind.
public final class LargeIconDimensionSupplier implements Function0 {
    /**
     * Selector for invoke; it is never range-checked.
     */
    public final int kind;
    /**
     * The view whose resources supply the display metrics; it is checked for null on each call.
     */
    public final LargeIconItemView view;

    public LargeIconDimensionSupplier(LargeIconItemView largeIconItemView, int i) {
        this.kind = i;
        this.view = largeIconItemView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LargeIconItemView largeIconItemView = this.view;
        switch (i) {
            case 0: {
                int defaultFlags = LargeIconItemView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(largeIconItemView, "this$0");
                Resources resources = largeIconItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 4 dp, shared with kind 3.
                return ViewVisibility.dpToPx(resources, 4.0f);
            }
            case 1: {
                int defaultFlags = LargeIconItemView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(largeIconItemView, "this$0");
                Resources resources = largeIconItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 16 dp, shared with kind 4.
                return ViewVisibility.dpToPx(resources, 16.0f);
            }
            case 2: {
                int defaultFlags = LargeIconItemView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(largeIconItemView, "this$0");
                Resources resources = largeIconItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 8 dp, shared with the default branch.
                return ViewVisibility.dpToPx(resources, 8.0f);
            }
            case 3: {
                int defaultFlags = LargeIconItemView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(largeIconItemView, "this$0");
                Resources resources = largeIconItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 4.0f);
            }
            case 4: {
                int defaultFlags = LargeIconItemView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(largeIconItemView, "this$0");
                Resources resources = largeIconItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 16.0f);
            }
            // Kind 5 and every kind above 5 or below 0 land here.
            default: {
                int defaultFlags = LargeIconItemView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(largeIconItemView, "this$0");
                Resources resources = largeIconItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return ViewVisibility.dpToPx(resources, 8.0f);
            }
        }
    }
}
