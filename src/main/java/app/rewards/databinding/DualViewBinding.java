package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds two plain views; getRoot returns only the first.
 */
public final class DualViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View secondaryView;

  public DualViewBinding(@NonNull final View rootView, @NonNull final View secondaryView) {
    this.rootView = rootView;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /** Binds the challenge list's spacer row (challenge_list_space), the root and the space in one. */
  public static DualViewBinding bind(@NonNull View root) {
    return new DualViewBinding(root, root);
  }
}
