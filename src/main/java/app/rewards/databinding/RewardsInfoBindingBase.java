/*
 * Abstract base that holds the text and title views and passes the root view to ViewDataBinding.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;


public abstract class RewardsInfoBindingBase extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public final ExtraSmallBodyTextView textView;

  public final BodyBoldTextView titleView;

  public RewardsInfoBindingBase(Object obj, View view, ExtraSmallBodyTextView extraSmallBodyTextView,
                                BodyBoldTextView bodyBoldTextView) {
    // The 0 means no observable fields are registered for this binding.
    super(obj, view, 0);
    this.textView = extraSmallBodyTextView;
    this.titleView = bodyBoldTextView;
  }
}
