package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.typography.HeadlineTextView;

import databinding.DataBindingBase;

/**
 * Base for a title row with a chevron; only the title is exposed as a field.
 */
public abstract class TitleChevronBindingBase extends DataBindingBase {
  public static final int bindingVersion = 0;

  public final HeadlineTextView titleView;

  public TitleChevronBindingBase(Object obj, View view, HeadlineTextView headlineTextView) {
    super(0, view, obj);
    this.titleView = headlineTextView;
  }
}
