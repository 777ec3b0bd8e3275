/*
 * Binds the post-login onboarding layout to a LinearLayout root and its single accept button.
 * inflate builds the view detached, attaches it itself when asked, and hands the root to bind, the
 * one place the button is looked up. No nullability annotations are declared, so a null parent
 * with attachToParent true fails only at runtime in addView.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_post_login_on_boarding: the post-login onboarding message and its accept button.
 */
public final class FragmentPostLoginOnBoardingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button acceptButton;

    private FragmentPostLoginOnBoardingBinding(LinearLayout rootView, Button acceptButton) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPostLoginOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_post_login_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPostLoginOnBoardingBinding bind(View rootView) {
        // The lookup covers the root's children and their subtrees, not the root view itself.
        Button acceptButton = ViewBindings.findChildViewById(rootView, R.id.accept_button);
        if (acceptButton == null) {
            // With the accept button as the only required child, naming the layout is enough to
            // tell which lookup failed.
            throw new NullPointerException("Missing required view in fragment_post_login_on_boarding");
        }
        return new FragmentPostLoginOnBoardingBinding((LinearLayout) rootView, acceptButton);
    }
}
