/*
 * Instances come only from bind, called directly or by inflate, because the constructor is
 * private. bind resolves all three buttons under the root and rejects the layout as a whole if any
 * of them is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_bottom_sheet_hail: the hail alert invite's two choices and its close button.
 */
public final class FragmentBottomSheetHailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final Button primaryButton;
  @NonNull
  public final Button secondaryButton;

  private FragmentBottomSheetHailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton, @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload. The parent may be null only when attachToParent is
   * false, since addView is called on it.
   */
  @NonNull
  public static FragmentBottomSheetHailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_hail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetHailBinding bind(@NonNull View rootView) {
    // All three lookups run before the check, and each searches only inside the root's children,
    // not the root itself.
    ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
    Button primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
    Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
    // One combined check, so the message names the layout rather than which button is missing.
    if (closeButton == null || primaryButton == null || secondaryButton == null) {
      throw new NullPointerException("Missing required view in fragment_bottom_sheet_hail");
    }
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new FragmentBottomSheetHailBinding((LinearLayout) rootView, closeButton, primaryButton, secondaryButton);
  }
}
