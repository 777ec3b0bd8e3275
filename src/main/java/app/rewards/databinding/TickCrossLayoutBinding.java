package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import au.com.welberia.android.components.content.InfoLabelTickCrossView;

/**
 * View-binding holder in which the root and infoLabel are both InfoLabelTickCrossView references.
 */
public final class TickCrossLayoutBinding implements ViewBinding {

    public final InfoLabelTickCrossView infoLabel;
    public final InfoLabelTickCrossView rootView;

    public TickCrossLayoutBinding(InfoLabelTickCrossView infoLabelTickCrossView, InfoLabelTickCrossView infoLabelTickCrossView2) {
        this.rootView = infoLabelTickCrossView;
        this.infoLabel = infoLabelTickCrossView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
