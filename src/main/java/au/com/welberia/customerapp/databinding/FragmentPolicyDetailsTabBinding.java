/*
 * Wraps the fragment_policy_details_tab layout so callers reach its scroll view and its container
 * through typed fields rather than id lookups. Either inflate overload builds the view tree and
 * hands the root to bind. bind looks up each required child once and throws before construction if
 * one is absent. The resulting object only holds these references.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_policy_details_tab.
 */
public final class FragmentPolicyDetailsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final NestedScrollView policyDetailsTabScrollview;
  @NonNull
  public final LinearLayoutCompat container;

  private FragmentPolicyDetailsTabBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView policyDetailsTabScrollview, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.policyDetailsTabScrollview = policyDetailsTabScrollview;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyDetailsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params. The false keeps
    // it detached, so attaching is decided below. attachToParent true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_policy_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPolicyDetailsTabBinding bind(@NonNull View rootView) {
    // The FrameLayout cast is evaluated before any lookup, so a root of another type fails with
    // ClassCastException first.
    return new FragmentPolicyDetailsTabBinding((FrameLayout) rootView,
        find(rootView, R.id.policy_details_tab_scrollview, "policyDetailsTabScrollview"),
        find(rootView, R.id.container, "container"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
