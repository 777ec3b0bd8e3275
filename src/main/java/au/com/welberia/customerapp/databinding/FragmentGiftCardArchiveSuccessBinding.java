/*
 * Abstract data-binding base for an archive-success screen, exposing a title, a description and
 * primary and secondary buttons. The constructor declares zero observed fields. bind hands the
 * view and layout id to ViewDataBinding.bind with no binding component and casts the result to
 * this type.
 */
package au.com.welberia.customerapp.databinding;

import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

public abstract class FragmentGiftCardArchiveSuccessBinding extends ViewDataBinding {
  public static final int defaultId = 0;

  public final SmallBodyTextView description;

  public final HeroSecondaryButton secondaryButton;

  public final Title2TextView title;

  public final HeroPrimaryButton primaryButton;

  public FragmentGiftCardArchiveSuccessBinding(Object bindingComponent, android.view.View root_,
      SmallBodyTextView description, HeroSecondaryButton secondaryButton,
      Title2TextView title, HeroPrimaryButton primaryButton) {
    // Zero means this binding tracks no observable fields or LiveData.
    super(bindingComponent, root_, 0);
    this.description = description;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.primaryButton = primaryButton;
  }

    /** Binds an inflated fragment_gift_card_archive_success view, as its fragment's view binding does. */
    public static FragmentGiftCardArchiveSuccessBinding bind(View view) {
        return (FragmentGiftCardArchiveSuccessBinding) bind(null, view, R.layout.fragment_gift_card_archive_success);
    }
}
