/*
 * Inflates the confirmation layout, whose root is a LinearLayout, and binds its Lottie animation,
 * description text and OK button by id. inflate never attaches during inflation, adding the root
 * to a parent afterwards only when asked, and bind throws if any of the three ids is absent.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_request_coc_confirmation.
 */
public final class FragmentRequestCocConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LottieAnimationView lottie;
  @NonNull
  public final TextView description;
  @NonNull
  public final HeroPrimaryButton okButton;

  private FragmentRequestCocConfirmationBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie, @NonNull TextView description, @NonNull HeroPrimaryButton okButton) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.description = description;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCocConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCocConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, since inflating with attachToRoot true would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_request_coc_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentRequestCocConfirmationBinding bind(@NonNull View rootView) {
    return new FragmentRequestCocConfirmationBinding((LinearLayout) rootView,
        find(rootView, R.id.lottie, "lottie"),
        find(rootView, R.id.description, "description"),
        find(rootView, R.id.ok_button, "okButton"));
  }

  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches only inside rootView; an absent id stops bind with a NullPointerException rather
    // than leaving a null field.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
