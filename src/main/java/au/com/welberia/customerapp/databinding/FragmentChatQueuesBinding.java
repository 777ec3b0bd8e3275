/*
 * View binding for the fragment_chat_queues layout. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then call bind. bind looks up eleven child
 * views by id through find and passes them, with the root cast to LinearLayout, to the private
 * constructor. The returned object exposes those views as final fields, and getRoot gives back the
 * root.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_chat_queues.
 */
public final class FragmentChatQueuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final ErrorView errorView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView header;
  @NonNull
  public final LinearLayout buttonContainer;
  @NonNull
  public final LottieAnimationView emptyAnimation;
  @NonNull
  public final TextView emptyMsg;
  @NonNull
  public final TextView msg1;
  @NonNull
  public final HeroSecondaryButton fbMessengerButton;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private FragmentChatQueuesBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar, @NonNull LoadingSpinnerView loadingSpinner, @NonNull ErrorView errorView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull TextView header, @NonNull LinearLayout buttonContainer, @NonNull LottieAnimationView emptyAnimation, @NonNull TextView emptyMsg, @NonNull TextView msg1, @NonNull HeroSecondaryButton fbMessengerButton) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.loadingSpinner = loadingSpinner;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.header = header;
    this.buttonContainer = buttonContainer;
    this.emptyAnimation = emptyAnimation;
    this.emptyMsg = emptyMsg;
    this.msg1 = msg1;
    this.fbMessengerButton = fbMessengerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatQueuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatQueuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the layout's own root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_chat_queues, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentChatQueuesBinding bind(@NonNull View rootView) {
    // The root cast runs first, then the lookups run left to right in argument order. That order
    // decides which name the exception reports when several views are absent.
    return new FragmentChatQueuesBinding((LinearLayout) rootView,
        find(rootView, R.id.navigation_bar, "navigationBar"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_view, "errorView"),
        find(rootView, R.id.refresh_layout, "refreshLayout"),
        find(rootView, R.id.scroll_view, "scrollView"),
        find(rootView, R.id.header, "header"),
        find(rootView, R.id.button_container, "buttonContainer"),
        find(rootView, R.id.empty_animation, "emptyAnimation"),
        find(rootView, R.id.empty_msg, "emptyMsg"),
        find(rootView, R.id.msg_1, "msg1"),
        find(rootView, R.id.fb_messenger_button, "fbMessengerButton"));
  }

  /**
   * T is inferred from each constructor parameter type. A view of the wrong class at an id
   * therefore surfaces as ClassCastException in bind, not here.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches the views below rootView but never rootView itself.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the binding field name, not the resource id name.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
