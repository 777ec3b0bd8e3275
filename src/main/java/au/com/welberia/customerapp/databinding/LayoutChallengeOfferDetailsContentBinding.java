/*
 * Base binding for the challenge offer details screen: it keeps the header texts and images, the
 * description, the recycler lists, the tag view, two child bindings and two plain variables. The
 * constructor only stores what it is given. The subclass maps each argument from a fixed slot of
 * its bindings array, then on each pass reads the variables, fills the views and forwards values
 * into the safety actions child. Slot 0 of the single observed field belongs to that child, and
 * the subclass's onFieldChange dispatches on it.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;

/**
 * Base for the challenge offer detail content: header, description, how-it-works, the included
 * safety actions section, FAQ and navigation lists. One observed slot: the safety actions child.
 */
public abstract class LayoutChallengeOfferDetailsContentBinding extends ViewDataBinding {

    public final ImageView expiryImage;

    public final RecyclerView faqRecycler;

    public final InfoLabelView infoLabel;

    public final RecyclerView howItWorksRecycler;

    /**
     * Built by the subclass from the view at slot 9, and null when that view is absent from the
     * layout.
     */
    public final LayoutRewardsFooterDisclaimerBinding footerDisclaimer;

    public final RecyclerView navigationSectionRecycler;

    /**
     * The scroll view from slot 0 of the mapped views, which is the root of this layout.
     */
    public final NestedScrollView rootLayout;

    /**
     * Comes from the included layout at slot 10; the subclass casts it to its concrete Impl type
     * to push values in, so it must be that type.
     */
    public final LayoutChallengeOfferDetailSafetyActionsSectionBinding safetyActions;

    public final ExtraSmallBodyBoldTextView description;

    public final SectionLabelTextView faqTitle;

    public final ImageView brandImage;

    public final ImageView mainImage;

    public final HeadlineTextView headerTitle;

    public final Title2TextView headerSubtitle;

    public final RewardsTagView tagView;

    /**
     * Read at the start of each subclass pass; a null value leaves every text and image URL null,
     * which clears the views, and is also copied into the child.
     */
    public UiChallengeOfferDetails offerDetails;

    /**
     * None of this layout's own views use it; the subclass only forwards it to the safety actions
     * child.
     */
    public ChallengeOfferDetailsViewModel viewModel;

    public LayoutChallengeOfferDetailsContentBinding(Object bindingComponent, View root, ImageView expiryImage,
                                           RecyclerView faqRecycler, InfoLabelView infoLabel,
                                           RecyclerView howItWorksRecycler, LayoutRewardsFooterDisclaimerBinding footerDisclaimer,
                                           RecyclerView navigationSectionRecycler, NestedScrollView rootLayout,
                                           LayoutChallengeOfferDetailSafetyActionsSectionBinding safetyActions,
                                           ExtraSmallBodyBoldTextView description, SectionLabelTextView faqTitle,
                                           ImageView brandImage, ImageView mainImage, HeadlineTextView headerTitle,
                                           Title2TextView headerSubtitle, RewardsTagView tagView) {
        super(bindingComponent, root, 1);
        this.expiryImage = expiryImage;
        this.faqRecycler = faqRecycler;
        this.infoLabel = infoLabel;
        this.howItWorksRecycler = howItWorksRecycler;
        this.footerDisclaimer = footerDisclaimer;
        this.navigationSectionRecycler = navigationSectionRecycler;
        this.rootLayout = rootLayout;
        this.safetyActions = safetyActions;
        this.description = description;
        this.faqTitle = faqTitle;
        this.brandImage = brandImage;
        this.mainImage = mainImage;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.tagView = tagView;
    }
}
