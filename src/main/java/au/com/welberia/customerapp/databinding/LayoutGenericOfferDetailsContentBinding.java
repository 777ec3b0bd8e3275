/*
 * Holds the views of the generic offer details content and three nested bindings for the header,
 * redeem-code and footer disclaimer sections. The implementing binding fills every final field
 * once from its slot array. On each pass it reads offerDetails, writes its strings into the text
 * views and the button, and hands the same object to the header binding in footerView and the
 * redeem-code binding in actionView before running them. offerDetails and viewModel are the only
 * non-final fields, and the call-to-action click reads viewModel when it happens.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel;

/**
 * Base for the generic offer details screen with many views, including several lists and three
 * nested bindings for included layouts.
 */
public abstract class LayoutGenericOfferDetailsContentBinding extends ViewDataBinding {
	/**
	 * Read only when dirty bit 0x4 or 0x10 is set; a plain assignment marks nothing dirty, so the
	 * value shows only after invalidateAll or another pass sets one of them.
	 */
	public UiGenericOfferDetails offerDetails;
	public final RecyclerView benefitsRecyclerView;
	public final LayoutGenericOfferDetailsHeaderSectionBinding footerView;
	public final Group headerGroup;
	public final RecyclerView termsRecyclerView;
	public final RecyclerView tagsRecyclerView;
	public final RecyclerView firstRecyclerView;
	/**
	 * May be null; unlike footerView and actionView it is not registered as a contained binding,
	 * so hasPendingBindings and executeBindings never reach it.
	 */
	public final LayoutRewardsFooterDisclaimerBinding sectionView;
	public final RewardsTagView tagView;
	public final ExtraSmallBodyTextView footnoteView;
	public final ImageView imageView;
	public final Group detailsGroup;
	public final HeadlineTextView headlineView;
	public final Title2TextView highlightView;
	public final LayoutGenericOfferDetailsRedeemCodeSectionBinding actionView;
	public final LinearLayout contentLayout;
	public final SectionLabelTextView sectionLabel;
	public final Title3TextView titleView;
	public final HeroPrimaryButton primaryButton;
	public final Title2TextView subtitleView;
	public final View divider;
	/**
	 * Read when the button is clicked; while it is null the call-to-action click does nothing.
	 */
	public GenericOfferDetailsViewModel viewModel;
	public final NestedScrollView scrollView;

	/**
	 * The parameter order differs from the field order, and several parameters go to fields with
	 * different names. Match by the assignments below, not by name.
	 */
	public LayoutGenericOfferDetailsContentBinding(Object localFieldId, View root, Group group, RecyclerView firstrecyclerview, Title3TextView title3textview, HeroPrimaryButton primarybutton, LinearLayout contentlayout, RecyclerView benefitsrecyclerview, Group details, RecyclerView termsrecyclerview, Title2TextView upcaselabelview, LayoutRewardsFooterDisclaimerBinding disclaimer, RecyclerView recyclerview, NestedScrollView sv, ExtraSmallBodyTextView smallbodytextview, LayoutGenericOfferDetailsHeaderSectionBinding footer, SectionLabelTextView sectionlabeltextview, LayoutGenericOfferDetailsRedeemCodeSectionBinding generictermsandconditions, HeadlineTextView headlinetextview, Title2TextView smallcaplabelview, RewardsTagView rewardstagview, ImageView imageview, View view) {
		// The local field id is 2.
		super(localFieldId, root, 2);
		// headerGroup receives slot 15, the view with id bullet_list_group.
		this.headerGroup = group;
		// Slot 17, id bullets_recycler; titleView below takes slot 16, bullets_title.
		this.firstRecyclerView = firstrecyclerview;
		this.titleView = title3textview;
		this.primaryButton = primarybutton;
		this.contentLayout = contentlayout;
		// Slot 23, id faq_recycler; detailsGroup takes slot 18, icon_row_group.
		this.benefitsRecyclerView = benefitsrecyclerview;
		this.detailsGroup = details;
		// Slot 21, id icon_rows_recycler.
		this.termsRecyclerView = termsrecyclerview;
		// The upcaselabelview parameter becomes subtitleView.
		this.subtitleView = upcaselabelview;
		// A nested binding; disclaimer becomes sectionView.
		this.sectionView = disclaimer;
		// Slot 24, id navigation_section_recycler.
		this.tagsRecyclerView = recyclerview;
		this.scrollView = sv;
		this.footnoteView = smallbodytextview;
		this.footerView = footer;
		this.sectionLabel = sectionlabeltextview;
		// generictermsandconditions becomes actionView.
		this.actionView = generictermsandconditions;
		// Slot 13, id offer_details_header_subtitle_text_view.
		this.headlineView = headlinetextview;
		// smallcaplabelview becomes highlightView.
		this.highlightView = smallcaplabelview;
		this.tagView = rewardstagview;
		this.imageView = imageview;
		// The trailing View parameter is the divider.
		this.divider = view;
	}
}
