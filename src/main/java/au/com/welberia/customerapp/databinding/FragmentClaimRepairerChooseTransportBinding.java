/*
 * Binds fragment_claim_repairer_choose_transport, with a navigation bar, a scroll view, a radio
 * group of transport options, a loading spinner, an error view and a confirm button. bind looks up
 * all six views before checking any. A single null among them throws one NullPointerException that
 * names the layout, not the view. The private constructor means instances come only from bind or
 * inflate.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_claim_repairer_choose_transport.
 */
public final class FragmentClaimRepairerChooseTransportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NavigationBar navbar;
    public final NestedScrollView scrollView;
    /**
     * FormInputRadioGroup, held by reference only; its options and selection handling are set by
     * the caller.
     */
    public final FormInputRadioGroup transportOptions;
    public final LoadingSpinnerView loadingSpinner;
    public final ErrorView errorView;
    public final HeroPrimaryButton confirmBookButton;

    /**
     * Private, so no instance can hold a null view; bind checks all six first.
     */
    private FragmentClaimRepairerChooseTransportBinding(LinearLayout rootView, NavigationBar navbar, NestedScrollView scrollView, FormInputRadioGroup transportOptions, LoadingSpinnerView loadingSpinner, ErrorView errorView, HeroPrimaryButton confirmBookButton) {
        this.rootView = rootView;
        this.navbar = navbar;
        this.scrollView = scrollView;
        this.transportOptions = transportOptions;
        this.loadingSpinner = loadingSpinner;
        this.errorView = errorView;
        this.confirmBookButton = confirmBookButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentClaimRepairerChooseTransportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentClaimRepairerChooseTransportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent, if given, only supplies layout parameters; attaching waits for the check below.
        View root = inflater.inflate(R.layout.fragment_claim_repairer_choose_transport, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentClaimRepairerChooseTransportBinding bind(View rootView) {
        // Lookups run unconditionally and the declared types drive the casts, so a view of the
        // wrong class throws ClassCastException at its own line, before the null check.
        NavigationBar navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
        FormInputRadioGroup transportOptions = ViewBindings.findChildViewById(rootView, R.id.transport_options);
        LoadingSpinnerView loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
        ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
        HeroPrimaryButton confirmBookButton = ViewBindings.findChildViewById(rootView, R.id.confirm_book_button);
        // Any one of the six missing gives the same layout-level message, so the message alone
        // does not identify the missing ID.
        if (navbar == null || scrollView == null || transportOptions == null || loadingSpinner == null || errorView == null || confirmBookButton == null) {
            throw new NullPointerException("Missing required view in fragment_claim_repairer_choose_transport");
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException after every
        // lookup has already passed.
        return new FragmentClaimRepairerChooseTransportBinding((LinearLayout) rootView, navbar, scrollView, transportOptions, loadingSpinner, errorView, confirmBookButton);
    }
}
