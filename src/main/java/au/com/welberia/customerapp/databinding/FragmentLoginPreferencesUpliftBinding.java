/*
 * Binds the login preferences layout, which has a LinearLayout root, to typed references for its
 * toolbar, section header, two switch items, the change-PIN item and two divider views. inflate
 * always inflates unattached, adds the root itself when asked, then hands the root to bind. bind
 * looks up all seven children before checking any of them. If any view is missing it throws a
 * single exception that does not say which ID failed.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.field.IconButtonView;
import au.com.welberia.android.components.field.SwitchItemView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import nz.co.state.R;

/**
 * View binding of fragment_login_preferences_uplift: the navigation bar, the section header, the
 * PIN and fingerprint switches and the change-PIN item with their dividers.
 */
public final class FragmentLoginPreferencesUpliftBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final NavigationBar toolbar;
    public final SectionHeaderView pinAndFingerprintHeader;
    public final SwitchItemView pinSwitchItem;
    public final IconButtonView changePinItem;
    /**
     * The dividers are typed as plain View, so any view class under those IDs is accepted.
     */
    public final View changePinDivider;
    public final SwitchItemView fingerprintSwitchItem;
    public final View fingerprintSwitchDivider;

    private FragmentLoginPreferencesUpliftBinding(LinearLayout rootView, NavigationBar toolbar,
            SectionHeaderView pinAndFingerprintHeader, SwitchItemView pinSwitchItem, IconButtonView changePinItem,
            View changePinDivider, SwitchItemView fingerprintSwitchItem, View fingerprintSwitchDivider) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pinAndFingerprintHeader = pinAndFingerprintHeader;
        this.pinSwitchItem = pinSwitchItem;
        this.changePinItem = changePinItem;
        this.changePinDivider = changePinDivider;
        this.fingerprintSwitchItem = fingerprintSwitchItem;
        this.fingerprintSwitchDivider = fingerprintSwitchDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginPreferencesUpliftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_login_preferences_uplift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginPreferencesUpliftBinding bind(View rootView) {
        // Every lookup runs even after an earlier one has returned null. The type of each local
        // sets the type that findChildViewById returns, so a view of the wrong class throws
        // ClassCastException at that assignment.
        NavigationBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        SectionHeaderView header = ViewBindings.findChildViewById(rootView, R.id.pin_and_fingerprint_header);
        SwitchItemView pinSwitch = ViewBindings.findChildViewById(rootView, R.id.pin_switch_item);
        IconButtonView changePin = ViewBindings.findChildViewById(rootView, R.id.change_pin_item);
        View changePinDivider = ViewBindings.findChildViewById(rootView, R.id.change_pin_divider);
        SwitchItemView fingerprintSwitch = ViewBindings.findChildViewById(rootView, R.id.fingerprint_switch_item);
        View fingerprintDivider = ViewBindings.findChildViewById(rootView, R.id.fingerprint_switch_divider);
        if (toolbar == null || header == null || pinSwitch == null || changePin == null || changePinDivider == null
                || fingerprintSwitch == null || fingerprintDivider == null) {
            throw new NullPointerException("Missing required view in fragment_login_preferences_uplift");
        }
        // Requires the root to be a LinearLayout, else ClassCastException.
        return new FragmentLoginPreferencesUpliftBinding((LinearLayout) rootView, toolbar, header, pinSwitch, changePin,
                changePinDivider, fingerprintSwitch, fingerprintDivider);
    }
}
