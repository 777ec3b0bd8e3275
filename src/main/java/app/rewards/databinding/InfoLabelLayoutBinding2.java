/*
 * Holds the two views of an info-label layout, a LinearLayout root and the InfoLabelView inside
 * it, and returns the root through the ViewBinding contract.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import au.com.welberia.android.components.content.InfoLabelView;

public final class InfoLabelLayoutBinding2 implements ViewBinding {

    public final InfoLabelView infoLabel;

    public final LinearLayout rootView;

    /**
     * Stores both views as passed, with no null checks; getRoot returns this LinearLayout.
     */
    public InfoLabelLayoutBinding2(LinearLayout linearLayout, InfoLabelView infoLabelView) {
        this.rootView = linearLayout;
        this.infoLabel = infoLabelView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
