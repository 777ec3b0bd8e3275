package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Base with no fields; the slot count and tag are passed straight through.
 */
public abstract class SpinnerBindingBase extends ViewDataBinding {
  public SpinnerBindingBase(int i, View view, Object obj) {
    super(obj, view, i);
  }
}
