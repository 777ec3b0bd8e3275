/*
 * Snaps a ViewPager2's list to whole pages, as PagerSnapHelper does, except while a fake drag is
 * in progress.
 */
package viewpager.impl;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends PagerSnapHelper {
    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Returning null means there is no snap target, so a fake drag is not pulled back to a
        // page mid-drag.
        if (((ModuleBlock2) this.pager.mFakeDragger.scrollEventAdapter).fakeDragging) {
            return null;
        }
        return super.findSnapView(layoutManager);
    }
}
