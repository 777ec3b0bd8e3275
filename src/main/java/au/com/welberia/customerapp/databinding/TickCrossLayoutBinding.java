/*
 * Inflates and binds the tick-cross layout, whose root view is itself the info label. inflate
 * builds the view, attaches it when asked, then hands it to bind, which casts it once for both
 * fields.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.welberia.android.components.content.InfoLabelTickCrossView;
import nz.co.state.R;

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

    public static TickCrossLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new view rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.tick_cross_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root is the tick-cross row itself. */
    public static TickCrossLayoutBinding bind(View rootView) {
        // A root of any other view type throws ClassCastException.
        return new TickCrossLayoutBinding((InfoLabelTickCrossView) rootView, (InfoLabelTickCrossView) rootView);
    }
}
