/*
 * Binds a layout with a ConstraintLayout root to typed references for an error view, a navigation
 * bar, a fragment container and a frame holding a loading spinner. bind looks up each child by ID
 * in a fixed order. It builds the binding only when every lookup succeeds, and otherwise throws an
 * exception naming the first ID it could not find; getRoot returns the root.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

public final class ErrorMapBinding implements ViewBinding {
	public final ErrorView errorView;
	public final FragmentContainerView mapFragmentContainer;
	public final NavigationBar navigationBar;
	public final ConstraintLayout rootLayout;
	public final FrameLayout spinnerContainer;

	/**
	 * Stores the arguments without checking them, so any caller other than bind must pass non-null
	 * views itself.
	 */
	public ErrorMapBinding(ConstraintLayout rootLayout, ErrorView errorview, NavigationBar navigationbar, FragmentContainerView roadsidemapfragment, FrameLayout spinnercontainer) {
		this.rootLayout = rootLayout;
		this.errorView = errorview;
		this.navigationBar = navigationbar;
		this.mapFragmentContainer = roadsidemapfragment;
		this.spinnerContainer = spinnercontainer;
	}

	public static ErrorMapBinding bind(View view) {
		// id always holds the ID of the lookup being tried, so if the navigation bar is absent,
		// the exception names navigationbar_view rather than error_view.
		int id = R.id.error_view;
		ErrorView errorView = (ErrorView)ViewBindings.findChildViewById(view, R.id.error_view);
		if (errorView != null) {
			id = R.id.navigationbar_view;
			NavigationBar navigationBar = (NavigationBar)ViewBindings.findChildViewById(view, R.id.navigationbar_view);
			if (navigationBar != null) {
				id = R.id.roadside_map_fragment;
				FragmentContainerView mapFragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.roadside_map_fragment);
				if (mapFragmentContainer != null) {
					id = R.id.spinner;
					// The spinner must exist for binding to succeed, but it is only checked and is
					// not kept in any field.
					if ((LoadingSpinnerView)ViewBindings.findChildViewById(view, R.id.spinner) != null) {
						id = R.id.spinner_container;
						FrameLayout spinnerContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.spinner_container);
						if (spinnerContainer != null) {
							// The root is cast without a check, so a root of another class fails
							// with ClassCastException instead of the missing-view error.
							ConstraintLayout rootLayout = (ConstraintLayout)view;
							return new ErrorMapBinding(rootLayout, errorView, navigationBar, mapFragmentContainer, spinnerContainer);
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
