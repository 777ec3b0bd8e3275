/*
 * Lays out ViewPager2 pages in a linear list and routes the list's accessibility hooks to the
 * pager's mAccessibilityProvider. It sizes the off-screen layout area from the pager's offscreen
 * page limit. It also stops child rectangle requests from scrolling the list.
 */
package viewpager.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.NodeInfoWrapper;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager) {
        super(1);
        this.pager = viewPager;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        ViewPager2 viewPager = this.pager;
        int offscreenPageLimit = viewPager.getOffscreenPageLimit();
        // A limit of -1 leaves the extra space to LinearLayoutManager. Otherwise both the start
        // side and the end side get the limit times the page size; for example, limit 2 with 1080
        // px pages keeps 2160 px laid out on each side.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            return;
        }
        int pageSize = viewPager.getPageSize() * offscreenPageLimit;
        extraLayoutSpace[0] = pageSize;
        extraLayoutSpace[1] = pageSize;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, NodeInfoWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, nodeInfo);
        // Dereferences the provider, so a null mAccessibilityProvider throws here; nothing is
        // added to the node beyond the base info.
        this.pager.mAccessibilityProvider.getClass();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler, RecyclerView.State state, View view, NodeInfoWrapper nodeInfo) {
        this.pager.mAccessibilityProvider.onInitializeAccessibilityNodeInfoForItem(view, nodeInfo);
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle bundle) {
        this.pager.mAccessibilityProvider.getClass();
        return super.performAccessibilityAction(recycler, state, action, bundle);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false ignores requests from children, such as focus changes, to bring a
        // rectangle into view, so they cannot scroll the pager between pages.
        return false;
    }
}
