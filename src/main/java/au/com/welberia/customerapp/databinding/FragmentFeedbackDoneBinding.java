/*
 * Binds the feedback confirmation layout, a LinearLayout holding a toolbar, a Lottie animation
 * view, title and body text, and a done button. Both inflate overloads end in bind, which looks up
 * each view by id and throws NullPointerException naming the first one absent, so a returned
 * binding always has all five views set.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of fragment_feedback_done.
 */
public final class FragmentFeedbackDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationBar toolbar;
  @NonNull
  public final LottieAnimationView imgFeedback;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final HeroPrimaryButton btnDone;

  private FragmentFeedbackDoneBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar toolbar, @NonNull LottieAnimationView imgFeedback, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull HeroPrimaryButton btnDone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgFeedback = imgFeedback;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned instead of parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_feedback_done, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentFeedbackDoneBinding bind(@NonNull View rootView) {
    // Lookup order is toolbar, img_feedback, tv_title, tv_content, btn_done; with both tv_title
    // and btn_done missing, the error names tvTitle. The root must be a LinearLayout.
    return new FragmentFeedbackDoneBinding((LinearLayout) rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.img_feedback, "imgFeedback"),
        find(rootView, R.id.tv_title, "tvTitle"),
        find(rootView, R.id.tv_content, "tvContent"),
        find(rootView, R.id.btn_done, "btnDone"));
  }

  /**
   * T comes from the constructor parameter at each call, so a view of the wrong class fails with
   * ClassCastException inside bind.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
