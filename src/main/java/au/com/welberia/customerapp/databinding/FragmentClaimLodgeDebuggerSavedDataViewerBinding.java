/*
 * Binds fragment_claim_lodge_debugger_saved_data_viewer, a frame holding a loading spinner, an
 * ExpandableListView and an empty-state text view. inflate creates the tree and then calls bind.
 * bind looks up the three views by ID in argument order and keeps them in final fields for the
 * screen to toggle between. A missing view stops the build with an exception naming it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_claim_lodge_debugger_saved_data_viewer.
 */
public final class FragmentClaimLodgeDebuggerSavedDataViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  /**
   * An ExpandableListView, so its content comes from an expandable-list adapter the caller sets,
   * not from this binding.
   */
  @NonNull
  public final ExpandableListView listView;
  @NonNull
  public final TextView emptyMessage;

  public FragmentClaimLodgeDebuggerSavedDataViewerBinding(@NonNull FrameLayout rootView, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ExpandableListView listView, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.listView = listView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimLodgeDebuggerSavedDataViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimLodgeDebuggerSavedDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here; the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.fragment_claim_lodge_debugger_saved_data_viewer, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimLodgeDebuggerSavedDataViewerBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; the lookups run left to right, so with several IDs absent
    // only the first is reported.
    return new FragmentClaimLodgeDebuggerSavedDataViewerBinding((FrameLayout) rootView,
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.list_view, "listView"),
        find(rootView, R.id.empty_message, "emptyMessage"));
  }

  /**
   * T is inferred at each call in bind, so a view of the wrong class throws ClassCastException
   * there rather than inside this method.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
