/*
 * Holds a layout's FrameLayout root together with its InfoLabelView, so both views are reachable
 * from one object handed to callers.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import au.com.welberia.android.components.content.InfoLabelView;

public final class InfoLabelBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final InfoLabelView infoLabel;

    public InfoLabelBinding(FrameLayout rootView, InfoLabelView infoLabel) {
        this.rootView = rootView;
        this.infoLabel = infoLabel;
    }

    @Override
    public final View getRoot() {
        // Returns the frame rather than the label as the root view.
        return rootView;
    }

}
