/*
 * Inflates activity_edit_amendments, or takes a view that is already inflated, and looks up its
 * one required child, the error view, under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind returns a binding that holds the root and the error view, or throws if the error view
 * is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.welberia.customerapp.common.component.view.ErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of activity_edit_amendments: the amendment flow's nav host with the error view over it.
 */
public final class ActivityEditAmendmentsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ErrorView errorView;

    private ActivityEditAmendmentsBinding(ConstraintLayout rootView, ErrorView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEditAmendmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach false, so the parent only supplies layout parameters and
     * the inflater returns the layout's own root, which bind casts. addView then attaches that
     * root by hand when asked.
     */
    public static ActivityEditAmendmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_amendments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditAmendmentsBinding bind(View rootView) {
        ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
        if (errorView == null) {
            throw new NullPointerException("Missing required view in activity_edit_amendments");
        }
        return new ActivityEditAmendmentsBinding((ConstraintLayout) rootView, errorView);
    }
}
