/*
 * Gives typed access to four views of the vehicle diagram layout: a caption, the diagram web view,
 * the toggle button and an error caption. There is no inflate method; bind takes an already
 * inflated root and resolves every child by id.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of vehicle_diagram_view: the side caption, the diagram's web view, the side toggle and the error caption.
 */
public final class VehicleDiagramViewBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView displayText;
    public final WebView vehicleDiagramWebview;
    public final Button toggleButton;
    public final TextView errorCaption;

    private VehicleDiagramViewBinding(ConstraintLayout rootView, TextView displayText, WebView vehicleDiagramWebview, Button toggleButton, TextView errorCaption) {
        this.rootView = rootView;
        this.displayText = displayText;
        this.vehicleDiagramWebview = vehicleDiagramWebview;
        this.toggleButton = toggleButton;
        this.errorCaption = errorCaption;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * All four lookups run before one combined null check, so the thrown message names the layout
     * but not which view was absent.
     */
    public static VehicleDiagramViewBinding bind(View rootView) {
        TextView displayText = ViewBindings.findChildViewById(rootView, R.id.display_text);
        WebView vehicleDiagramWebview = ViewBindings.findChildViewById(rootView, R.id.vehicle_diagram_webview);
        Button toggleButton = ViewBindings.findChildViewById(rootView, R.id.toggle_button);
        TextView errorCaption = ViewBindings.findChildViewById(rootView, R.id.error_caption);
        if (displayText == null || vehicleDiagramWebview == null || toggleButton == null || errorCaption == null) {
            throw new NullPointerException("Missing required view in vehicle_diagram_view");
        }
        // The root must be a ConstraintLayout; any other root class throws ClassCastException
        // here, after all children were found.
        return new VehicleDiagramViewBinding((ConstraintLayout) rootView, displayText, vehicleDiagramWebview, toggleButton, errorCaption);
    }
}
