package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.content.InfoLabelView;

/**
 * View-binding holder for a linear layout that wraps a single InfoLabelView.
 */
public final class InfoLabelLayoutBinding implements ViewBinding {

    public final InfoLabelView infoLabel;
    public final LinearLayoutCompat root;

    public InfoLabelLayoutBinding(LinearLayoutCompat linearLayoutCompat, InfoLabelView infoLabelView) {
        this.root = linearLayoutCompat;
        this.infoLabel = infoLabelView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
