/*
 * Holds two AlertBox views as a view binding and reports the first of them as its root view.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import au.com.welberia.android.components.alertbox.AlertBox;

public final class AlertBoxesBinding implements ViewBinding
{
    public final AlertBox firstAlert;
    public final AlertBox secondAlert;
    
    public AlertBoxesBinding(final AlertBox firstAlert, final AlertBox secondAlert) {
        this.firstAlert = firstAlert;
        this.secondAlert = secondAlert;
    }
    
    @Override
    public View getRoot() {
        // The second alert box is reachable only through its field, never through getRoot.
        return this.firstAlert;
    }
}
