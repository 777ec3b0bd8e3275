/*
 * Binds the information list layout's root to typed references for its navigation bar, primary
 * button, three icon fields, link button and title. Nothing here inflates the layout; bind takes a
 * root that is already inflated, and the public constructor can also build a binding directly.
 * bind walks twelve lookups as nested null checks, stores some views and only tests the rest, and
 * throws naming the first ID that is absent.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.field.LargeIconItemView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.Title3TextView;


import nz.co.state.R;

/**
 * View binding for the information list screen: title, three icon fields, a primary button and a
 * link button.
 */
public final class FragmentInformationListBinding implements ViewBinding {
    /**
     * Exposed directly as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under the ID fixed_navigationbar_view, so the field name differs from the layout ID.
     */
    public final NavigationBar navigationBar;

    /**
     * The button, the three fields and the link button below are bound from the IDs prefixed
     * fragment_information_list_.
     */
    public final HeroPrimaryButton primaryButton;

    public final LargeIconItemView field1;

    public final LargeIconItemView field2;

    public final LargeIconItemView field3;

    public final TextLinkButton linkButton;

    public final Title3TextView title;

    public FragmentInformationListBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull NavigationBar paramNavigationBar, @NonNull HeroPrimaryButton paramHeroPrimaryButton, @NonNull LargeIconItemView paramLargeIconItemView1, @NonNull LargeIconItemView paramLargeIconItemView2, @NonNull LargeIconItemView paramLargeIconItemView3, @NonNull TextLinkButton paramTextLinkButton, @NonNull Title3TextView paramTitle3TextView) {
        this.rootView = paramConstraintLayout;
        this.navigationBar = paramNavigationBar;
        this.primaryButton = paramHeroPrimaryButton;
        this.field1 = paramLargeIconItemView1;
        this.field2 = paramLargeIconItemView2;
        this.field3 = paramLargeIconItemView3;
        this.linkButton = paramTextLinkButton;
        this.title = paramTitle3TextView;
    }

    /**
     * Every lookup must succeed; a null at any step ends the chain and the thrown error names that
     * ID.
     */
    @NonNull
    public static FragmentInformationListBinding bind(@NonNull View paramView) {
        // Guidelines, the separator and the scroll view are checked for presence but not stored.
        int resId = R.id.bottom_guideline;
        // The lookup order decides which ID is reported: if both field_2 and the title were
        // absent, the chain would stop at field_2, because field_2 is tested first.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(paramView, resId);
        if (guideline != null) {
            resId = R.id.fixed_navigationbar_view;
            NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(paramView, resId);
            if (navigationBar != null) {
                resId = R.id.fragment_information_list_button;
                HeroPrimaryButton heroPrimaryButton = (HeroPrimaryButton) ViewBindings.findChildViewById(paramView, resId);
                if (heroPrimaryButton != null) {
                    resId = R.id.fragment_information_list_field_1;
                    LargeIconItemView largeIconItemView1 = (LargeIconItemView) ViewBindings.findChildViewById(paramView, resId);
                    if (largeIconItemView1 != null) {
                        resId = R.id.fragment_information_list_field_2;
                        LargeIconItemView largeIconItemView2 = (LargeIconItemView) ViewBindings.findChildViewById(paramView, resId);
                        if (largeIconItemView2 != null) {
                            resId = R.id.fragment_information_list_field_3;
                            LargeIconItemView largeIconItemView3 = (LargeIconItemView) ViewBindings.findChildViewById(paramView, resId);
                            if (largeIconItemView3 != null) {
                                resId = R.id.fragment_information_list_link_button;
                                TextLinkButton textLinkButton = (TextLinkButton) ViewBindings.findChildViewById(paramView, resId);
                                if (textLinkButton != null) {
                                    resId = R.id.fragment_information_list_separator;
                                    // The separator is cast to FrameLayout, so a view with that ID
                                    // of another class throws ClassCastException here instead of
                                    // the missing-view error.
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(paramView, resId);
                                    if (frameLayout != null) {
                                        resId = R.id.fragment_information_list_title;
                                        Title3TextView title3TextView = (Title3TextView) ViewBindings.findChildViewById(paramView, resId);
                                        if (title3TextView != null) {
                                            resId = R.id.left_guideline;
                                            // The guideline local is reused for each guideline
                                            // check; only the null test matters.
                                            guideline = (Guideline) ViewBindings.findChildViewById(paramView, resId);
                                            if (guideline != null) {
                                                resId = R.id.nested_scroll_view;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(paramView, resId);
                                                if (nestedScrollView != null) {
                                                    resId = R.id.right_guideline;
                                                    guideline = (Guideline) ViewBindings.findChildViewById(paramView, resId);
                                                    // Reached only when all twelve lookups returned
                                                    // non-null. The root is cast to ConstraintLayout, so
                                                    // a different root type throws ClassCastException.
                                                    if (guideline != null)
                                                        return new FragmentInformationListBinding((ConstraintLayout)paramView, navigationBar, heroPrimaryButton, largeIconItemView1, largeIconItemView2, largeIconItemView3, textLinkButton, title3TextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resId still holds the last ID tried, which is the one found missing.
        String str = paramView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Returns the stored ConstraintLayout typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() { return this.rootView; }
}
