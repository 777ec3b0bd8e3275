/*
 * Ties layout/action_item_view to typed fields. inflate builds the view tree from the layout and
 * passes its root to bind, which looks up each child once and wraps the result; getRoot gives the
 * inflated ConstraintLayout back.
 */
package au.com.welberia.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.BodyTextView;

/**
 * View binding of layout/action_item_view: the action text between its two dividers.
 */
public final class ActionItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BodyTextView actionText;
    @NonNull
    public final AppDivider bottomDivider;
    @NonNull
    public final AppDivider topDivider;

    private ActionItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull BodyTextView actionText,
            @NonNull AppDivider bottomDivider, @NonNull AppDivider topDivider) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so a given parent only supplies layout
        // parameters; attaching happens in the next step, and a true attachToParent with a null
        // parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.action_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionItemViewBinding bind(@NonNull View rootView) {
        // The root is cast to ConstraintLayout, so any other root type throws ClassCastException;
        // each child is found anywhere in the tree by findViewById, and an id that is not present
        // is stored as null without a check.
        return new ActionItemViewBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.action_text),
                rootView.findViewById(R.id.bottom_divider),
                rootView.findViewById(R.id.top_divider));
    }
}
