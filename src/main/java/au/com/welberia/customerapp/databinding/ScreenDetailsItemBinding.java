/*
 * Gives typed access to a debugger viewer row made of a bold key text and a plain value text
 * inside a LinearLayoutCompat. The inflate methods create the row and pass its root to bind, and
 * bind finds the key and value views by id and returns a binding holding both. Nothing here writes
 * text into the views.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.SmallBodyBoldTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;

import nz.co.state.R;

/**
 * View binding of item_claim_lodgement_debugger_viewer_screen_details.
 */
public final class ScreenDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;
  @NonNull
  public final SmallBodyBoldTextView keyText;
  @NonNull
  public final SmallBodyTextView valueText;

  public ScreenDetailsItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull SmallBodyBoldTextView keyText, @NonNull SmallBodyTextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_claim_lodgement_debugger_viewer_screen_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ScreenDetailsItemBinding bind(@NonNull View rootView) {
    // The names passed to find differ from the ids key and value, so the exception names keyText
    // or valueText rather than the id.
    return new ScreenDetailsItemBinding((LinearLayoutCompat) rootView,
        find(rootView, R.id.key, "keyText"),
        find(rootView, R.id.value, "valueText"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
