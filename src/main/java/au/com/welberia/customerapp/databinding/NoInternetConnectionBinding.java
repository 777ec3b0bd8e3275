/*
 * Groups the no-connection screen's scroll root, its primary button and its Lottie animation into
 * one immutable holder. Nothing here inflates a layout or looks views up, so the caller must pass
 * non-null views of exactly these types.
 */
package au.com.welberia.customerapp.databinding;

import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_no_internet_connection, built by its activity from the views it looks up.
 */
public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final HeroPrimaryButton noInternetConnectionButton;
  @NonNull
  public final LottieAnimationView noInternetConnectionAnimation;

  public NoInternetConnectionBinding(@NonNull ScrollView rootView, @NonNull HeroPrimaryButton noInternetConnectionButton,
      @NonNull LottieAnimationView noInternetConnectionAnimation) {
    this.rootView = rootView;
    this.noInternetConnectionButton = noInternetConnectionButton;
    this.noInternetConnectionAnimation = noInternetConnectionAnimation;
  }

  /**
   * Covariant return: callers get the ScrollView without a cast, while ViewBinding users still see
   * a plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
