/*
 * The RecyclerView inside a ViewPager2. It fills accessibility events with the current page and
 * hands them to the pager's provider, and it ignores touches while the pager's user input is
 * disabled.
 */
package viewpager.impl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager, Context context) {
        super(context, null);
        this.pager = viewPager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        this.pager.mAccessibilityProvider.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager = this.pager;
        // Both indexes are set to mCurrentItem, so the event names the selected page alone; the
        // provider then sets the source and class name.
        accessibilityEvent.setFromIndex(viewPager.mCurrentItem);
        accessibilityEvent.setToIndex(viewPager.mCurrentItem);
        viewPager.mAccessibilityProvider.onInitializeAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When input is disabled, the super call is skipped entirely, so the list neither
        // intercepts nor scrolls.
        return this.pager.mUserInputEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.mUserInputEnabled && super.onTouchEvent(motionEvent);
    }
}
