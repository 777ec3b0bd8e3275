/*
 * Turns a view_list_notification_contents tree into a holder of typed references to its nine
 * required child views. Callers either inflate through the overloads or pass an existing root to
 * bind. bind casts the root to LinearLayout and fetches each child with find, in the order the
 * fields are declared. The first absent child aborts with a NullPointerException, so a binding
 * object exists only when every child was found.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.ContentPrimaryButton;
import au.com.welberia.android.components.button.ContentSecondaryButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of view_list_notification_contents.
 */
public final class ViewListNotificationContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout notificationSkeletonGroup;
  @NonNull
  public final LinearLayout viewListNotificationContentLayout;
  @NonNull
  public final ImageView viewListNotificationCardIcon;
  @NonNull
  public final View viewListNotificationSpacer;
  @NonNull
  public final TextView viewListNotificationTitle;
  @NonNull
  public final ImageView viewListNotificationCloseButton;
  @NonNull
  public final TextView viewListNotificationBody;
  @NonNull
  public final ContentPrimaryButton viewListNotificationButton;
  @NonNull
  public final ContentSecondaryButton viewListNotificationSecondaryButton;

  /**
   * Stores the references exactly as given, with no checks. bind is the only caller shown, and it
   * has already rejected nulls.
   */
  private ViewListNotificationContentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notificationSkeletonGroup, @NonNull LinearLayout viewListNotificationContentLayout, @NonNull ImageView viewListNotificationCardIcon, @NonNull View viewListNotificationSpacer, @NonNull TextView viewListNotificationTitle, @NonNull ImageView viewListNotificationCloseButton, @NonNull TextView viewListNotificationBody, @NonNull ContentPrimaryButton viewListNotificationButton, @NonNull ContentSecondaryButton viewListNotificationSecondaryButton) {
    this.rootView = rootView;
    this.notificationSkeletonGroup = notificationSkeletonGroup;
    this.viewListNotificationContentLayout = viewListNotificationContentLayout;
    this.viewListNotificationCardIcon = viewListNotificationCardIcon;
    this.viewListNotificationSpacer = viewListNotificationSpacer;
    this.viewListNotificationTitle = viewListNotificationTitle;
    this.viewListNotificationCloseButton = viewListNotificationCloseButton;
    this.viewListNotificationBody = viewListNotificationBody;
    this.viewListNotificationButton = viewListNotificationButton;
    this.viewListNotificationSecondaryButton = viewListNotificationSecondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListNotificationContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own root layout attributes have no parent to build
    // parameters from, so the returned root is detached and unsized until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListNotificationContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the next step, so the inflater never attaches the view
    // itself.
    View root = inflater.inflate(R.layout.view_list_notification_contents, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a child lookup then throws, root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ViewListNotificationContentsBinding bind(@NonNull View rootView) {
    // The lookups run top to bottom. For example, a layout lacking only the close button passes
    // the first five finds and then throws on viewListNotificationCloseButton, before the body and
    // button lookups run.
    return new ViewListNotificationContentsBinding((LinearLayout) rootView,
        find(rootView, R.id.notification_skeleton_group, "notificationSkeletonGroup"),
        find(rootView, R.id.view_list_notification_content_layout, "viewListNotificationContentLayout"),
        find(rootView, R.id.view_list_notification_card_icon, "viewListNotificationCardIcon"),
        find(rootView, R.id.view_list_notification_spacer, "viewListNotificationSpacer"),
        find(rootView, R.id.view_list_notification_title, "viewListNotificationTitle"),
        find(rootView, R.id.view_list_notification_close_button, "viewListNotificationCloseButton"),
        find(rootView, R.id.view_list_notification_body, "viewListNotificationBody"),
        find(rootView, R.id.view_list_notification_button, "viewListNotificationButton"),
        find(rootView, R.id.view_list_notification_secondary_button, "viewListNotificationSecondaryButton"));
  }

  /**
   * T is inferred from the constructor parameter at each call site. A view that has the right id
   * but the wrong class therefore fails with ClassCastException at that call, not here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches only the descendants of rootView, not rootView itself, and returns null when no
    // descendant carries the id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message uses the field name rather than the resource name, for example "Missing
      // required view with ID: viewListNotificationTitle".
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
