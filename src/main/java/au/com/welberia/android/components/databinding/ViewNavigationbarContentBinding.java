/*
 * Holds the navigation bar's content views as typed fields. Unlike the other bindings here, it has
 * no inflate or bind method. Its constructor is public, so the caller finds each view and passes
 * it in. getRoot returns the ConstraintLayout, which stays private.
 */
package au.com.welberia.android.components.databinding;

import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.typography.Title3TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/view_navigationbar_content, which NavigationBar inflates and binds itself:
 * back, close and contact buttons, the close icon, search field, status-bar spacer and title.
 */
public final class ViewNavigationbarContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The three buttons are typed as FrameLayout, so callers see them only as containers. The
     * close button's icon is reached through navigationbarCloseButtonIcon, not through its frame.
     */
    @NonNull
    public final FrameLayout navigationbarBackButton;
    @NonNull
    public final FrameLayout navigationbarCloseButton;
    @NonNull
    public final AppCompatImageView navigationbarCloseButtonIcon;
    @NonNull
    public final FrameLayout navigationbarContactButton;
    @NonNull
    public final TextInputEditText navigationbarEdittext;
    @NonNull
    public final Space navigationbarStatusbarMarginSpacer;
    @NonNull
    public final Title3TextView navigationbarTitle;

    public ViewNavigationbarContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout navigationbarBackButton, @NonNull FrameLayout navigationbarCloseButton,
            @NonNull AppCompatImageView navigationbarCloseButtonIcon, @NonNull FrameLayout navigationbarContactButton,
            @NonNull TextInputEditText navigationbarEdittext, @NonNull Space navigationbarStatusbarMarginSpacer,
            @NonNull Title3TextView navigationbarTitle) {
        this.rootView = rootView;
        this.navigationbarBackButton = navigationbarBackButton;
        this.navigationbarCloseButton = navigationbarCloseButton;
        this.navigationbarCloseButtonIcon = navigationbarCloseButtonIcon;
        this.navigationbarContactButton = navigationbarContactButton;
        this.navigationbarEdittext = navigationbarEdittext;
        this.navigationbarStatusbarMarginSpacer = navigationbarStatusbarMarginSpacer;
        this.navigationbarTitle = navigationbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
