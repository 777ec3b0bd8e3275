/*
 * Wraps the views of fragment_more in typed fields so callers skip repeated lookups. Either
 * inflate overload produces the layout root and hands it to bind. Bind resolves each child id
 * through find and passes the results to the private constructor. Because find throws on any
 * absent view and the constructor is the only way to build an instance, every field of a returned
 * binding is non-null and fixed for its lifetime.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.MoreActionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_more.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Bind casts the inflated view to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final NestedScrollView nestedScrollView;
  @NonNull
  public final TextView profilesUserNameText;
  @NonNull
  public final AlertBox profileAlert;
  @NonNull
  public final LinearLayout profilesContainer;
  @NonNull
  public final TextView myAccountLabel;
  @NonNull
  public final MoreActionView personalDetailsAction;
  @NonNull
  public final MoreActionView communicationsAction;
  @NonNull
  public final MoreActionView loginPreferencesAction;
  @NonNull
  public final MoreActionView cancelWayfareAction;
  @NonNull
  public final MoreActionView dataAndPrivacyAction;
  @NonNull
  public final MoreActionView hailAlertsAction;
  @NonNull
  public final MoreActionView getHelpAction;
  @NonNull
  public final MoreActionView callAction;
  @NonNull
  public final MoreActionView chatAction;
  @NonNull
  public final MoreActionView branchesAction;
  @NonNull
  public final MoreActionView feedbackAction;
  @NonNull
  public final MoreActionView logoutAction;
  @NonNull
  public final TextView appVersionText;

  /**
   * Private, so bind is its only caller. It stores references without any lookup or check, relying
   * on bind to have rejected missing views.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull NestedScrollView nestedScrollView, @NonNull TextView profilesUserNameText, @NonNull AlertBox profileAlert, @NonNull LinearLayout profilesContainer, @NonNull TextView myAccountLabel, @NonNull MoreActionView personalDetailsAction, @NonNull MoreActionView communicationsAction, @NonNull MoreActionView loginPreferencesAction, @NonNull MoreActionView cancelWayfareAction, @NonNull MoreActionView dataAndPrivacyAction, @NonNull MoreActionView hailAlertsAction, @NonNull MoreActionView getHelpAction, @NonNull MoreActionView callAction, @NonNull MoreActionView chatAction, @NonNull MoreActionView branchesAction, @NonNull MoreActionView feedbackAction, @NonNull MoreActionView logoutAction, @NonNull TextView appVersionText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nestedScrollView = nestedScrollView;
    this.profilesUserNameText = profilesUserNameText;
    this.profileAlert = profileAlert;
    this.profilesContainer = profilesContainer;
    this.myAccountLabel = myAccountLabel;
    this.personalDetailsAction = personalDetailsAction;
    this.communicationsAction = communicationsAction;
    this.loginPreferencesAction = loginPreferencesAction;
    this.cancelWayfareAction = cancelWayfareAction;
    this.dataAndPrivacyAction = dataAndPrivacyAction;
    this.hailAlertsAction = hailAlertsAction;
    this.getHelpAction = getHelpAction;
    this.callAction = callAction;
    this.chatAction = chatAction;
    this.branchesAction = branchesAction;
    this.feedbackAction = feedbackAction;
    this.logoutAction = logoutAction;
    this.appVersionText = appVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's LayoutParams and
    // bind always receives the layout root, not the parent. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // An instance is created only when all nineteen lookups succeed. A view of the wrong type
    // surfaces here as ClassCastException, since the cast to each parameter type happens at this
    // call.
    return new FragmentMoreBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.nested_scroll_view, "nestedScrollView"),
        find(rootView, R.id.profiles_user_name_text, "profilesUserNameText"),
        find(rootView, R.id.profile_alert, "profileAlert"),
        find(rootView, R.id.profiles_container, "profilesContainer"),
        find(rootView, R.id.my_account_label, "myAccountLabel"),
        find(rootView, R.id.personal_details_action, "personalDetailsAction"),
        find(rootView, R.id.communications_action, "communicationsAction"),
        find(rootView, R.id.login_preferences_action, "loginPreferencesAction"),
        find(rootView, R.id.cancel_wayfare_action, "cancelWayfareAction"),
        find(rootView, R.id.data_and_privacy_action, "dataAndPrivacyAction"),
        find(rootView, R.id.hail_alerts_action, "hailAlertsAction"),
        find(rootView, R.id.get_help_action, "getHelpAction"),
        find(rootView, R.id.call_action, "callAction"),
        find(rootView, R.id.chat_action, "chatAction"),
        find(rootView, R.id.branches_action, "branchesAction"),
        find(rootView, R.id.feedback_action, "feedbackAction"),
        find(rootView, R.id.logout_action, "logoutAction"),
        find(rootView, R.id.app_version_text, "appVersionText"));
  }

  /**
   * T is inferred from the constructor parameter each call fills, so one helper serves every view
   * type. The name argument only builds the exception message.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // Turns a missing id into an immediate failure at bind time, so callers never need to
    // null-check the fields.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
