/*
 * Abstract binding for the gift card detail content. It holds final references to the
 * swipe-refresh root, the scroll view, the info labels, the action views, the alert box, the icons
 * and the texts. It also holds the mutable giftCardDetails model that the binding pass reads. The
 * constructor only stores the views in the order the concrete class passes them, so each
 * argument's position decides which view lands in which field.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.BodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCardDetails;


public abstract class RewardsGiftCardDetailContentBinding extends ViewDataBinding {


    public final ActionView actionViewBottom;


    public final AlertBox alertBox;


    /**
     * Read once per pass by RewardsGiftCardDetailContentBindingImpl.executeBindings, where a null
     * value makes the pass bind nulls, false flags and colour 0. It is assigned directly as a
     * public field.
     */
    public UIGiftCardDetails giftCardDetails;

    public final AppCompatImageView imageViewIcon;


    public final InfoLabelView infoLabelFirst;


    public final InfoLabelView infoLabelSecond;


    public final ActionView topAction;


    public final ExtraSmallBodyTextView caption;


    public final AppCompatImageView chevronIcon;


    public final InfoLabelView infoLabelFifth;


    public final InfoLabelView infoLabelFourth;


    public final SwipeRefreshLayout refreshLayout;


    public final NestedScrollView scrollView;


    /**
     * The field is named titileText and receives the constructor's titleText argument.
     */
    public final BodyBoldTextView titileText;


    public final ExtraSmallBodyBoldTextView subtitleText;


    public final ExtraSmallBodyTextView footerText;


    public final InfoLabelView thirdInfoLabel;


    /**
     * Parameter names and field names do not always match: icon fills imageViewIcon, actionView
     * fills actionViewBottom, and firstLabel and secondLabel fill infoLabelFirst and
     * infoLabelSecond. The InfoLabelView parameters share one type, so a reordered call would swap
     * those views without any compile error.
     */
    public RewardsGiftCardDetailContentBinding(Object obj, View view, ActionView topAction,
                                  AlertBox alertBox, AppCompatImageView icon, InfoLabelView firstLabel,
                                  InfoLabelView secondLabel, ActionView actionView, ExtraSmallBodyTextView caption,
                                  AppCompatImageView chevronIcon, InfoLabelView infoLabelFifth,
                                  InfoLabelView infoLabelFourth,
                                  SwipeRefreshLayout refreshLayout,
                                  NestedScrollView scrollView,
                                  BodyBoldTextView titleText,
                                  ExtraSmallBodyBoldTextView subtitleText,
                                  ExtraSmallBodyTextView footerText, InfoLabelView thirdInfoLabel) {
        // Zero local fields, since no observable values are tracked.
        super(obj, view, 0);
        this.topAction = topAction;
        this.alertBox = alertBox;
        this.imageViewIcon = icon;
        this.infoLabelFirst = firstLabel;
        this.infoLabelSecond = secondLabel;
        this.actionViewBottom = actionView;
        this.caption = caption;
        this.chevronIcon = chevronIcon;
        this.infoLabelFifth = infoLabelFifth;
        this.infoLabelFourth = infoLabelFourth;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titileText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.thirdInfoLabel = thirdInfoLabel;

    }


}
