/*
 * Declares the binding for a challenge list section with a root ConstraintLayout, a TabLayout and
 * a ViewPager2. It binds no variables, so tabs and pages are set up by the code that uses these
 * fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutChallengeListContentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutChallengeListContentBinding(Object containingBinding,
                           View root,
                           ConstraintLayout rootLayout,
                           TabLayout tabs,
                           ViewPager2 viewPager) {
        // Zero local fields, because nothing in this layout is observed.
        super(containingBinding, root, 0);

        this.rootLayout = rootLayout;

        this.tabs = tabs;

        this.viewPager = viewPager;
    }
}
