/*
 * Inflates or wraps fragment_data_and_privacy and exposes its LinearLayout root plus five typed
 * children: a toolbar, a list, and an account-deregistration section with its body text and
 * button. The inflate overloads build the tree and defer to bind. bind resolves each child by ID
 * with find and constructs the immutable binding, throwing if any ID is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.AppButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_data_and_privacy.
 */
public final class FragmentDataAndPrivacyBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LinearLayout accountDeregistrationSection;
  @NonNull
  public final TextView accountDeregistrationSectionBody;
  @NonNull
  public final AppButton accountDeregistrationButton;

  /**
   * Only bind calls this, so all five children are known to be non-null here.
   */
  private FragmentDataAndPrivacyBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout accountDeregistrationSection, @NonNull TextView accountDeregistrationSectionBody, @NonNull AppButton accountDeregistrationButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.accountDeregistrationSection = accountDeregistrationSection;
    this.accountDeregistrationSectionBody = accountDeregistrationSectionBody;
    this.accountDeregistrationButton = accountDeregistrationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent just provides layout parameters, and attaching
    // happens below so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_data_and_privacy, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDataAndPrivacyBinding bind(@NonNull View rootView) {
    // Casts the root before any lookup and then resolves children left to right, so the first
    // failure is always the earliest one in this list.
    return new FragmentDataAndPrivacyBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.account_deregistration_section, "accountDeregistrationSection"),
        find(rootView, R.id.account_deregistration_section_body, "accountDeregistrationSectionBody"),
        find(rootView, R.id.account_deregistration_button, "accountDeregistrationButton"));
  }

  /**
   * The field name is passed only to label the exception; T is fixed by the constructor parameter
   * at each call site.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
