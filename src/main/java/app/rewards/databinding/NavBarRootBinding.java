/*
 * Holds a navigation bar and its LinearLayoutCompat root; there is no bind method here, so callers
 * build it through the constructor, and getRoot returns the layout passed there.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;


import au.com.welberia.android.components.navigationbar.NavigationBar;

public final class NavBarRootBinding implements ViewBinding {
	public final NavigationBar navigationBar;
	public final LinearLayoutCompat rootLayout;

	public NavBarRootBinding(LinearLayoutCompat rootLayout, NavigationBar navigationbar) {
		this.rootLayout = rootLayout;
		this.navigationBar = navigationbar;
	}

	@Override
	public final View getRoot() {
		return this.rootLayout;
	}
}
