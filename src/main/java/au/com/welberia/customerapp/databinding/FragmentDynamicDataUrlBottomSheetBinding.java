/*
 * Wraps the fragment_dynamic_data_url_bottom_sheet layout, a LinearLayout root with four required
 * children, in one object with a final field for each. The inflate overloads inflate the layout
 * and call bind, which resolves each child by id and throws if one is absent. As a result, a
 * returned binding always has all four views set.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_dynamic_data_url_bottom_sheet.
 */
public final class FragmentDynamicDataUrlBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationbarView;
  @NonNull
  public final LinearLayoutCompat dynamicDataView;
  @NonNull
  public final ErrorView dynamicDataErrorView;
  @NonNull
  public final LoadingSpinnerView dynamicDataSpinner;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private FragmentDynamicDataUrlBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationbarView, @NonNull LinearLayoutCompat dynamicDataView, @NonNull ErrorView dynamicDataErrorView, @NonNull LoadingSpinnerView dynamicDataSpinner) {
    this.rootView = rootView;
    this.navigationbarView = navigationbarView;
    this.dynamicDataView = dynamicDataView;
    this.dynamicDataErrorView = dynamicDataErrorView;
    this.dynamicDataSpinner = dynamicDataSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicDataUrlBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicDataUrlBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching waits for the
    // check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_data_url_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDynamicDataUrlBottomSheetBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException at this cast, before the four
    // lookups run in the order listed.
    return new FragmentDynamicDataUrlBottomSheetBinding((LinearLayout) rootView,
        find(rootView, R.id.navigationbar_view, "navigationbarView"),
        find(rootView, R.id.dynamic_data_view, "dynamicDataView"),
        find(rootView, R.id.dynamic_data_error_view, "dynamicDataErrorView"),
        find(rootView, R.id.dynamic_data_spinner, "dynamicDataSpinner"));
  }

  /**
   * Generic so each call returns the type of the constructor parameter it feeds. A view of the
   * wrong class under the id surfaces as ClassCastException at that call in bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
