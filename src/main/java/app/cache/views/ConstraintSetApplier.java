/*
 * Edits a ConstraintSet for one GeneralFieldView and returns the same set, so it fits anywhere a
 * set-to-set function is taken. The kind fixed at construction picks the edit. Kind 0 ties the
 * divider's bottom to the parent's bottom. Every other kind builds the top and bottom horizontal
 * guidelines, inset from the edges by the view's top-bottom margin.
 */
package app.cache.views;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Constraint-set edits for a GeneralFieldView, selected by kind.
public final class ConstraintSetApplier implements Function1 {
    public final int kind;
    public final GeneralFieldView view;

    public ConstraintSetApplier(GeneralFieldView generalFieldView, int i) {
        this.kind = i;
        this.view = generalFieldView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        GeneralFieldView generalFieldView = this.view;
        ConstraintSet constraintSet = (ConstraintSet) obj;
        // Any kind other than 0, negative ones included, takes the guideline branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                Intrinsics.checkNotNullParameter(constraintSet, "set");
                // In ConstraintSet terms, 4 is BOTTOM and 0 is PARENT_ID.
                constraintSet.connect(generalFieldView.dividerId, 4, 0, 4);
                return constraintSet;
            default:
                Intrinsics.checkNotNullParameter(generalFieldView, "this$0");
                Intrinsics.checkNotNullParameter(constraintSet, "set");
                int topGuideline = generalFieldView.topGuidelineId;
                // Orientation 0 makes a horizontal guideline, and the guideline is created before
                // its offset is set.
                constraintSet.create(topGuideline, 0);
                Resources resources = generalFieldView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // getTopBottomMargin is in dp and unit 1 is DIP. The cast truncates, so 24 dp at
                // density 2.625 gives 63 px and 16 dp at density 1.5 gives 24 px.
                constraintSet.setGuidelineBegin(topGuideline, (int) TypedValue.applyDimension(1, generalFieldView.getTopBottomMargin(), resources.getDisplayMetrics()));
                int bottomGuideline = generalFieldView.bottomGuidelineId;
                constraintSet.create(bottomGuideline, 0);
                Resources resources2 = generalFieldView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                // setGuidelineEnd measures from the parent's bottom, so both guidelines lie the
                // same pixel distance inside their edges.
                constraintSet.setGuidelineEnd(bottomGuideline, (int) TypedValue.applyDimension(1, generalFieldView.getTopBottomMargin(), resources2.getDisplayMetrics()));
                return constraintSet;
        }
    }
}
