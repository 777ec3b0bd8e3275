/*
 * Wraps a message screen whose ConstraintLayout root holds an animation, a title, a body, a
 * primary button, two secondary buttons, a text-style button and a floating toggle button. bind
 * walks eleven child IDs in a fixed order. It returns a binding only when all of them are present,
 * and otherwise throws a NullPointerException with the resource name of the first absent one.
 * getRoot returns the root the binding was built with.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.HeroTertiaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.state.R;

public final class GenericMessageBinding implements ViewBinding {
	public final LottieAnimationView messageAnimation;
	public final BodyTextView messageBody;
	public final HeroPrimaryButton primaryButton;
	public final ConstraintLayout rootLayout;
	public final HeroSecondaryButton secondaryButtonBottom;
	public final HeroSecondaryButton secondaryButtonTop;
	public final HeroTertiaryButton textButton;
	public final Title2TextView titleView;
	public final FloatingActionButton toggleButton;

	/**
	 * The parameter order differs from the field order: the toggle button comes second, right
	 * after the root, so positional calls must follow this signature rather than the field list.
	 */
	public GenericMessageBinding(ConstraintLayout rootLayout, FloatingActionButton toggleButton, LottieAnimationView messageAnimation, BodyTextView messageBody, HeroPrimaryButton primaryButton, HeroSecondaryButton secondaryButtonBottom, HeroSecondaryButton secondaryButtonTop, HeroTertiaryButton textButton, Title2TextView titleView) {
		this.rootLayout = rootLayout;
		this.messageAnimation = messageAnimation;
		this.messageBody = messageBody;
		this.primaryButton = primaryButton;
		this.secondaryButtonBottom = secondaryButtonBottom;
		this.secondaryButtonTop = secondaryButtonTop;
		this.textButton = textButton;
		this.titleView = titleView;
		this.toggleButton = toggleButton;
	}

	public static GenericMessageBinding bind(View v) {
		// id is reassigned before each lookup so the thrown message names whichever ID failed; for
		// example, if generic_message_body is missing, the chain stops there with id equal to
		// R.id.generic_message_body.
		int id = R.id.bottom_guideline;
		// The bottom, left and right guidelines must exist for binding to succeed, but none of
		// them is stored in a field.
		if ((Guideline)ViewBindings.findChildViewById(v, R.id.bottom_guideline) != null) {
			id = R.id.featureToggleButton;
			FloatingActionButton toggleButton = (FloatingActionButton)ViewBindings.findChildViewById(v, R.id.featureToggleButton);
			if (toggleButton != null) {
				id = R.id.generic_message_animation;
				LottieAnimationView messageAnimation = (LottieAnimationView)ViewBindings.findChildViewById(v, R.id.generic_message_animation);
				if (messageAnimation != null) {
					id = R.id.generic_message_body;
					BodyTextView messageBody = (BodyTextView)ViewBindings.findChildViewById(v, R.id.generic_message_body);
					if (messageBody != null) {
						id = R.id.generic_message_primary_button;
						HeroPrimaryButton primaryButton = (HeroPrimaryButton)ViewBindings.findChildViewById(v, R.id.generic_message_primary_button);
						if (primaryButton != null) {
							id = R.id.generic_message_sec_button_bottom;
							HeroSecondaryButton secondaryButtonBottom = (HeroSecondaryButton)ViewBindings.findChildViewById(v, R.id.generic_message_sec_button_bottom);
							if (secondaryButtonBottom != null) {
								id = R.id.generic_message_sec_button_top;
								HeroSecondaryButton secondaryButtonTop = (HeroSecondaryButton)ViewBindings.findChildViewById(v, R.id.generic_message_sec_button_top);
								if (secondaryButtonTop != null) {
									id = R.id.generic_message_text_button;
									HeroTertiaryButton textButton = (HeroTertiaryButton)ViewBindings.findChildViewById(v, R.id.generic_message_text_button);
									if (textButton != null) {
										id = R.id.generic_message_title;
										Title2TextView titleView = (Title2TextView)ViewBindings.findChildViewById(v, R.id.generic_message_title);
										if (titleView != null) {
											id = R.id.left_guideline;
											if ((Guideline)ViewBindings.findChildViewById(v, R.id.left_guideline) != null) {
												// The root is cast before the right guideline is
												// checked, so a root that is not a ConstraintLayout
												// throws ClassCastException here, even if that
												// guideline is also missing.
												ConstraintLayout rootLayout = (ConstraintLayout)v;
												id = R.id.right_guideline;
												if ((Guideline)ViewBindings.findChildViewById(v, R.id.right_guideline) != null) {
													return new GenericMessageBinding(rootLayout, toggleButton, messageAnimation, messageBody, primaryButton, secondaryButtonBottom, secondaryButtonTop, textButton, titleView);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; getResourceName turns the integer ID into its full
		// resource name for the message.
		String resourceName = v.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
