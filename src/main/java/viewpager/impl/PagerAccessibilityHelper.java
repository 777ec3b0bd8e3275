/*
 * Supplies accessibility data and actions for a ViewPager2: collection info for the pager and for
 * each page, scroll actions, and page left/right or page up/down actions. attachToRecyclerView
 * must run first, because it creates the adapter observer that registerAdapterObserver and
 * unregisterAdapterObserver pass to the adapter. Actions are offered only when the adapter has
 * items and user input is enabled. Each action also depends on mCurrentItem not being on the first
 * or last page.
 */
package viewpager.impl;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

import accessibility.ActionWrapper;
import accessibility.CollectionInfoWrapper;
import accessibility.CollectionItemInfoWrapper;
import accessibility.NodeInfoWrapper;
import animation.BaseKeyframeAnimatable;
import diagnostics.DiagnosticLogger;
import target.ViewHolderTarget;
import views.ViewAccessibility;

public final class PagerAccessibilityHelper extends BaseKeyframeAnimatable {
    /**
     * Passed with the forward page action to replaceAction in updateAccessibilityActions;
     * backwardAction goes with the backward action the same way.
     */
    public final ViewHolderTarget forwardAction = new ViewHolderTarget(18, this);
    public final DiagnosticLogger backwardAction = new DiagnosticLogger(21, this);
    /**
     * Created in attachToRecyclerView and null before that call.
     */
    public ResultCallback adapterDataObserver;
    public final ViewPager2 pager;

    public PagerAccessibilityHelper(ViewPager2 viewPager) {
        super(viewPager);
        this.pager = viewPager;
    }

    public final void registerAdapterObserver(RecyclerView.Adapter adapter) {
        // Refreshes the custom actions before registering, so they match the new adapter even when
        // it is null.
        updateAccessibilityActions();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }

