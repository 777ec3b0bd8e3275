/*
 * Returns one pixel size for a ListFieldView on each invoke, chosen by the kind fixed at
 * construction. Kinds 0 to 3 convert 16, 12, 10 and 4 dp with the view's display metrics. Every
 * other kind reads the small icon size. Nothing is kept between calls, so each invoke reads the
 * resources again.
 */
package app.cache.views;

import android.content.res.Resources;
import android.util.TypedValue;

import au.com.welberia.android.components.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Lazily computed dimensions of a ListFieldView, selected by kind.
public final class ItemDimensionSupplier implements Function0 {
    public final int kind;
    public final ListFieldView view;

    public ItemDimensionSupplier(ListFieldView listFieldView, int i) {
        this.kind = i;
        this.view = listFieldView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ListFieldView listFieldView = this.view;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(listFieldView, "this$0");
                Resources resources = listFieldView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // Unit 1 is DIP and the cast truncates, so 16 dp at density 2.625 is 42 px, and 10
                // dp at the same density is 26 px rather than 26.25.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 16.0f, resources.getDisplayMetrics()));
            case 1:
                Intrinsics.checkNotNullParameter(listFieldView, "this$0");
                Resources resources2 = listFieldView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                return Integer.valueOf((int) TypedValue.applyDimension(1, 12.0f, resources2.getDisplayMetrics()));
            case 2:
                Intrinsics.checkNotNullParameter(listFieldView, "this$0");
                Resources resources3 = listFieldView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                return Integer.valueOf((int) TypedValue.applyDimension(1, 10.0f, resources3.getDisplayMetrics()));
            case 3:
                Intrinsics.checkNotNullParameter(listFieldView, "this$0");
                Resources resources4 = listFieldView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                return Integer.valueOf((int) TypedValue.applyDimension(1, 4.0f, resources4.getDisplayMetrics()));
            // Kind 4, any larger kind and any negative kind reach this branch.
            default:
                Intrinsics.checkNotNullParameter(listFieldView, "this$0");
                // getDimensionPixelSize rounds the dimension to whole pixels.
                return Integer.valueOf(listFieldView.getResources().getDimensionPixelSize(R.dimen.icon_size_small));
        }
    }
}
