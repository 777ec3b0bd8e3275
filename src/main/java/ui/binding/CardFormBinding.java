/*
 * Wraps a root view and a child view for several form-control layouts, using variant to choose the
 * type the root is cast to in getRoot. requireCard is a separate static check that a view contains
 * the card child and is a ConstraintLayout; it throws when either check fails.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.forminput.FormInputRadio;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nz.co.state.R;

import androidx.viewbinding.ViewBinding;

public final class CardFormBinding implements ViewBinding {
    public final View rootView;
    public final View childView;
    public final int variant;

    public CardFormBinding(View view, View view2, int i) {
        this.variant = i;
        this.rootView = view;
        this.childView = view2;
    }

    /**
     * Throws a NullPointerException whose message ends with the resource name of R.id.card when no
     * child with that id is found. The root cast runs only after the lookup succeeds.
     */
    public static void requireCard(View view) {
        if ((CardView) ViewBindings.findChildViewById(view, R.id.card) == null) {
            String resourceName = view.getResources().getResourceName(R.id.card);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast fails if the root is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
    }

    /**
     * Every branch casts rootView to ConstraintLayout, so a root of any other type throws
     * ClassCastException whatever the variant.
     */
    public final ConstraintLayout rootLayout() {
        switch (this.variant) {
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 to 3 cast to a specific control type, 4 to 6 go through rootLayout, and any
        // other value casts to FrameLayout; for example, variant 2 returns the root as a
        // FormInputRadio.
        switch (this.variant) {
            case 0:
                return (FormInputCheckBox) this.rootView;
            case 1:
                return (MaterialRadioButton) this.rootView;
            case 2:
                return (FormInputRadio) this.rootView;
            case 3:
                return (SwitchMaterial) this.rootView;
            case 4:
                return rootLayout();
            case 5:
                return rootLayout();
            case 6:
                return rootLayout();
            default:
                return (FrameLayout) this.rootView;
        }
    }
}
