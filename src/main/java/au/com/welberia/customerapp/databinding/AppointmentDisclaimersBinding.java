/*
 * View binding for a FrameLayout whose single required child is the disclaimers text view. bind
 * looks that child up by ID and throws a NullPointerException with the ID's resource name if it is
 * missing. Otherwise it passes the same root view as both rootView and container.
 */
package au.com.welberia.customerapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;


import nz.co.state.R;

public final class AppointmentDisclaimersBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public final ExtraSmallBodyTextView disclaimers;

    @NonNull
    public final FrameLayout container;

    public AppointmentDisclaimersBinding(@NonNull FrameLayout paramFrameLayout1, @NonNull ExtraSmallBodyTextView paramExtraSmallBodyTextView, @NonNull FrameLayout paramFrameLayout2) {
        this.rootView = paramFrameLayout1;
        this.disclaimers = paramExtraSmallBodyTextView;
        this.container = paramFrameLayout2;
    }

    @NonNull
    public static AppointmentDisclaimersBinding bind(@NonNull View paramView) {
        ExtraSmallBodyTextView extraSmallBodyTextView = (ExtraSmallBodyTextView) ViewBindings.findChildViewById(paramView, R.id.appointment_disclaimers);
        if (extraSmallBodyTextView == null) {
            String str = paramView.getResources().getResourceName(R.id.appointment_disclaimers);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        // rootView and container become the same FrameLayout object. A root of any other type
        // fails this cast.
        return new AppointmentDisclaimersBinding((FrameLayout)paramView, extraSmallBodyTextView, (FrameLayout)paramView);
    }

    @Override
    @NonNull
    public final View getRoot() { return this.rootView; }
}
