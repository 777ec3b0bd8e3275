/*
 * Holds view references for one of two card layouts in a single set of fields, with variant
 * recording which constructor filled them. The two constructors place different widget types in
 * the same field, so each field's meaning depends on variant. getRoot returns rootLayout for both.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.alertinline.AlertInlineView;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.AppTextView;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;

import androidx.viewbinding.ViewBinding;

public final class AlertCardBinding implements ViewBinding {
    /**
     * Set to 1 by the constructor taking guidelines and small body text views, and to 0 by the one
     * taking the inline alert and dividers; nothing else changes it.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout innerLayout;
    /**
     * startView and endView hold Guidelines when variant is 1 but body text views when variant is
     * 0, so code that needs a text view must check variant first.
     */
    public final View startView;
    public final View endView;
    public final AppCompatImageView iconView;
    public final View headerView;
    public final AppTextView detailText;
    public final AppTextView noteText;
    public final View upperView;
    public final View lowerView;
    public final Caption1TextView captionView;
    public final View accessoryView;
    public final AppTextView labelText;
    public final AppTextView titleText;

    /**
     * Guidelines become startView and endView, and the five small body text views fill headerView,
     * detailText, noteText, upperView and lowerView in order. The third ConstraintLayout becomes
     * accessoryView.
     */
    public AlertCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, SmallBodyTextView smallBodyTextView, SmallBodyTextView smallBodyTextView2, SmallBodyTextView smallBodyTextView3, SmallBodyTextView smallBodyTextView4, SmallBodyTextView smallBodyTextView5, Caption1TextView caption1TextView, ConstraintLayout constraintLayout3, SmallBodyTextView smallBodyTextView6, SmallBodyTextView smallBodyTextView7) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.innerLayout = constraintLayout2;
        this.startView = guideline;
        this.endView = guideline2;
        this.iconView = appCompatImageView;
        this.headerView = smallBodyTextView;
        this.detailText = smallBodyTextView2;
        this.noteText = smallBodyTextView3;
        this.upperView = smallBodyTextView4;
        this.lowerView = smallBodyTextView5;
        this.captionView = caption1TextView;
        this.accessoryView = constraintLayout3;
        this.labelText = smallBodyTextView6;
        this.titleText = smallBodyTextView7;
    }

    /**
     * Here headerView gets the AlertInlineView, upperView and lowerView get the two dividers,
     * innerLayout gets the second ConstraintLayout, and accessoryView gets an image view. The same
     * fields therefore name different widgets than in variant 1.
     */
    public AlertCardBinding(ConstraintLayout constraintLayout, BodyTextView bodyTextView, AlertInlineView alertInlineView, ExtraSmallBodyTextView extraSmallBodyTextView, BodyTextView bodyTextView2, AppDivider appDivider, AppDivider appDivider2, Caption1TextView caption1TextView, AppCompatImageView appCompatImageView, AppTextView appTextView, ExtraSmallBodyTextView extraSmallBodyTextView2, ConstraintLayout constraintLayout2, HeadlineTextView headlineTextView, AppCompatImageView appCompatImageView2) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.startView = bodyTextView;
        this.headerView = alertInlineView;
        this.detailText = extraSmallBodyTextView;
        this.endView = bodyTextView2;
        this.upperView = appDivider;
        this.lowerView = appDivider2;
        this.captionView = caption1TextView;
        this.iconView = appCompatImageView;
        this.labelText = appTextView;
        this.noteText = extraSmallBodyTextView2;
        this.innerLayout = constraintLayout2;
        this.titleText = headlineTextView;
        this.accessoryView = appCompatImageView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
