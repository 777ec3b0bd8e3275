/*
 * Declares the base binding for the hail alert details screen. It holds the layout's views and the
 * included loading layout's binding, each set once in the constructor. It also holds a UI data
 * object and a view model, which the subclass reads when it executes bindings. setUiData is
 * abstract so that the subclass can mark its dirty bit and request a rebind.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsUiData;
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsViewModel;


/**
 * Hail alert details screen. The 2 passed up is the number of locally observed fields that this
 * binding tracks.
 */
public abstract class FragmentHailAlertDetailsBinding extends ViewDataBinding {

    public final AlertBox alertBox;
    public final RewardErrorView errorView;
    public final InfoLabelView firstInfoLabel;
    /**
     * The included layout's binding is exposed so callers can reach its views.
     */
    public final RewardsHailAlertDetailsLoadingBinding includedBinding;
    public final InfoLabelView secondInfoLabel;
    public final SectionHeaderView sectionHeader;
    public final WebView webView;
    protected HailAlertDetailsUiData uiData;
    /**
     * Assigning this field directly sets no dirty bit. The views reflect it only at the next
     * rebind whose flags cover the view model.
     */
    public HailAlertDetailsViewModel viewModel;

    public HailAlertDetailsUiData getUiData() {
        return uiData;
    }

    /**
     * The shown implementation stores the value, sets bit 0x4 and requests a rebind.
     */
    public abstract void setUiData(HailAlertDetailsUiData uiData);

    /**
     * Views are taken by position, and this parameter order differs from the field order, so
     * callers must pass them in this order.
     */
    public FragmentHailAlertDetailsBinding(Object component, View rootView, RewardErrorView errorView, SectionHeaderView sectionHeader, AlertBox alertBox, InfoLabelView firstInfoLabel, InfoLabelView secondInfoLabel, RewardsHailAlertDetailsLoadingBinding includedBinding, WebView webView) {
        super(component, rootView, 2);
        this.alertBox = alertBox;
        this.errorView = errorView;
        this.firstInfoLabel = firstInfoLabel;
        this.includedBinding = includedBinding;
        this.secondInfoLabel = secondInfoLabel;
        this.sectionHeader = sectionHeader;
        this.webView = webView;
    }
}
