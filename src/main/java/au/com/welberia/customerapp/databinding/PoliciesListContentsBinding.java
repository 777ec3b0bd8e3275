/*
 * Inflates or binds the policies list contents layout: a header, a RecyclerView, three more text
 * views and three buttons, all held as required fields. Both inflate overloads route through bind,
 * which casts the root to LinearLayout and resolves the eight children through find in argument
 * order. The first missing child aborts with an exception naming its field.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of policies_list_contents.
 */
public final class PoliciesListContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView policiesListMessageHeader;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView emptyMsg;
  @NonNull
  public final TextView msg1;
  @NonNull
  public final TextView msg2;
  @NonNull
  public final HeroPrimaryButton okButton;
  @NonNull
  public final HeroSecondaryButton emptyCancelledButton;
  @NonNull
  public final HeroSecondaryButton getQuoteButton;

  private PoliciesListContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView policiesListMessageHeader, @NonNull RecyclerView recyclerView, @NonNull TextView emptyMsg, @NonNull TextView msg1, @NonNull TextView msg2, @NonNull HeroPrimaryButton okButton, @NonNull HeroSecondaryButton emptyCancelledButton, @NonNull HeroSecondaryButton getQuoteButton) {
    this.rootView = rootView;
    this.policiesListMessageHeader = policiesListMessageHeader;
    this.recyclerView = recyclerView;
    this.emptyMsg = emptyMsg;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.okButton = okButton;
    this.emptyCancelledButton = emptyCancelledButton;
    this.getQuoteButton = getQuoteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliciesListContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliciesListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root here. Attaching happens through the explicit
    // addView, so attachToParent true requires a non-null parent, and false leaves the root
    // detached for the caller to add.
    View root = inflater.inflate(R.layout.policies_list_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static PoliciesListContentsBinding bind(@NonNull View rootView) {
    // Lookups run in parameter order, so when several children are absent the message names the
    // earliest. For example, policiesListMessageHeader is reported before recyclerView, and the
    // LinearLayout cast runs before all of them.
    return new PoliciesListContentsBinding((LinearLayout) rootView,
        find(rootView, R.id.policies_list_message_header, "policiesListMessageHeader"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.empty_msg, "emptyMsg"),
        find(rootView, R.id.msg1, "msg1"),
        find(rootView, R.id.msg2, "msg2"),
        find(rootView, R.id.ok_button, "okButton"),
        find(rootView, R.id.empty_cancelled_button, "emptyCancelledButton"),
        find(rootView, R.id.get_quote_button, "getQuoteButton"));
  }

  /**
   * Performs the one shared check for all eight lookups. The name argument, not the resource name,
   * goes into the message, so it must be kept in step with the field it fills.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
