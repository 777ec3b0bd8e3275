package app.rewards.databinding;

import android.view.View;

import databinding.DataBindingBase;

/**
 * Base with no fields; the slot count and tag are passed straight through.
 */
public abstract class SpinnerBindingBase extends DataBindingBase {
  public SpinnerBindingBase(int i, View view, Object obj) {
    super(i, view, obj);
  }
}
