/*
 * Binds fragment_claim_lodge_debugger_api_error_viewer, whose root frame holds a loading spinner,
 * a LinearLayout under error_log and an empty-state text view. inflate builds the tree and hands
 * its root to bind. bind resolves those three views by ID and stores them in final fields, and it
 * fails fast if the layout lacks any of them.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_claim_lodge_debugger_api_error_viewer.
 */
public final class FragmentClaimLodgeDebuggerApiErrorViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  /**
   * A plain LinearLayout, so whatever entries a caller shows must be added to it as child views.
   */
  @NonNull
  public final LinearLayout errorLog;
  @NonNull
  public final TextView emptyMessage;

  public FragmentClaimLodgeDebuggerApiErrorViewerBinding(@NonNull FrameLayout rootView, @NonNull LoadingSpinnerView loadingSpinner, @NonNull LinearLayout errorLog, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.errorLog = errorLog;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimLodgeDebuggerApiErrorViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimLodgeDebuggerApiErrorViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent, when present, only provides layout parameters; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_claim_lodge_debugger_api_error_viewer, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimLodgeDebuggerApiErrorViewerBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws ClassCastException before any lookup
    // runs.
    return new FragmentClaimLodgeDebuggerApiErrorViewerBinding((FrameLayout) rootView,
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_log, "errorLog"),
        find(rootView, R.id.empty_message, "emptyMessage"));
  }

  /**
   * A view found under the ID but of another class fails with ClassCastException at the call in
   * bind, because T is inferred there.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
