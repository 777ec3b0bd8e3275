/*
 * Maps fragment_app_config_info to four BodyTextView fields under a LinearLayout root. inflate
 * creates the views detached, adds them to the parent when asked and calls bind. bind resolves
 * each id in argument order and fails on the first one absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.android.components.typography.BodyTextView;
import nz.co.state.R;

/**
 * View binding of fragment_app_config_info (AppSettingsInfoFragment: the app version and the push notification state).
 */
public final class FragmentAppConfigInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final BodyTextView appVersionName;
  @NonNull
  public final BodyTextView appVersionCode;
  @NonNull
  public final BodyTextView pushNotificationsEnabled;
  @NonNull
  public final BodyTextView pushNotificationToken;

  private FragmentAppConfigInfoBinding(@NonNull LinearLayout rootView, @NonNull BodyTextView appVersionName, @NonNull BodyTextView appVersionCode, @NonNull BodyTextView pushNotificationsEnabled, @NonNull BodyTextView pushNotificationToken) {
    this.rootView = rootView;
    this.appVersionName = appVersionName;
    this.appVersionCode = appVersionCode;
    this.pushNotificationsEnabled = pushNotificationsEnabled;
    this.pushNotificationToken = pushNotificationToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppConfigInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind gets the layout root; the addView below
    // gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_app_config_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentAppConfigInfoBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right: if both app_version_name and push_notification_token
    // were missing, the message names appVersionName, the first to fail.
    return new FragmentAppConfigInfoBinding((LinearLayout) rootView,
        find(rootView, R.id.app_version_name, "appVersionName"),
        find(rootView, R.id.app_version_code, "appVersionCode"),
        find(rootView, R.id.push_notifications_enabled, "pushNotificationsEnabled"),
        find(rootView, R.id.push_notification_token, "pushNotificationToken"));
  }

  /**
   * The name argument only feeds the exception message and plays no part in the lookup.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
