/*
 * Declares the activate-offer details screen: its views, its view model and offer details
 * variables, and the bindings of three included layouts, all supplied by a subclass. The
 * constructor only stores what it is given and reserves three observed slots; it reads no data and
 * sets no listeners.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.CaptionErrorTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel;

/**
 * Base for bindings of an activate-offer details screen; subclasses set mViewModel and
 * mOfferDetails and bind them.
 */
public abstract class LayoutActivateOfferDetailsContentBinding extends ViewDataBinding {
  /**
   * The field is public and non-final, so it can be replaced at any time, and nothing in this
   * class reacts to the change.
   */
  public ActivateOfferDetailsViewModel mViewModel;

  /**
   * Starts null until a subclass sets it.
   */
  public UiActivateOfferDetails mOfferDetails;

  public final AlertStatusView alertStatus;

  public final HeroSecondaryButton secondaryButton;

  public final CaptionErrorTextView errorText;

  public final LoadingSpinnerView loadingSpinner;

  public final ConstraintLayout contentLayout;

  /**
   * imageView and offerImage share one type and come from separate parameters, so swapping their
   * arguments would cross them without any compile error.
   */
  public final ImageView imageView;

  /**
   * recyclerView, tagRecycler and listRecycler are three separate RecyclerViews of the same type;
   * the same argument-order caution applies to them.
   */
  public final RecyclerView recyclerView;

  public final HeroPrimaryButton primaryButton;

  public final InfoLabelView infoLabel;

  public final RecyclerView tagRecycler;

  /**
   * Included layout bindings are held as their binding types, not as plain views.
   */
  public final LayoutRewardsFooterDisclaimerBinding detailsSection;

  public final RecyclerView listRecycler;

  public final NestedScrollView scrollView;

  /**
   * This binding keeps its own viewModel and activateOffer fields, which this class does not set.
   */
  public final LayoutActivateOfferDetailsActivateSectionBinding activateSection;

  /**
   * This binding keeps its own mUiActivateOfferDetails field, separate from mOfferDetails here;
   * nothing in this class copies one into the other.
   */
  public final LayoutActivateOfferDetailsActivatedSectionBinding activatedSection;

  public final ExtraSmallBodyBoldTextView descriptionText;

  public final SectionLabelTextView sectionLabel;

  public final ImageView offerImage;

  public final HeadlineTextView headlineText;

  public final Title2TextView titleText;

  public final RewardsTagView tagView;

  /**
   * The field is kept as a plain View, so no typed methods are available on it without a cast.
   */
  public final View spacer;

  public LayoutActivateOfferDetailsContentBinding(Object bindingComponent, android.view.View root_,
      AlertStatusView alertStatus, HeroSecondaryButton secondaryButton,
      CaptionErrorTextView errorText, LoadingSpinnerView loadingSpinner,
      ConstraintLayout contentLayout, ImageView imageView, RecyclerView recyclerView,
      HeroPrimaryButton primaryButton, InfoLabelView infoLabel, RecyclerView tagRecycler,
      LayoutRewardsFooterDisclaimerBinding detailsSection, RecyclerView listRecycler, NestedScrollView scrollView,
      LayoutActivateOfferDetailsActivateSectionBinding activateSection, LayoutActivateOfferDetailsActivatedSectionBinding activatedSection,
      ExtraSmallBodyBoldTextView descriptionText, SectionLabelTextView sectionLabel,
      ImageView offerImage, HeadlineTextView headlineText, Title2TextView titleText,
      RewardsTagView tagView, View spacer) {
    // Passes 3 as the count of observed fields, so subclasses have slots 0 to 2 for observables.
    super(bindingComponent, root_, 3);
    // Fields are assigned in parameter order; the subclass must pass views in that same order.
    this.alertStatus = alertStatus;
    this.secondaryButton = secondaryButton;
    this.errorText = errorText;
    this.loadingSpinner = loadingSpinner;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.primaryButton = primaryButton;
    this.infoLabel = infoLabel;
    this.tagRecycler = tagRecycler;
    // No argument is checked for null here, so a missing view surfaces only when its field is
    // first used.
    this.detailsSection = detailsSection;
    this.listRecycler = listRecycler;
    this.scrollView = scrollView;
    this.activateSection = activateSection;
    this.activatedSection = activatedSection;
    this.descriptionText = descriptionText;
    this.sectionLabel = sectionLabel;
    this.offerImage = offerImage;
    this.headlineText = headlineText;
    this.titleText = titleText;
    this.tagView = tagView;
    // After construction every view field is fixed; only mViewModel and mOfferDetails can change
    // later.
    this.spacer = spacer;
  }
}
