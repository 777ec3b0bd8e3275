/*
 * Works on whatever view its creator assigns. applyInsets reads that view's layout params, merges
 * the non-null sides with the current margins and writes the params back to the view.
 */
package app.form.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Applies insets as margins of the view's layout params, keeping current values for null sides.
 */
public final class MarginInsets implements InsetsApplier
{
    public Integer startInset;
    public Integer topInset;
    public Integer endInset;
    public Integer bottomInset;
    /**
     * Must be set before applyInsets is called, which uses it without a null check.
     */
    public View view;

    @Override
    public void applyInsets(Integer left, Integer top, Integer right, Integer bottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams params) {
            marginLayoutParams = params;
        }

        // If the params are not margin params, such as a plain ViewGroup.LayoutParams, the call
        // changes nothing.
        if (marginLayoutParams != null) {
            // With margins 8,8,8,8, applyInsets(null, 20, null, null) gives 8,20,8,8.
            marginLayoutParams.setMargins(
                    left != null ? left : marginLayoutParams.leftMargin,
                    top != null ? top : marginLayoutParams.topMargin,
                    right != null ? right : marginLayoutParams.rightMargin,
                    bottom != null ? bottom : marginLayoutParams.bottomMargin
            );
            // Reassigning the params makes the view request a new layout with the changed margins.
            view.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public boolean isConstrained() {
        return false;
    }
}
