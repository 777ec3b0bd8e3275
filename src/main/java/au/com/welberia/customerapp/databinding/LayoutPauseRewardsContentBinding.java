/*
 * Base binding for the pause-rewards content layout. It holds the body and bold text views, the
 * terms checkbox, the terms link and the primary button, along with two public inputs:
 * pauseRewardsUi, which supplies the texts, and viewModel, which receives the terms-link click.
 * The constructor's parameter order (body, link, checkbox, bold text, primary button) differs from
 * the field order, so a subclass must pass the views in exactly that sequence. Zero observable
 * local fields are registered with ViewDataBinding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.cancel.model.PauseRewardsUI;

public abstract class LayoutPauseRewardsContentBinding extends ViewDataBinding {

    public final BodyTextView bodyText;

    public final ExtraSmallBodyBoldTextView boldText;

    public final HeroPrimaryButton primaryButton;

    public PauseRewardsUI pauseRewardsUi;

    public final FormInputCheckBox termsCheckBox;

    public final TextLinkButton termsLink;

    public PauseRewardsViewModel viewModel;

    public LayoutPauseRewardsContentBinding(Object obj, View view,
                                    BodyTextView bodyTextView,
                                    TextLinkButton textLinkButton,
                                    FormInputCheckBox formInputCheckBox,
                                    ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView,
                                    HeroPrimaryButton heroPrimaryButton) {
        super(obj, view, 0);
        this.bodyText = bodyTextView;
        this.termsLink = textLinkButton;
        this.termsCheckBox = formInputCheckBox;
        this.boldText = extraSmallBodyBoldTextView;
        this.primaryButton = heroPrimaryButton;
    }
}
