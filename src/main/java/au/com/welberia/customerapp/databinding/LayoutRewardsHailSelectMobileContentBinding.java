/*
 * Abstract data-binding class for the mobile-selection content layout. It holds final references
 * to the radio group, info label, continue button and section header. It also holds two public
 * variables, a UI model and a view model, that a concrete subclass reads when it binds. The
 * constructor receives views the subclass has already located and declares zero observable local
 * fields to ViewDataBinding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model.SelectMobileUIModel;


public abstract class LayoutRewardsHailSelectMobileContentBinding extends ViewDataBinding {

  public final HeroPrimaryButton continueButton;
  public final SectionHeaderView headerView;
  public final InfoLabelView infoLabel;
  public final FormInputRadioGroup radioGroup;

  /**
   * This is a plain public field with no setter, so assigning it does not mark anything dirty or
   * schedule a rebind.
   */
  public SelectMobileUIModel uiModel;

  public HailSelectMobileViewModel viewModel;

  public LayoutRewardsHailSelectMobileContentBinding(Object obj, View view, FormInputRadioGroup formInputRadioGroup,
                                     InfoLabelView infoLabelView, HeroPrimaryButton heroPrimaryButton,
                                     SectionHeaderView sectionHeaderView) {
    super(obj, view, 0);
    this.radioGroup = formInputRadioGroup;
    this.infoLabel = infoLabelView;
    this.continueButton = heroPrimaryButton;
    this.headerView = sectionHeaderView;
  }
}
