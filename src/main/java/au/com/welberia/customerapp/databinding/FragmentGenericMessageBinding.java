/*
 * View binding for a screen whose root is a ScrollView holding a NavigationBar and an included
 * generic message view. bind looks up both children by id and binds the included view through
 * GenericMessageBinding.bind. If either lookup fails, it throws a NullPointerException naming the
 * missing resource. getRoot returns the scroll view.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import au.com.welberia.android.components.navigationbar.NavigationBar;

import nz.co.state.R;

public final class FragmentGenericMessageBinding implements ViewBinding {

    public final GenericMessageBinding genericMessage;

    public final ScrollView rootScrollView;

    public final NavigationBar toolbar;

    public FragmentGenericMessageBinding(ScrollView scrollView, NavigationBar navigationBar,
                                  GenericMessageBinding genericMessageBinding) {
        this.rootScrollView = scrollView;
        this.toolbar = navigationBar;
        this.genericMessage = genericMessageBinding;
    }

    public static FragmentGenericMessageBinding bind(View view) {
        int id = R.id.generic_message_toolbar;
        NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(view, id);
        if (navigationBar != null) {
            id = R.id.view_generic_message;
            View requiredView = ViewBindings.findChildViewById(view, id);
            if (requiredView != null) {
                GenericMessageBinding genericMessageBinding = GenericMessageBinding.bind(requiredView);
                return new FragmentGenericMessageBinding((ScrollView) view, navigationBar, genericMessageBinding);
            }
        }
        // id holds the last id looked up, so the message names the toolbar if it is missing,
        // otherwise the message view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }
}
