/*
 * Gives typed access to the views of the map layout: a coordinator layout root, a nested
 * bottom-sheet binding, a fragment container, two constraint layouts and a view stub. inflate
 * creates the layout and hands it to bind. bind delegates all lookups to
 * MapFragmentBinding2.INSTANCE and returns the binding it produces.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.customerapp.common.view.map.MapFragmentBinding2;

import nz.co.state.R;

/**
 * View binding of fragment_map; MapFragmentBinding2 looks its views up.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  @NonNull
  public final MapBottomSheetBinding mapBottomSheet;
  @NonNull
  public final FragmentContainerView mapContainer;
  @NonNull
  public final ConstraintLayout mapDetailsView;
  @NonNull
  public final ConstraintLayout mapLayout;
  /**
   * A ViewStub is replaced in the hierarchy once it is inflated, and this field still refers to
   * the stub rather than to the inflated view.
   */
  @NonNull
  public final ViewStub overlay;

  /**
   * Public, so code outside this class can assemble a binding from views it already holds.
   */
  public FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull MapBottomSheetBinding mapBottomSheet,
      @NonNull FragmentContainerView mapContainer, @NonNull ConstraintLayout mapDetailsView,
      @NonNull ConstraintLayout mapLayout, @NonNull ViewStub overlay) {
    this.rootView = rootView;
    this.mapBottomSheet = mapBottomSheet;
    this.mapContainer = mapContainer;
    this.mapDetailsView = mapDetailsView;
    this.mapLayout = mapLayout;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument overload exists here. parent supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    return MapFragmentBinding2.INSTANCE.invoke(rootView);
  }
}
