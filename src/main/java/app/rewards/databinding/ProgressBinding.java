package app.rewards.databinding;

import android.view.View;

public abstract class ProgressBinding extends W1.k_2 {
  public ProgressBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
