/*
 * Places the value of a ValueListItemView next to or below its title, in up to two posted passes.
 * The constructor that takes the item view first makes kind 0. Kind 0 checks the title's line
 * count: it puts the value beside a one-line title and posts a kind 1 pass, or it stacks the value
 * under a wrapped title. Kind 1 runs after the side-by-side layout and stacks the value only if
 * the value has wrapped. Both passes read line counts, which are 0 until the text has a layout, so
 * they depend on running after a layout pass.
 */
package app.cache.views;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import au.com.welberia.android.components.typography.HeadlineTextView;
import kotlin.jvm.internal.Intrinsics;

public final class SubtextLayoutRunnable implements Runnable {
    /**
     * 0 or 1, fixed by which constructor was used.
     */
    public final int kind;
    public final ValueListItemView parent;
    public final HeadlineTextView valueView;

    /**
     * Passing the value view first selects kind 1.
     */
    public SubtextLayoutRunnable(HeadlineTextView headlineTextView, ValueListItemView valueListItemView) {
        this.kind = 1;
        this.valueView = headlineTextView;
        this.parent = valueListItemView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ValueListItemView itemView = this.parent;
        HeadlineTextView headlineTextView = this.valueView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(itemView, "this$0");
                Intrinsics.checkNotNullParameter(headlineTextView, "$valueView");
                // A one-line title keeps the value beside it; otherwise the value moves below the title.
                if (((TextView) itemView.findViewById(itemView.getTITLE_ID())).getLineCount() == 1) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(itemView);
                    // 2 is RIGHT; dropping the title's right anchor lets the value start where the
                    // title's text ends.
                    constraintSet.clear(itemView.getTITLE_ID(), 2);
                    int valueId = itemView.valueId;
                    // The value's top and bottom match the image's, so it centres on the same line
                    // as the title, and it fills from the title's end to the parent's right.
                    constraintSet.connect(valueId, 3, itemView.getIMAGE_VIEW_ID(), 3);
                    constraintSet.connect(valueId, 4, itemView.getIMAGE_VIEW_ID(), 4);
                    constraintSet.connect(valueId, 1, itemView.getTITLE_ID(), 2);
                    constraintSet.connect(valueId, 2, 0, 2);
                    constraintSet.constrainWidth(valueId, 0);
                    constraintSet.constrainHeight(valueId, -2);
                    constraintSet.applyTo(itemView);
                    // A second pass is queued because the value's own line count is known only
                    // after this layout has been applied.
                    itemView.post(new SubtextLayoutRunnable(headlineTextView, itemView));
                    return;
                }
                ConstraintSet constraintSet2 = new ConstraintSet();
                constraintSet2.clone(itemView);
                // Clearing the image and title bottoms lets both sit at the top. The value,
                // stacked under the title after the subtext margin, takes the bottom guideline.
                constraintSet2.clear(itemView.getIMAGE_VIEW_ID(), 4);
                constraintSet2.clear(itemView.getTITLE_ID(), 4);
                constraintSet2.connect(itemView.valueId, 3, itemView.getTITLE_ID(), 4, itemView.getSubtextTopMargin$componentslib_release());
                int stackedValueId = itemView.valueId;
                constraintSet2.connect(stackedValueId, 4, itemView.getBOTTOM_GUIDELINE_ID(), 3);
                // Anchoring the value's left to the title's left lines the value up under the
                // title.
                constraintSet2.connect(stackedValueId, 1, itemView.getTITLE_ID(), 1);
                constraintSet2.connect(stackedValueId, 2, 0, 2);
                constraintSet2.constrainWidth(stackedValueId, 0);
                constraintSet2.constrainHeight(stackedValueId, -2);
                constraintSet2.applyTo(itemView);
                return;
            default:
                Intrinsics.checkNotNullParameter(headlineTextView, "$valueView");
                Intrinsics.checkNotNullParameter(itemView, "this$0");
                // A value that wraps beside the title moves below the title.
                if (headlineTextView.getLineCount() > 1) {
                    ConstraintSet constraintSet3 = new ConstraintSet();
                    constraintSet3.clone(itemView);
                    // This is the same stacking as kind 0's wrapped branch, but the width, height
                    // and right anchor stay as the side-by-side pass set them. Only the left
                    // anchor moves, from the title's end to its start.
                    constraintSet3.clear(itemView.getIMAGE_VIEW_ID(), 4);
                    constraintSet3.clear(itemView.getTITLE_ID(), 4);
                    int wrappedValueId = itemView.valueId;
                    constraintSet3.connect(wrappedValueId, 3, itemView.getTITLE_ID(), 4, itemView.getSubtextTopMargin$componentslib_release());
                    int anchoredValueId = itemView.valueId;
                    constraintSet3.connect(anchoredValueId, 4, itemView.getBOTTOM_GUIDELINE_ID(), 3);
                    constraintSet3.connect(anchoredValueId, 1, itemView.getTITLE_ID(), 1);
                    constraintSet3.applyTo(itemView);
                    return;
                }
                // A value that fits on one line keeps the side-by-side layout.
                return;
        }
    }

    /**
     * Passing the item view first selects kind 0, the order ValueListItemView.setValue uses.
     */
    public SubtextLayoutRunnable(ValueListItemView valueListItemView, HeadlineTextView headlineTextView) {
        this.kind = 0;
        this.parent = valueListItemView;
        this.valueView = headlineTextView;
    }
}
