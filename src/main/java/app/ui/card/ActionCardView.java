/*
 * A FrameLayout card whose content lives in the public CardLayoutBinding field: a MaterialCardView
 * frame, a ConstraintLayout, a bold call-to-action text, an icon and four Guidelines used as
 * paddings. Each setter writes straight into those bound views, so binding must be assigned before
 * any of them runs. Button text hides its view when empty, the icon is shown whenever it is set,
 * and the padding setters ignore null so the guideline keeps its existing position.
 */
package app.ui.card;

import app.form.binding.InsetsApplier;

import ui.binding.CardLayoutBinding;

import app.util.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

/** Card view with CTA text button */
public final class ActionCardView extends FrameLayout implements InsetsApplier {

  public static final int DEFAULT_VALUE = 0;

  public CardLayoutBinding binding;

  /**
   * The body is empty, so insets passed through InsetsApplier leave this card's layout unchanged.
   */
  @Override
  public final void applyInsets(final Integer left, final Integer top, final Integer right, final Integer bottom) {
  }

  @Override
  public final boolean isConstrained() {
    return false;
  }

  public String getAutomationTag() {
    return "component";
  }

  @Override
  public void setEnabled(boolean enabled) {
    // The enabled state goes to this view and to the card frame, which is the view that holds the
    // click listener.
    super.setEnabled(enabled);
    ((MaterialCardView) binding.frameView).setEnabled(enabled);
  }

  @Override
  public void setMinimumWidth(final int minWidth) {
    // Subtracts the component_spacing_4x dimension from the inner layout's minimum width: with
    // minWidth 300 px and a 32 px spacing, the layout gets 268 px. This view's own minimum width
    // is not set, because super is not called.
    final int spacing = getResources().getDimensionPixelSize(R.dimen.component_spacing_4x);
    ((ConstraintLayout) binding.layout).setMinWidth(minWidth - spacing);
  }

  public final void setOnClickListener(final Function0 onClickListener) {
    // The listener goes on the card frame, not on this FrameLayout, and the clicked View is
    // dropped.
    Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    ((MaterialCardView) binding.frameView).setOnClickListener(v -> onClickListener.invoke());
  }

  public final void setButtonText(final int buttonText) {
    // Resolves the string resource and reuses the String overload, so the same rule for hiding
    // empty text applies.
    setButtonText(getContext().getString(buttonText));
  }

  public final void setButtonText(final String buttonText) {
    final ExtraSmallBodyBoldTextView buttonView = (ExtraSmallBodyBoldTextView) binding.detailView;
    buttonView.setText(buttonText);
    // The text is set first, then null or empty text hides the button view and anything else shows
    // it.
    if (buttonText == null || buttonText.length() == 0) {
      ViewVisibility.hide(buttonView);
    } else {
      ViewVisibility.show(buttonView);
    }
  }

  public final void setIcon(final int iconResId, final Integer iconContentDescription) {
    final AppCompatImageView imageView = (AppCompatImageView) binding.auxiliaryItem;
    Intrinsics.checkNotNullExpressionValue(imageView, "icon");
    // The icon is made visible on every call, and no setter in this class hides it again.
    ViewVisibility.show(imageView);
    ((AppCompatImageView) binding.auxiliaryItem).setImageResource(iconResId);
    // A null or 0 description resource clears the content description instead of resolving
    // resource 0.
    if (iconContentDescription == null || iconContentDescription == 0) {
      ((AppCompatImageView) binding.auxiliaryItem).setContentDescription(null);
    } else {
      ((AppCompatImageView) binding.auxiliaryItem).setContentDescription(getContext().getString(iconContentDescription));
    }
  }

  public final void setupPaddingTop(final Integer topPadding) {
    // Null leaves the top guideline where it is; any other value sets its offset in pixels from
    // the start of the layout.
    if (topPadding != null) {
      ((Guideline) binding.endItem).setGuidelineBegin(topPadding);
    }
  }

  public final void setupPaddingBottom(final Integer bottomPadding) {
    // Null leaves the guideline where it is; any other value sets its offset in pixels from the
    // end of the layout.
    if (bottomPadding != null) {
      ((Guideline) binding.primaryView).setGuidelineEnd(bottomPadding);
    }
  }

  public final void setupPaddingStart(final Integer startPadding) {
    // Null leaves the start guideline unchanged; any other value becomes its pixel offset from the
    // start.
    if (startPadding != null) {
      ((Guideline) binding.startItem).setGuidelineBegin(startPadding);
    }
  }

  public final void setupPaddingEnd(final Integer endPadding) {
    // Null leaves the end guideline unchanged; any other value becomes its pixel offset from the
    // end.
    if (endPadding != null) {
      ((Guideline) binding.middleItem).setGuidelineEnd(endPadding);
    }
  }

  public ActionCardView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
