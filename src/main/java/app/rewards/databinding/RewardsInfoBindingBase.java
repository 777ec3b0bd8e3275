package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;

import databinding.DataBindingBase;

/**
 * Base for the info row binding; both views are resolved by the subclass from fixed array indexes.
 */
public abstract class RewardsInfoBindingBase extends DataBindingBase {
  public static final int bindingVersion = 0;

  public final ExtraSmallBodyTextView textView;

  public final BodyBoldTextView titleView;

  public RewardsInfoBindingBase(Object obj, View view, ExtraSmallBodyTextView extraSmallBodyTextView,
                                BodyBoldTextView bodyBoldTextView) {
    super(0, view, obj);
    this.textView = extraSmallBodyTextView;
    this.titleView = bodyBoldTextView;
  }
}
