/*
 * View binding for the googlepay_button layout, whose root is a single RelativeLayout. That view
 * is exposed both as the binding root and as the content field. Callers either inflate the layout
 * through an inflate overload or bind a view that is already inflated.
 */
package au.com.welberia.customerapp.core.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import au.com.welberia.customerapp.core.ui.R;

public final class GooglepayButtonBinding implements ViewBinding {
    public final RelativeLayout content;
    private final RelativeLayout rootView;

    public static GooglepayButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GooglepayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so bind gets the layout
        // root itself rather than the parent. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.googlepay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private GooglepayButtonBinding(RelativeLayout rootView, RelativeLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static GooglepayButtonBinding bind(View rootView) {
        if (rootView != null) {
            // A root of any type other than RelativeLayout throws ClassCastException here.
            RelativeLayout content = (RelativeLayout) rootView;
            return new GooglepayButtonBinding(content, content);
        }
        throw new NullPointerException("rootView");
    }
}
