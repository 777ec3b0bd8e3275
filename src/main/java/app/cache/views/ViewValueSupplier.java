/*
 * Returns one value for a GeneralFieldView on each invoke, chosen by the kind fixed at
 * construction. The value is a dp length passed to DpConverter.toPixels, the small or medium icon
 * size read from resources, or the view itself. Kinds 0 to 13 give 32 dp, 8 dp, the small icon
 * size, the medium icon size, the view, then 4, 0, 10, 12, 16, 6, 4, 8 and 12 dp. Kinds 14 to 27
 * repeat that sequence, and kind 27 and every kind outside 0 to 26 reach the default. Nothing is
 * stored between calls, and the result type varies by kind, so callers cast to what their kind
 * returns.
 */
package app.cache.views;

import au.com.welberia.android.components.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import units.DpConverter;

// Lazily computed dimensions and self references of a GeneralFieldView, selected by kind.
public final class ViewValueSupplier implements Function0 {
    /**
     * Selector for invoke; it has no range check, so an unknown kind gives the default 12 dp
     * value.
     */
    public final int kind;
    /**
     * The view passed to every conversion and resource read.
     */
    public final GeneralFieldView view;

    public ViewValueSupplier(GeneralFieldView generalFieldView, int i) {
        this.kind = i;
        this.view = generalFieldView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GeneralFieldView generalFieldView = this.view;
        switch (i) {
            case 0:
                // DpConverter.toPixels receives the view, two check names and the dp value; the
                // result comes from that helper.
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 32.0f);
            case 1:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 8.0f);
            case 2:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                // getDimensionPixelSize rounds the dimension to whole pixels; kind 16 repeats
                // this.
                return Integer.valueOf(generalFieldView.getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            case 3:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                // Medium icon size, repeated by kind 17.
                return Integer.valueOf(generalFieldView.getResources().getDimensionPixelSize(R.dimen.icon_size_medium));
            case 4:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                // Returns the view, not a size; kind 18 does the same.
                return generalFieldView;
            case 5:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 4.0f);
            case 6:
                // A 0 dp length, repeated by kind 20.
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 0.0f);
            case 7:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 10.0f);
            case 8:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 12.0f);
            case 9:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 16.0f);
            case 10:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 6.0f);
            case 11:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 4.0f);
            case 12:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 8.0f);
            case 13:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 12.0f);
            case 14:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 32.0f);
            case 15:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 8.0f);
            case 16:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                return Integer.valueOf(generalFieldView.getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            case 17:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                return Integer.valueOf(generalFieldView.getResources().getDimensionPixelSize(R.dimen.icon_size_medium));
            case 18:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                return generalFieldView;
            case 19:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 4.0f);
            case 20:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 0.0f);
            case 21:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 10.0f);
            case 22:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 12.0f);
            case 23:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 16.0f);
            case 24:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 6.0f);
            case 25:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 4.0f);
            case 26:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 8.0f);
            // Kind 27, and any kind above it or below 0, gives 12 dp.
            default:
                return DpConverter.toPixels(generalFieldView, "this$0", "getResources(...)", 12.0f);
        }
    }
}
