/*
 * Base binding that holds the title, description and primary button views of the safety actions
 * section, plus two plain variables, offer details and view model, which the subclass reads on
 * each binding pass to fill the texts and route the button click.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;


/**
 * Base for challenge offer details: offerDetails and viewModel are set from outside, and the
 * constructor takes no observed fields, hence zero.
 */
public abstract class LayoutChallengeOfferDetailSafetyActionsSectionBinding extends ViewDataBinding {
   public final ExtraSmallBodyTextView description;
   public UiChallengeOfferDetails offerDetails;
   public final HeroPrimaryButton primaryButton;
   public final Title3TextView title;
   public ChallengeOfferDetailsViewModel viewModel;

   /**
    * Arguments arrive as button, description, title; the subclass passes bindings[3], [2] and [1]
    * in that order, so reordering these parameters means changing that call too.
    */
   public LayoutChallengeOfferDetailSafetyActionsSectionBinding(Object bindingComponent, View view, HeroPrimaryButton primaryButton, ExtraSmallBodyTextView description, Title3TextView title) {
      super(bindingComponent, view, 0);
      this.primaryButton = primaryButton;
      this.description = description;
      this.title = title;
   }
}
