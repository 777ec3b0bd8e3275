package au.com.welberia.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.R;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of lib_form_checkbox.
 */
public final class LibFormCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final MaterialCheckBox libCheckbox;
  @NonNull
  public final ImageView libFauxDisabledImageView;
  @NonNull
  public final ImageView libFauxFocusedImageView;

  private LibFormCheckboxBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox libCheckbox, @NonNull ImageView libFauxDisabledImageView, @NonNull ImageView libFauxFocusedImageView) {
    this.rootView = rootView;
    this.libCheckbox = libCheckbox;
    this.libFauxDisabledImageView = libFauxDisabledImageView;
    this.libFauxFocusedImageView = libFauxFocusedImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFormCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_form_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static LibFormCheckboxBinding bind(@NonNull View rootView) {
    return new LibFormCheckboxBinding((FrameLayout) rootView,
        find(rootView, R.id.lib_checkbox, "libCheckbox"),
        find(rootView, R.id.lib_faux_disabled_image_view, "libFauxDisabledImageView"),
        find(rootView, R.id.lib_faux_focused_image_view, "libFauxFocusedImageView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
