/*
 * Inflates or binds the info_label_pair row, a LinearLayout holding InfoLabelView children, and
 * exposes them as fields. inflate delegates to bind, which looks up each child by id through find
 * and fails fast when one is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import au.com.welberia.android.components.content.InfoLabelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of info_label_pair.
 */
public final class InfoLabelPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final InfoLabelView documentItem;
  @NonNull
  public final InfoLabelView secondInfoLabel;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private InfoLabelPairBinding(@NonNull LinearLayout rootView, @NonNull InfoLabelView documentItem, @NonNull InfoLabelView secondInfoLabel) {
    this.rootView = rootView;
    this.documentItem = documentItem;
    this.secondInfoLabel = secondInfoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLabelPairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached row that the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLabelPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_label_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static InfoLabelPairBinding bind(@NonNull View rootView) {
    return new InfoLabelPairBinding((LinearLayout) rootView,
        find(rootView, R.id.document_item, "documentItem"),
        // the row's click target is the row itself (the adapter binds documentItem and listens on secondInfoLabel)
        find(rootView, R.id.document_item, "documentItem"));
  }

  /**
   * The method is generic over the view type, so the result is assigned to the caller's field type
   * without an explicit cast. The name argument only feeds the exception message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
