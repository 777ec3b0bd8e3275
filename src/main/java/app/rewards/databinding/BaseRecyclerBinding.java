package app.rewards.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.base.DataBindingBase;

/**
 * Base for layouts that expose one RecyclerView; the local field id is fixed at 0.
 */
public abstract class BaseRecyclerBinding extends DataBindingBase {
	public final RecyclerView recyclerView;

	public BaseRecyclerBinding(Object localFieldId, View root, RecyclerView recyclerView) {
		super(0, root, localFieldId);
		this.recyclerView = recyclerView;
	}
}
