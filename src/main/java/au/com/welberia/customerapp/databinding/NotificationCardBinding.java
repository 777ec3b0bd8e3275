/*
 * Inflates or binds the notification card layout and exposes its shimmer layout plus a nested
 * binding for the card's contents. Both inflate overloads funnel into bind, which casts the root
 * to CardView, resolves each required child through find and wraps the contents child in its own
 * binding. The first failed lookup aborts construction.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of card_notification.
 */
public final class NotificationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  @NonNull
  public final ShimmerFrameLayout viewListNotificationShimmerLayout;
  @NonNull
  public final ViewListNotificationContentsBinding notificationContents;

  private NotificationCardBinding(@NonNull CardView rootView, @NonNull ShimmerFrameLayout viewListNotificationShimmerLayout, @NonNull ViewListNotificationContentsBinding notificationContents) {
    this.rootView = rootView;
    this.viewListNotificationShimmerLayout = viewListNotificationShimmerLayout;
    this.notificationContents = notificationContents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static NotificationCardBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the CardView cast runs first and the shimmer
    // layout is checked before the contents.
    return new NotificationCardBinding((CardView) rootView,
        find(rootView, R.id.view_list_notification_shimmer_layout, "viewListNotificationShimmerLayout"),
        ViewListNotificationContentsBinding.bind(find(rootView, R.id.notification_contents, "notificationContents")));
  }

  /**
   * T is inferred from the constructor parameter at each call, so a child of the wrong class fails
   * with ClassCastException at the call site rather than with this message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
