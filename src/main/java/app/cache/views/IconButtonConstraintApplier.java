/*
 * Edits a ConstraintSet for an IconButtonView and returns the same set, with the kind fixed at
 * construction picking the edit. Kind 0 stretches the name label from the parent's left to just
 * before the primary image. Kind 1 pins the primary image to the parent's right. Every other kind
 * lays out the value label the way kind 0 lays out the name label. The label edits only set the
 * label's end against the image's left edge; the image's horizontal place comes from kind 1 or
 * another edit on the same set.
 */
package app.cache.views;

import androidx.constraintlayout.widget.ConstraintSet;
import au.com.welberia.android.components.field.IconButtonView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Constraint-set edits for an IconButtonView, selected by kind.
public final class IconButtonConstraintApplier implements Function1<ConstraintSet, ConstraintSet> {
    public final int kind;
    public final IconButtonView view;

    public IconButtonConstraintApplier(IconButtonView iconButtonView, int i) {
        this.kind = i;
        this.view = iconButtonView;
    }

    @Override
    public final ConstraintSet invoke(ConstraintSet constraintSet) {
        // Held as a GeneralFieldView, so the id and margin getters used below are reached through
        // that type.
        GeneralFieldView iconButtonView = this.view;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(iconButtonView, "this$0");
                Intrinsics.checkNotNullParameter(constraintSet, "set");
                constraintSet.connect(iconButtonView.getLABEL_NAME_ID$componentslib_release(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                // The action-button right margin leaves a gap between the label's end and the
                // image's left edge.
                constraintSet.connect(iconButtonView.getLABEL_NAME_ID$componentslib_release(), ConstraintSet.RIGHT, iconButtonView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), ConstraintSet.LEFT, iconButtonView.getActionButtonRightMargin$componentslib_release());
                // MATCH_CONSTRAINT makes the label's width the space between its left anchor and
                // the image, and WRAP_CONTENT lets its height follow its content.
                constraintSet.constrainWidth(iconButtonView.getLABEL_NAME_ID$componentslib_release(), ConstraintSet.MATCH_CONSTRAINT);
                constraintSet.constrainHeight(iconButtonView.getLABEL_NAME_ID$componentslib_release(), ConstraintSet.WRAP_CONTENT);
                return constraintSet;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(iconButtonView, "this$0");
                Intrinsics.checkNotNullParameter(constraintSet, "set");
                // Kind 1 only fixes the image's right edge; its vertical position comes from other
                // edits.
                constraintSet.connect(iconButtonView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                return constraintSet;
            }
            // Any kind other than 0 and 1 takes this branch.
            default: {
                Intrinsics.checkNotNullParameter(iconButtonView, "this$0");
                Intrinsics.checkNotNullParameter(constraintSet, "set");
                constraintSet.connect(iconButtonView.getLABEL_VALUE_ID$componentslib_release(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(iconButtonView.getLABEL_VALUE_ID$componentslib_release(), ConstraintSet.RIGHT, iconButtonView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), ConstraintSet.LEFT, iconButtonView.getActionButtonRightMargin$componentslib_release());
                constraintSet.constrainWidth(iconButtonView.getLABEL_VALUE_ID$componentslib_release(), ConstraintSet.MATCH_CONSTRAINT);
                constraintSet.constrainHeight(iconButtonView.getLABEL_VALUE_ID$componentslib_release(), ConstraintSet.WRAP_CONTENT);
                return constraintSet;
            }
        }
    }
}
