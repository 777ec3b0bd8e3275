/*
 * Holds typed references to the two text views of a view_policy_card_dynamic_content_item row, a
 * label and a value. Each inflate overload produces the row's view tree and hands it to bind. bind
 * casts the root to LinearLayout and resolves both children with find, failing with a
 * NullPointerException if either is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of view_policy_card_dynamic_content_item.
 */
public final class ViewPolicyCardDynamicContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView viewPolicyCardDynamicContentItemLabel;
  @NonNull
  public final TextView viewPolicyCardDynamicContentItemValue;

  /**
   * The constructor is private, so instances come only through bind, and both text views are
   * therefore already known to be non-null.
   */
  private ViewPolicyCardDynamicContentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView viewPolicyCardDynamicContentItemLabel, @NonNull TextView viewPolicyCardDynamicContentItemValue) {
    this.rootView = rootView;
    this.viewPolicyCardDynamicContentItemLabel = viewPolicyCardDynamicContentItemLabel;
    this.viewPolicyCardDynamicContentItemValue = viewPolicyCardDynamicContentItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolicyCardDynamicContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolicyCardDynamicContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters at this point. Attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.view_policy_card_dynamic_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the detached or just-attached root, and its lookups work either way because
    // they search beneath the root.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewPolicyCardDynamicContentItemBinding bind(@NonNull View rootView) {
    // The label is looked up before the value, so a row lacking both reports
    // viewPolicyCardDynamicContentItemLabel.
    return new ViewPolicyCardDynamicContentItemBinding((LinearLayout) rootView,
        find(rootView, R.id.view_policy_card_dynamic_content_item_label, "viewPolicyCardDynamicContentItemLabel"),
        find(rootView, R.id.view_policy_card_dynamic_content_item_value, "viewPolicyCardDynamicContentItemValue"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Returns null rather than throwing when the id is absent or the root has no children, leaving
    // the error to the check below.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
