/*
 * Keeps two InfoLabelView references, one serving as the root and one as the first label; getRoot
 * returns the root one typed as a plain View.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

public final class InfoLabelPairBinding2 implements ViewBinding {
  @NonNull
  public final au.com.welberia.android.components.content.InfoLabelView rootView;

  @NonNull
  public final au.com.welberia.android.components.content.InfoLabelView firstInfoLabel;

  public InfoLabelPairBinding2(
      @NonNull final au.com.welberia.android.components.content.InfoLabelView rootView,
      @NonNull final au.com.welberia.android.components.content.InfoLabelView firstInfoLabel) {
    this.rootView = rootView;
    this.firstInfoLabel = firstInfoLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
