/*
 * Inflates or binds the payment list content layout and exposes its header, renewal message,
 * links, RecyclerView and show-more link as required fields. Both inflate overloads end in bind,
 * which casts the root to LinearLayout and fetches the six children through find in argument
 * order. Any child the layout lacks stops construction with an exception naming its field, so a
 * returned binding holds every view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of payment_list_content.
 */
public final class PaymentListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView headerTextView;
  @NonNull
  public final TextView learnMoreTextLink;
  @NonNull
  public final TextView renewalMessageHeader;
  @NonNull
  public final TextView viewNotificationsLink;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView showMoreTextLink;

  private PaymentListContentBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView, @NonNull TextView learnMoreTextLink, @NonNull TextView renewalMessageHeader, @NonNull TextView viewNotificationsLink, @NonNull RecyclerView recyclerView, @NonNull TextView showMoreTextLink) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.learnMoreTextLink = learnMoreTextLink;
    this.renewalMessageHeader = renewalMessageHeader;
    this.viewNotificationsLink = viewNotificationsLink;
    this.recyclerView = recyclerView;
    this.showMoreTextLink = showMoreTextLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while false defers
    // attaching to the addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.payment_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static PaymentListContentBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the LinearLayout cast fails first on a wrong root
    // type. If both the header and the list are missing, the exception names headerTextView.
    return new PaymentListContentBinding((LinearLayout) rootView,
        find(rootView, R.id.header_text_view, "headerTextView"),
        find(rootView, R.id.learn_more_text_link, "learnMoreTextLink"),
        find(rootView, R.id.renewal_message_header, "renewalMessageHeader"),
        find(rootView, R.id.view_notifications_link, "viewNotificationsLink"),
        find(rootView, R.id.recycler_view, "recyclerView"),
        find(rootView, R.id.show_more_text_link, "showMoreTextLink"));
  }

  /**
   * Returns the child typed as the caller's parameter. T is erased here, so a view of the wrong
   * class surfaces as ClassCastException in bind, not as this message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
