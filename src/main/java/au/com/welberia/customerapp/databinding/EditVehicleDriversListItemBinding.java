/*
 * Holds an InfoLabelView root plus a label field for view binding; getRoot returns the root, and
 * the static bind fills both fields from one view.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import au.com.welberia.android.components.content.InfoLabelView;


public final class EditVehicleDriversListItemBinding implements ViewBinding {

    public final InfoLabelView rootView;

    public final InfoLabelView firstLabel;

    public EditVehicleDriversListItemBinding(InfoLabelView rootView, InfoLabelView firstLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Binds a layout whose root is the label itself (edit_vehicle_drivers_list_item). */
    public static EditVehicleDriversListItemBinding bind(View rootView) {
        // Any other view type makes this cast throw ClassCastException; there is no child lookup,
        // so firstLabel and rootView end up as the same object.
        InfoLabelView label = (InfoLabelView) rootView;
        return new EditVehicleDriversListItemBinding(label, label);
    }

}
