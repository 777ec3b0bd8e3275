/*
 * Carries the thirteen views of a dashboard claim card's content so the code filling the card can
 * set them directly. The constructor only stores what its caller found, in the order of its
 * parameters, and getRoot returns the ConstraintLayout that holds them all. The card's text is
 * laid out as a header, an asset caption and two label and value pairs, beside an icon, a status
 * view and a delete button.
 */
package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.button.AppButton;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SmallBodyBoldTextView;

/**
 * View binding for the content of a dashboard claim card; CardClaimBinding finds its views
 * and builds it.
 */
public final class ContentLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppButton deleteButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this group's visibility changes all the views the layout lists in it at once, not only
     * deleteButton.
     */
    @NonNull
    public final Group deleteButtonGroup;
    @NonNull
    public final Caption1TextView asset;
    @NonNull
    public final Caption1TextView label1;
    @NonNull
    public final SmallBodyBoldTextView value1;
    @NonNull
    public final Caption1TextView label2;
    @NonNull
    public final SmallBodyBoldTextView value2;
    @NonNull
    public final HeadlineTextView header;
    /**
     * Guidelines draw nothing; they only give positions that other views in the layout can be
     * constrained to.
     */
    @NonNull
    public final Guideline rightInnerGuideline;
    @NonNull
    public final AlertStatusView statusView;
    @NonNull
    public final Guideline topInnerGuideline;

    /**
     * Parameters must come in the order of the fields; several share a type (label1 and label2,
     * value1 and value2, the two guidelines), so swapping two of them still compiles and shows up
     * only as wrong text or a wrong layout.
     */
    public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
                                @NonNull AppButton deleteButton, @NonNull Group deleteButtonGroup,
                                @NonNull Caption1TextView asset, @NonNull Caption1TextView label1,
                                @NonNull SmallBodyBoldTextView value1, @NonNull Caption1TextView label2,
                                @NonNull SmallBodyBoldTextView value2, @NonNull HeadlineTextView header,
                                @NonNull Guideline rightInnerGuideline, @NonNull AlertStatusView statusView,
                                @NonNull Guideline topInnerGuideline) {
        this.rootView = rootView;
        this.icon = icon;
        this.deleteButton = deleteButton;
        this.deleteButtonGroup = deleteButtonGroup;
        this.asset = asset;
        this.label1 = label1;
        this.value1 = value1;
        this.label2 = label2;
        this.value2 = value2;
        this.header = header;
        this.rightInnerGuideline = rightInnerGuideline;
        this.statusView = statusView;
        this.topInnerGuideline = topInnerGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
