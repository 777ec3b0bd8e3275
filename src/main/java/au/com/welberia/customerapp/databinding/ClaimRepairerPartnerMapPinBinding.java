/*
 * Inflates or wraps the claims_repairer_partner_map_pin layout and hands out its pin icon and
 * partner name views. Both inflate overloads end in bind, which finds the two children by id and
 * throws when either is absent, so a binding made that way holds no null view.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of claims_repairer_partner_map_pin.
 */
public final class ClaimRepairerPartnerMapPinBinding implements ViewBinding {
    /**
     * Reached only through getRoot; bind casts the root to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView repairerIcon;
    public final ExtraSmallBodyBoldTextView claimsRepairerPartnerName;

    /**
     * Public and unchecked, so a caller building one directly must supply non-null views itself.
     */
    public ClaimRepairerPartnerMapPinBinding(LinearLayout rootView, ImageView repairerIcon, ExtraSmallBodyBoldTextView claimsRepairerPartnerName) {
        this.rootView = rootView;
        this.repairerIcon = repairerIcon;
        this.claimsRepairerPartnerName = claimsRepairerPartnerName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ClaimRepairerPartnerMapPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClaimRepairerPartnerMapPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can build the root's layout parameters; attaching
        // is done separately below, and attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.claims_repairer_partner_map_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClaimRepairerPartnerMapPinBinding bind(View rootView) {
        ImageView repairerIcon = ViewBindings.findChildViewById(rootView, R.id.claims_repairer_partner_icon);
        ExtraSmallBodyBoldTextView claimsRepairerPartnerName = ViewBindings.findChildViewById(rootView, R.id.claims_repairer_partner_name);
        // One message covers both views, so it does not say which id is missing.
        if (repairerIcon == null || claimsRepairerPartnerName == null) {
            throw new NullPointerException("Missing required view in claims_repairer_partner_map_pin");
        }
        return new ClaimRepairerPartnerMapPinBinding((LinearLayout) rootView, repairerIcon, claimsRepairerPartnerName);
    }
}
