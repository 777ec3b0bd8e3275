/*
 * Holds typed references for a layout whose ConstraintLayout root contains an ErrorView, so
 * callers reach the error view without lookups.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.customerapp.common.component.view.ErrorView;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  public ErrorViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  /**
   * Returns the ConstraintLayout rather than the ErrorView, so attaching the root adds the whole
   * layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
