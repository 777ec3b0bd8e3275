/*
 * Holds a LinearLayoutCompat container and a NavigationBar as public fields, and exposes the
 * container as the ViewBinding root.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.navigationbar.NavigationBar;

public final class NavigationBarBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    public final NavigationBar navigationBar;

    public NavigationBarBinding(final LinearLayoutCompat container, final NavigationBar navigationBar) {
        this.container = container;
        this.navigationBar = navigationBar;
    }

    @Override
    public final View getRoot() {
        // Callers that attach getRoot() to a parent get the container, not navigationBar.
        return this.container;
    }
}
