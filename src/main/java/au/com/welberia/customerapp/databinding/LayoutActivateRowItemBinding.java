/*
 * Holds the view binding for one row whose root is itself an InfoLabelView, so both fields point
 * at the same view. inflate creates the row and bind wraps an existing view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import au.com.welberia.android.components.content.InfoLabelView;
import nz.co.state.R;

/**
 * View binding of layout_activate_row_item: one icon row of the activate-offer details (IconListAdapter).
 */
public final class LayoutActivateRowItemBinding implements ViewBinding {
  @NonNull
  private final InfoLabelView rootView;

  @NonNull
  public final InfoLabelView infoLabelView;

  private LayoutActivateRowItemBinding(@NonNull InfoLabelView rootView, @NonNull InfoLabelView infoLabelView) {
    this.rootView = rootView;
    this.infoLabelView = infoLabelView;
  }

  @Override
  @NonNull
  public InfoLabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivateRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it without attaching; the view
    // is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activate_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivateRowItemBinding bind(@NonNull View rootView) {
    // A null root fails with this NullPointerException; a root that is not an InfoLabelView fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    InfoLabelView infoLabelView = (InfoLabelView) rootView;
    return new LayoutActivateRowItemBinding((InfoLabelView) rootView, infoLabelView);
  }
}
