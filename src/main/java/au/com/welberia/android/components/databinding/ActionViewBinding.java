/*
 * Follows the same pattern for layout/action_view: inflate turns the layout into views and always
 * goes through bind, which looks up four children by id and wraps them with the ConstraintLayout
 * root that getRoot returns.
 */
package au.com.welberia.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.BodyTextView;

/**
 * View binding of layout/action_view: the action text, its icon and the full and indented dividers.
 */
public final class ActionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BodyTextView actionText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppDivider dividerFull;
    @NonNull
    public final AppDivider dividerIndented;

    private ActionViewBinding(@NonNull ConstraintLayout rootView, @NonNull BodyTextView actionText,
            @NonNull AppCompatImageView icon, @NonNull AppDivider dividerFull, @NonNull AppDivider dividerIndented) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.icon = icon;
        this.dividerFull = dividerFull;
        this.dividerIndented = dividerIndented;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout parameters
        // from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true; the view is added by addView
        // below instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.action_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionViewBinding bind(@NonNull View rootView) {
        // The icon field comes from R.id.action_icon, not an id named icon. findViewById searches
        // the whole tree and returns null for an absent id, which is passed on unchecked, and a
        // root that is not a ConstraintLayout fails the cast.
        return new ActionViewBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.action_text),
                rootView.findViewById(R.id.action_icon),
                rootView.findViewById(R.id.divider_full),
                rootView.findViewById(R.id.divider_indented));
    }
}
