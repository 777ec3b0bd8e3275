/*
 * Abstract binding for the rewards error screen. It holds final references to the screen's
 * animation, title, description, two buttons, scroll view and navigation bar. It also holds two
 * nullable Boolean values that decide whether the secondary button and the navigation bar are
 * visible. The static inflate builds an instance from the rewards_error_view layout through
 * DataBindingUtil. RewardsErrorViewBindingImpl supplies the setter and the binding pass that push
 * the two Boolean values onto the views.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nz.co.state.R;
import android.widget.ScrollView;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RewardsErrorViewBinding extends ViewDataBinding {
	/**
	 * Passed to the superclass constructor as the count of observable local fields; it is zero
	 * because this binding tracks no observable fields.
	 */
	public static final int defaultFlag;
	public final LottieAnimationView animation;
	public final BodyTextView descriptionView;
	public final HeroPrimaryButton primaryButton;
	public final ScrollView scrollView;
	public final HeroSecondaryButton secondaryButton;
	/**
	 * Read by the binding pass, where a null value is applied as false.
	 */
	public Boolean secondaryButtonVisible;
	public final Title2TextView titleView;
	public final NavigationBar navigationBar;
	/**
	 * Read by the binding pass and unboxed the same way as secondaryButtonVisible; it is written
	 * directly as a public field.
	 */
	public Boolean navigationBarVisible;

	static {
		defaultFlag = 0;
	}

	/**
	 * Only stores the view references, so both Boolean values start as null until they are
	 * assigned.
	 */
	public RewardsErrorViewBinding(Object component, View root, LottieAnimationView animationView, BodyTextView descriptionView, HeroPrimaryButton primaryButton, ScrollView scrollView, HeroSecondaryButton secondaryButton, Title2TextView titleView, NavigationBar navigationBar) {
		super(component, root, defaultFlag);
		this.animation = animationView;
		this.descriptionView = descriptionView;
		this.primaryButton = primaryButton;
		this.scrollView = scrollView;
		this.secondaryButton = secondaryButton;
		this.titleView = titleView;
		this.navigationBar = navigationBar;
	}

	/**
	 * The implementation records the value, marks it dirty and schedules a rebind.
	 */
	public abstract void setSecondaryButtonVisible(Boolean secondaryButtonVisible);

	/**
	 * DataBindingUtil picks the binding class tied to this layout; attachToRoot has its usual
	 * LayoutInflater meaning.
	 */
	public static RewardsErrorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.rewards_error_view, root, attachToRoot);
	}
}
