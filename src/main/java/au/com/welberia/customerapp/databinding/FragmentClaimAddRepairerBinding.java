/*
 * View binding for the fragment_claim_add_repairer layout. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and then call bind. bind fetches eight child
 * views by id and rejects the layout if any lookup returns null. Only then does it cast the root
 * to LinearLayout and build the holder through the private constructor. getRoot returns that root.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.forminput.FormInputText;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_claim_add_repairer.
 */
public final class FragmentClaimAddRepairerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar navbar;
    public final LoadingSpinnerView loadingSpinner;
    public final ErrorView errorView;
    public final NestedScrollView nestedScrollView;
    public final FormInputText repairerNameInput;
    public final FormInputText repairerAddressInput;
    public final HeroPrimaryButton submitButton;
    public final HeroSecondaryButton backToMapButton;

    /**
     * Private, so instances only come from bind after every view has passed the null check.
     */
    private FragmentClaimAddRepairerBinding(LinearLayout rootView, NavigationBar navbar, LoadingSpinnerView loadingSpinner, ErrorView errorView, NestedScrollView nestedScrollView, FormInputText repairerNameInput, FormInputText repairerAddressInput, HeroPrimaryButton submitButton, HeroSecondaryButton backToMapButton) {
        this.rootView = rootView;
        this.navbar = navbar;
        this.loadingSpinner = loadingSpinner;
        this.errorView = errorView;
        this.nestedScrollView = nestedScrollView;
        this.repairerNameInput = repairerNameInput;
        this.repairerAddressInput = repairerAddressInput;
        this.submitButton = submitButton;
        this.backToMapButton = backToMapButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentClaimAddRepairerBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentClaimAddRepairerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, which bind needs; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_claim_add_repairer, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView itself is not searched, only the views below it. Its cast to LinearLayout happens
     * last, so a root of another type fails with ClassCastException only after every lookup has
     * succeeded.
     */
    public static FragmentClaimAddRepairerBinding bind(View rootView) {
        // Each result is cast to the local's type. A view of another class at that id throws
        // ClassCastException here, before the null check is reached.
        NavigationBar navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
        LoadingSpinnerView loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
        ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
        FormInputText repairerNameInput = ViewBindings.findChildViewById(rootView, R.id.repairer_name_input);
        FormInputText repairerAddressInput = ViewBindings.findChildViewById(rootView, R.id.repairer_address_input);
        HeroPrimaryButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
        HeroSecondaryButton backToMapButton = ViewBindings.findChildViewById(rootView, R.id.back_to_map_button);
        // All eight results are checked in one condition, so the message does not say which view
        // was missing. Any single absent view is enough to reject the layout.
        if (navbar == null || loadingSpinner == null || errorView == null || nestedScrollView == null || repairerNameInput == null || repairerAddressInput == null || submitButton == null || backToMapButton == null) {
            throw new NullPointerException("Missing required view in fragment_claim_add_repairer");
        }
        // The root is cast here, after the lookups and the null check.
        return new FragmentClaimAddRepairerBinding((LinearLayout) rootView, navbar, loadingSpinner, errorView, nestedScrollView, repairerNameInput, repairerAddressInput, submitButton, backToMapButton);
    }
}
