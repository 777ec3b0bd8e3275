/*
 * Binds the item_finance_provider layout: inflate creates the row and hands it to bind, which
 * finds the info_label child and pairs it with the LinearLayoutCompat root.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.content.InfoLabelView;

import nz.co.state.R;

/**
 * View-binding holder for a linear layout that wraps a single InfoLabelView.
 */
public final class ItemFinanceProviderBinding implements ViewBinding {

    public final InfoLabelView infoLabel;
    /**
     * Unlike the other bindings here, both the root field and the constructor are public. Code can
     * therefore build a holder from views it already has, without going through bind and its
     * lookup check.
     */
    public final LinearLayoutCompat root;

    public ItemFinanceProviderBinding(LinearLayoutCompat linearLayoutCompat, InfoLabelView infoLabelView) {
        this.root = linearLayoutCompat;
        this.infoLabel = infoLabelView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ItemFinanceProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_finance_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds item_finance_provider: a linear layout around the info_label view. */
    public static ItemFinanceProviderBinding bind(View rootView) {
        InfoLabelView infoLabel = ViewBindings.findChildViewById(rootView, R.id.info_label);
        if (infoLabel == null) {
            // The message resolves the id to its full resource name through the root's Resources,
            // not to a field name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.info_label));
        }
        return new ItemFinanceProviderBinding((LinearLayoutCompat) rootView, infoLabel);
    }
}
