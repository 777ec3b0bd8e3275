/*
 * Abstract data-binding base for a layout with one fragment container. It exposes that view and a
 * boxed background colour, which ActivityShopBindingImpl applies when it binds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;


public abstract class ActivityShopBinding extends ViewDataBinding {
	public final FragmentContainerView fragmentContainer;
	public Integer backgroundColor;

	public ActivityShopBinding(Object localFieldId, View root, FragmentContainerView fragmentcontainer) {
		super(localFieldId, root, 0);
		this.fragmentContainer = fragmentcontainer;
	}
}
