/*
 * Wraps a pair of bold body text views and uses the first as the layout root, so getRoot returns
 * rootView itself; there is no bind method, so callers build it from views they already hold.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;


import au.com.welberia.android.components.typography.BodyBoldTextView;

public final class BodyBoldPairBinding implements ViewBinding {
    @NonNull
    public final BodyBoldTextView rootView;

    @NonNull
    public final BodyBoldTextView secondView;
    public BodyBoldPairBinding(@NonNull BodyBoldTextView rootView, @NonNull BodyBoldTextView secondView) {
        this.rootView = rootView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
