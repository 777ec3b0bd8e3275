/*
 * Wraps the FrameLayout root of the fragment_rewards_deeplink layout behind the ViewBinding
 * interface. The layout exposes no child views, so both inflate overloads end in bind, which only
 * checks the root for null and casts it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import nz.co.state.R;

/**
 * View binding of fragment_rewards_deeplink: the rewards deep-link screen, which only hands the link on (RewardsDeepLinkFragment).
 */
public final class FragmentRewardsDeeplinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRewardsDeeplinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsDeeplinkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent can supply layout params while
    // the inflated layout root is returned. With true, inflate would return the parent instead,
    // and bind would wrap the wrong view.
    View root = inflater.inflate(R.layout.fragment_rewards_deeplink, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws. The one-argument
      // overload passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsDeeplinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new FragmentRewardsDeeplinkBinding((FrameLayout) rootView);
  }
}
