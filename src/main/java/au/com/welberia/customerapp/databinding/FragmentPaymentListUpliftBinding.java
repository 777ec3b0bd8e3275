/*
 * Wraps the inflated fragment_payment_list_uplift layout and exposes its refresh layout, scroll
 * view, message and error views, plus a nested binding for the included list content. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every child by id and fails before construction
 * when one is absent. Instances keep the same references once built, and getRoot returns the
 * FrameLayout the layout inflates to.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.MessageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_payment_list_uplift.
 */
public final class FragmentPaymentListUpliftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final PaymentListContentBinding contentBinding;
  @NonNull
  public final MessageView messageView;
  @NonNull
  public final ErrorView errorView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentPaymentListUpliftBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull PaymentListContentBinding contentBinding, @NonNull MessageView messageView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.contentBinding = contentBinding;
    this.messageView = messageView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListUpliftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListUpliftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand below, so parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_payment_list_uplift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentPaymentListUpliftBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the FrameLayout cast runs before any lookup. The
    // included content view is found first and then wrapped by its own binding's bind.
    return new FragmentPaymentListUpliftBinding((FrameLayout) rootView,
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        PaymentListContentBinding.bind(find(rootView, R.id.content_binding, "contentBinding")),
        find(rootView, R.id.message_view, "messageView"),
        find(rootView, R.id.error_view, "errorView"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