    public final void unregisterAdapterObserver(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        WeakHashMap weakHashMap = ViewAccessibility.viewMap;
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the inner list so that the pager itself
        // reports the collection. A pager left at AUTO (0) is then raised to YES (1).
        recyclerView.setImportantForAccessibility(2);
        this.adapterDataObserver = new ResultCallback(1, this);
        ViewPager2 viewPager = this.pager;
        if (viewPager.getImportantForAccessibility() == 0) {
            viewPager.setImportantForAccessibility(1);
        }
    }

    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        int itemCount;
        int itemCount2;
        ViewPager2 viewPager = this.pager;
        if (viewPager.getAdapter() != null) {
            // A vertical pager reports its pages as rows in one column, and a horizontal pager as
            // columns in one row. For example, 5 vertical pages give 5 rows by 1 column. With no
            // adapter, both counts are 0.
            if (viewPager.getOrientation() == 1) {
                itemCount2 = viewPager.getAdapter().getItemCount();
                itemCount = 1;
            } else {
                itemCount = viewPager.getAdapter().getItemCount();
                itemCount2 = 1;
            }
        } else {
            itemCount2 = 0;
            itemCount = 0;
        }
        accessibilityNodeInfo.setCollectionInfo((AccessibilityNodeInfo.CollectionInfo) CollectionInfoWrapper.obtain(itemCount2, itemCount, 0).info);
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            int i = adapter.getItemCount();
            // 8192 is ACTION_SCROLL_BACKWARD, offered unless on the first page; forward is offered
            // unless on the last page. An empty adapter or disabled input adds neither action and
            // leaves the node not scrollable.
            if (i != 0 && viewPager.mUserInputEnabled) {
                if (viewPager.mCurrentItem > 0) {
                    accessibilityNodeInfo.addAction(8192);
                }
                if (viewPager.mCurrentItem < i - 1) {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }
                accessibilityNodeInfo.setScrollable(true);
            }
        }
    }

    public final void onInitializeAccessibilityNodeInfoForItem(View view, NodeInfoWrapper nodeInfo) {
        ViewPager2 viewPager = this.pager;
        // Only the axis the pager scrolls along gets the page's adapter position; the other index
        // is 0, and each spans one cell.
        int rowIndex = viewPager.getOrientation() == 1 ? viewPager.mLayoutManager.getPosition(view) : 0;
        int columnIndex = viewPager.getOrientation() == 0 ? viewPager.mLayoutManager.getPosition(view) : 0;
        nodeInfo.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(rowIndex, 1, columnIndex, 1, false));
    }

    public final void performAccessibilityAction(int action, Bundle bundle) {
        int currentItem;
        // Only the two scroll actions are accepted; any other action throws IllegalStateException.
        // The target is the current page plus or minus one and is passed on as is. With input
        // disabled, nothing moves.
        if (action == 8192 || action == 4096) {
            ViewPager2 viewPager = this.pager;
            if (action == 8192) {
                currentItem = viewPager.getCurrentItem() - 1;
            } else {
                currentItem = viewPager.getCurrentItem() + 1;
            }
            if (viewPager.mUserInputEnabled) {
                viewPager.setCurrentItemInternal(currentItem, true);
                return;
            }
            return;
        }
        throw new IllegalStateException();
    }

    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        accessibilityEvent.setSource(this.pager);
        // Reports the androidx ViewPager class name, so accessibility services describe the pager
        // as that widget.
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updateAccessibilityActions() {
        ViewPager2 viewPager = this.pager;
        int backwardActionId = android.R.id.accessibilityActionPageLeft;
        // All four page actions are cleared first, so no stale action survives a change of page,
        // adapter or orientation. Each removal is followed by a change notification.
        ViewAccessibility.removeAction(viewPager, android.R.id.accessibilityActionPageLeft);
        int rtl = 0;
        ViewAccessibility.notifyAccessibilityChanged(viewPager, 0);
        ViewAccessibility.removeAction(viewPager, android.R.id.accessibilityActionPageRight);
        ViewAccessibility.notifyAccessibilityChanged(viewPager, 0);
        ViewAccessibility.removeAction(viewPager, AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP.getId());
        ViewAccessibility.notifyAccessibilityChanged(viewPager, 0);
        ViewAccessibility.removeAction(viewPager, AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN.getId());
        ViewAccessibility.notifyAccessibilityChanged(viewPager, 0);
        if (viewPager.getAdapter() != null) {
            int itemCount = viewPager.getAdapter().getItemCount();
            if (itemCount != 0 && viewPager.mUserInputEnabled) {
                DiagnosticLogger diagnosticLogger = this.backwardAction;
                ViewHolderTarget viewHolderTarget = this.forwardAction;
                // In a horizontal right-to-left layout, forward maps to page left and backward to
                // page right. Example: RTL on page 0 of 3 offers only page left, which moves
                // forward; page 2 of 3 offers only page right.
                if (viewPager.getOrientation() == 0) {
                    if (viewPager.mLayoutManager.getLayoutDirection() == 1) {
                        rtl = 1;
                    }
                    int forwardActionId = rtl != 0 ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                    if (rtl != 0) {
                        backwardActionId = android.R.id.accessibilityActionPageRight;
                    }
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        ViewAccessibility.replaceAction(viewPager, new ActionWrapper(forwardActionId, (String) null), viewHolderTarget);
                    }
                    if (viewPager.mCurrentItem > 0) {
                        ViewAccessibility.replaceAction(viewPager, new ActionWrapper(backwardActionId, (String) null), diagnosticLogger);
                        return;
                    }
                    return;
                }
                // A vertical pager maps forward to page down and backward to page up, with the
                // same first-page and last-page limits.
                if (viewPager.mCurrentItem < itemCount - 1) {
                    ViewAccessibility.replaceAction(viewPager, new ActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN.getId(), (String) null), viewHolderTarget);
                }
                if (viewPager.mCurrentItem > 0) {
                    ViewAccessibility.replaceAction(viewPager, new ActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP.getId(), (String) null), diagnosticLogger);
                }
            }
        }
    }
}
