/*
 * Declares the typed handles of a generated data binding for the manage hail alerts screen. Fixed
 * view references and two nested bindings for included layouts are all set once through the
 * constructor. Alongside them sits one mutable view model reference. The concrete subclass
 * resolves each view from its slot array and passes it here in constructor order, then reads
 * manageHailAlertsViewModel on every binding pass.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputSwitch;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsViewModel;

/**
 * Holds only references; dirty tracking, observation and view updates all live in the subclass,
 * which must pass views in exactly this constructor's parameter order.
 */
public abstract class FragmentManageHailAlertsBinding extends ViewDataBinding
{
    public final FormInputSwitch alertsSwitch;
    public final Group alertsGroup;
    public final ActionView actionButton;
    public final InfoLabelView infoLabelTop;
    public final InfoLabelView infoLabelMiddle;
    public final InfoLabelView infoLabelFooter;
    public final InfoLabelView infoLabelNote;
    public final Group footerGroup;
    public final SectionHeaderView sectionHeaderTop;
    public final SectionHeaderView sectionHeaderFooter;
    public final SectionHeaderView sectionHeaderBottom;
    public final RewardErrorView rewardErrorView;
    public final NavigationBar navigationBar;
    public final View snackbarAnchor;
    /**
     * Nested bindings for included layouts; the subclass toggles their root views' visibility and
     * runs their pending bindings after its own.
     */
    public final RewardsManageHailAlertsLoadingBinding hailAlertsOptions;
    public final RewardsManageHailAlertsUpdateAddressLoadingBinding footerContent;
    /**
     * Not final and not set by the constructor, so it may be null; the subclass checks for null
     * before each use and then treats the state as absent, hiding the error and loading views.
     */
    public ManageHailAlertsViewModel manageHailAlertsViewModel;
    
    /**
     * Parameter order differs from field order; the subclass passes slot-array entries by
     * position, so reordering parameters silently wires the wrong views.
     */
    public FragmentManageHailAlertsBinding(final Object o, final View view, final SectionHeaderView sectionHeaderTop, final InfoLabelView infoLabelTop, final RewardErrorView rewardErrorView, final SectionHeaderView sectionHeaderBottom, final FormInputSwitch alertsSwitch, final Group alertsGroup, final RewardsManageHailAlertsLoadingBinding hailAlertsOptions, final InfoLabelView infoLabelMiddle, final SectionHeaderView sectionHeaderFooter, final InfoLabelView infoLabelFooter, final Group footerGroup, final ActionView actionButton, final InfoLabelView infoLabelNote, final NavigationBar navigationBar, final RewardsManageHailAlertsUpdateAddressLoadingBinding footerContent, final View snackbarAnchor) {
        // 4 is the count of observable local fields; the subclass uses ids 0 to 3 for the two
        // nested bindings and the two LiveData sources.
        super(o, view, 4);
        this.sectionHeaderTop = sectionHeaderTop;
        this.infoLabelTop = infoLabelTop;
        this.rewardErrorView = rewardErrorView;
        this.sectionHeaderBottom = sectionHeaderBottom;
        this.alertsSwitch = alertsSwitch;
        this.alertsGroup = alertsGroup;
        this.hailAlertsOptions = hailAlertsOptions;
        this.infoLabelMiddle = infoLabelMiddle;
        this.sectionHeaderFooter = sectionHeaderFooter;
        this.infoLabelFooter = infoLabelFooter;
        this.footerGroup = footerGroup;
        this.actionButton = actionButton;
        this.infoLabelNote = infoLabelNote;
        this.navigationBar = navigationBar;
        this.footerContent = footerContent;
        this.snackbarAnchor = snackbarAnchor;
    }
}
