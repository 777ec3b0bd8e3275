/*
 * Binds the security code explanation layout: a navigation bar stored as toolbar, an image, a
 * section header and an OK button under a LinearLayout root. Both inflate overloads finish in
 * bind, which finds the four children by id and builds the binding only when all are present.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_security_code_explained.
 */
public final class FragmentSecurityCodeExplainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final SectionHeaderView sectionHeader;
  @NonNull
  public final HeroPrimaryButton okButton;

  /**
   * Private, so every instance comes from bind, after each view has been found.
   */
  private FragmentSecurityCodeExplainedBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull ImageView imageView, @NonNull SectionHeaderView sectionHeader, @NonNull HeroPrimaryButton okButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.sectionHeader = sectionHeader;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityCodeExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityCodeExplainedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind, while a given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_security_code_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentSecurityCodeExplainedBinding bind(@NonNull View rootView) {
    // Lookups follow field order: toolbar, image_view, section_header, ok_button. The root must be
    // a LinearLayout or the cast throws.
    return new FragmentSecurityCodeExplainedBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.image_view, "imageView"),
        find(rootView, R.id.section_header, "sectionHeader"),
        find(rootView, R.id.ok_button, "okButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // The return type is inferred per call from the constructor parameter, so a wrongly typed view
    // under a matching id fails with ClassCastException in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A layout without ok_button, for example, reports "Missing required view with ID:
      // okButton".
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
