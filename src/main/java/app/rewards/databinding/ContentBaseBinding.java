package app.rewards.databinding;

import android.view.View;

/**
 * Passes the local-field count through to W1.k_2 unchanged.
 */
public abstract class ContentBaseBinding extends W1.k_2 {
  public ContentBaseBinding(final int _localFieldCount, final View _root,
      final Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
