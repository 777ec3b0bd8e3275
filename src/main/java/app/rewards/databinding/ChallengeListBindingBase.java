package app.rewards.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingBase;

/**
 * Base for a layout holding only a list; no observable fields, so the slot count is 0.
 */
public abstract class ChallengeListBindingBase extends DataBindingBase {
  public static final int bindingVersion = 0;

  public final RecyclerView recyclerView;

  public ChallengeListBindingBase(Object obj, View view, RecyclerView recyclerView2) {
    super(0, view, obj);
    this.recyclerView = recyclerView2;
  }
}
