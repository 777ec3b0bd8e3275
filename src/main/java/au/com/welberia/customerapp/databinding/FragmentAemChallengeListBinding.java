/*
 * Declares the views of a challenge list screen for data binding: a RecyclerView, an included
 * error-layout binding, a loading spinner and a SwipeRefreshLayout. The constructor sets each view
 * once and tells ViewDataBinding to expect one observable local field. The subclass watches that
 * field through the included binding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

public abstract class FragmentAemChallengeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Holds the included LayoutRewardsDashboardErrorBinding, whatever the field name suggests. The
     * subclass observes it as local field 0.
     */
    public final LayoutRewardsDashboardErrorBinding contentAdapter;
    public final LoadingSpinnerView loadingSpinner;
    public final SwipeRefreshLayout refreshLayout;
    public FragmentAemChallengeListBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView, final LayoutRewardsDashboardErrorBinding contentAdapter, final LoadingSpinnerView loadingSpinner, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.contentAdapter = contentAdapter;
        this.loadingSpinner = loadingSpinner;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
