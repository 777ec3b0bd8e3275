/*
 * Abstract data-binding base for the challenge details layout. It holds typed references to the
 * layout's views and to the included header binding, plus four inputs: a UIChallengeDetails model
 * and three Boolean flags. The model and the error flag are public fields with no setter here.
 * showDetails and showChallenges go through abstract setters, which a subclass implements to
 * record the change and schedule a rebind. A subclass reads these inputs when it executes its
 * bindings.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UIChallengeDetails;

/**
 * Base for the challenge details screen: header, challenge and detail lists, alerts, icons, a tag
 * include and a scroll container.
 */
public abstract class ChallengeDetailsContentBinding extends ViewDataBinding {

    /**
     * The implementation sets this view's text from the model's description.
     */
    @NonNull
    public final HeadlineTextView headerView;
    @NonNull
    public final RecyclerView challengesList;
    /**
     * Gets its vertical spacing on the first bind only; no flag or model value changes it
     * afterwards.
     */
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final ExtraSmallBodyTextView descriptionView;
    @NonNull
    public final Title3TextView titleView;
    @NonNull
    public final HeroPrimaryButton showChallengesButton;
    @NonNull
    public final Title3TextView detailsTitleView;
    @NonNull
    public final AlertBox alertBox;
    @NonNull
    public final ImageView iconView;
    /**
     * The implementation shows or hides this view with the model's showHelpSection value; the
     * outer layout root is kept separately in the implementation.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextLinkButton linkButton;
    @NonNull
    public final ImageView chevronView;
    @NonNull
    public final BodyTextView bodyText;
    @NonNull
    public final Title3TextView sectionTitleView;
    /**
     * Included binding, so its lifecycle and rebinds follow this one's.
     */
    @NonNull
    public final ChallengeDetailsHeaderBinding challengeTag;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AlertBox detailsAlert;
    @NonNull
    public final ImageView statusIcon;

    /**
     * The three Boolean flags may be null; subclasses decide how null is shown.
     */
    public UIChallengeDetails challengeDetails;
    /**
     * Drives the visibility of detailsAlert and statusIcon; null unboxes to false, which hides
     * them.
     */
    public Boolean showDetailsFlag;
    public Boolean showChallengesFlag;
    /**
     * No setter is declared for this flag, so a value assigned directly takes effect only on a
     * pass that includes the 0x04 bit or the initial 0x20 bit.
     */
    public Boolean showErrorFlag;

    /**
     * Receives seventeen views plus the header binding, each taken from a fixed slot of the
     * subclass's mapped view array.
     */
    public ChallengeDetailsContentBinding(Object object, @NonNull View view, @NonNull HeadlineTextView headerView, @NonNull RecyclerView challengesList, @NonNull RecyclerView detailsList, @NonNull ExtraSmallBodyTextView descriptionView, @NonNull Title3TextView titleView, @NonNull HeroPrimaryButton showChallengesButton, @NonNull Title3TextView detailsTitleView, @NonNull AlertBox alertBox, @NonNull ImageView iconView, @NonNull ConstraintLayout rootLayout, @NonNull TextLinkButton linkButton, @NonNull ImageView chevronView, @NonNull BodyTextView bodyText, @NonNull Title3TextView sectionTitleView, @NonNull ChallengeDetailsHeaderBinding challengeTag, @NonNull NestedScrollView scrollView, @NonNull AlertBox detailsAlert, @NonNull ImageView statusIcon) {
        // One observed field slot.
        super(object, view, 1);
        this.headerView = headerView;
        this.challengesList = challengesList;
        this.detailsList = detailsList;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.showChallengesButton = showChallengesButton;
        this.detailsTitleView = detailsTitleView;
        this.alertBox = alertBox;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.linkButton = linkButton;
        this.chevronView = chevronView;
        this.bodyText = bodyText;
        this.sectionTitleView = sectionTitleView;
        this.challengeTag = challengeTag;
        this.scrollView = scrollView;
        this.detailsAlert = detailsAlert;
        this.statusIcon = statusIcon;
    }

    /**
     * Implementations store the flag and request a rebind; null is allowed.
     */
    public abstract void setShowDetails(@Nullable Boolean showDetails);
    /**
     * Same contract as setShowDetails; the implementation sets bit 0x10, which controls alertBox
     * and iconView.
     */
    public abstract void setShowChallenges(@Nullable Boolean showChallenges);
}
