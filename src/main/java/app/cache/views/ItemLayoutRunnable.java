/*
 * Layout work for a ListFieldView that depends on measured text. Kinds 0 and 1 hand over to
 * ListFieldView's static subtext and action-text updates. Every other kind rebuilds the title and
 * image constraints from the title's current line count. getLineCount is 0 until the title has a
 * layout, so this branch needs to run after a layout pass, for example when posted.
 */
package app.cache.views;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLayoutRunnable implements Runnable {
    public final int kind;
    public final ListFieldView owner;

    public ItemLayoutRunnable(ListFieldView listFieldView, int i) {
        this.kind = i;
        this.owner = listFieldView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ListFieldView listFieldView = this.owner;
        switch (i) {
            case 0:
                ListFieldView.updateSubtextLayout(listFieldView);
                return;
            case 1:
                ListFieldView.updateActionTextLayout(listFieldView);
                return;
            default:
                Intrinsics.checkNotNullParameter(listFieldView, "this$0");
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning copies every current constraint, so only the anchors connected below
                // change.
                constraintSet.clone(listFieldView);
                int titleId = listFieldView.titleId;
                // The title must be present and be a TextView; a missing title makes this line
                // throw.
                int lineCount = ((TextView) listFieldView.findViewById(titleId)).getLineCount();
                int bottomGuidelineId = listFieldView.bottomGuidelineId;
                int topGuidelineId = listFieldView.topGuidelineId;
                int imageViewId = listFieldView.imageViewId;
                // A one-line title is centred on the image; a longer one spans the guidelines.
                if (lineCount == 1) {
                    // 3 is TOP and 4 is BOTTOM. The image sits between the guidelines, and the
                    // title's top and bottom match the image's, which centres the title on it.
                    constraintSet.connect(imageViewId, 3, topGuidelineId, 4);
                    constraintSet.connect(imageViewId, 4, bottomGuidelineId, 3);
                    constraintSet.connect(titleId, 3, imageViewId, 3);
                    constraintSet.connect(titleId, 4, imageViewId, 4);
                } else {
                    // Only the image's top is set here, and the title's top and bottom go to the
                    // guidelines. A line count of 0, before layout, also takes this branch.
                    constraintSet.connect(imageViewId, 3, topGuidelineId, 4);
                    constraintSet.connect(titleId, 3, topGuidelineId, 4);
                    constraintSet.connect(titleId, 4, bottomGuidelineId, 3);
                }
                // applyTo writes the result back to the ListFieldView.
                constraintSet.applyTo(listFieldView);
                return;
        }
    }
}
