/*
 * Presents two caption views as one view binding rooted at the first caption; bind reuses a single
 * root view for both fields.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import au.com.welberia.android.components.typography.Caption1TextView;

public final class DualCaptionBinding implements ViewBinding {
  public final Caption1TextView primaryCaption;

  public final Caption1TextView secondaryCaption;

  public DualCaptionBinding(Caption1TextView primaryCaption, Caption1TextView secondaryCaption) {
    this.primaryCaption = primaryCaption;
    this.secondaryCaption = secondaryCaption;
  }

  @Override
  public final View getRoot() {
    return primaryCaption;
  }

  /** Binds the challenge list's disclaimer row, one caption (challenge_list_disclaimer) that is both captions. */
  public static DualCaptionBinding bind(View root) {
    // Throws ClassCastException when root is not a Caption1TextView, since both constructor
    // arguments are casts of it.
    return new DualCaptionBinding((Caption1TextView) root, (Caption1TextView) root);
  }
}
