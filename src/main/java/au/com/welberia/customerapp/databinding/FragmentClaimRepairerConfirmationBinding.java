package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_claim_repairer_confirmation.
 */
public final class FragmentClaimRepairerConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar navbar;
    public final LoadingSpinnerView loadingSpinner;
    public final ErrorView errorView;
    public final NestedScrollView dynamicDataScrollView;
    public final LinearLayout dynamicDataContainer;

    private FragmentClaimRepairerConfirmationBinding(LinearLayout rootView, NavigationBar navbar, LoadingSpinnerView loadingSpinner, ErrorView errorView, NestedScrollView dynamicDataScrollView, LinearLayout dynamicDataContainer) {
        this.rootView = rootView;
        this.navbar = navbar;
        this.loadingSpinner = loadingSpinner;
        this.errorView = errorView;
        this.dynamicDataScrollView = dynamicDataScrollView;
        this.dynamicDataContainer = dynamicDataContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentClaimRepairerConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentClaimRepairerConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_claim_repairer_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentClaimRepairerConfirmationBinding bind(View rootView) {
        NavigationBar navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
        LoadingSpinnerView loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
        ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
        NestedScrollView dynamicDataScrollView = ViewBindings.findChildViewById(rootView, R.id.dynamic_data_scroll_view);
        LinearLayout dynamicDataContainer = ViewBindings.findChildViewById(rootView, R.id.dynamic_data_container);
        if (navbar == null || loadingSpinner == null || errorView == null || dynamicDataScrollView == null || dynamicDataContainer == null) {
            throw new NullPointerException("Missing required view in fragment_claim_repairer_confirmation");
        }
        return new FragmentClaimRepairerConfirmationBinding((LinearLayout) rootView, navbar, loadingSpinner, errorView, dynamicDataScrollView, dynamicDataContainer);
    }
}
