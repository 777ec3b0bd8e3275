/*
 * Moves up to four Guideline views inside a ConstraintLayout to apply insets. applyInsets sends
 * each non-null side to setGuidelinePosition. That method finds the guideline by resource id and
 * sets its begin or end offset in pixels.
 */
package app.form.binding;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.R;

/**
 * Applies insets by moving the layout's edge guidelines.
 */
public final class GuidelineInsets implements InsetsApplier
{
    public final ConstraintLayout constraintLayout;

    public GuidelineInsets(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNull(constraintLayout, "constraintLayout");
        this.constraintLayout = constraintLayout;
    }

    public void setGuidelinePosition(int id, int position) {
        Guideline guideline = (Guideline) this.constraintLayout.findViewById(id);

        // A layout that lacks one of the four guideline ids just ignores that side; no exception
        // is thrown.
        if (guideline != null) {
            // Right and bottom offsets are measured from the end edge, the others from the start edge.
            if (id == R.id.right_guideline || id == R.id.bottom_guideline) {
                guideline.setGuidelineEnd(position);
            } else {
                guideline.setGuidelineBegin(position);
            }
        }
    }

    @Override
    public void applyInsets(Integer left, Integer top, Integer right, Integer bottom) {
        // Null sides leave their guideline in place. For example, applyInsets(null, 24, null, 0)
        // moves only the top and bottom guidelines, the bottom one to 0 from the end edge.
        if (top != null) {
            setGuidelinePosition(R.id.top_guideline, top);
        }
        if (left != null) {
            setGuidelinePosition(R.id.left_guideline, left);
        }
        if (right != null) {
            setGuidelinePosition(R.id.right_guideline, right);
        }
        if (bottom != null) {
            setGuidelinePosition(R.id.bottom_guideline, bottom);
        }
    }

    @Override
    public boolean isConstrained() {
        return false;
    }
}
