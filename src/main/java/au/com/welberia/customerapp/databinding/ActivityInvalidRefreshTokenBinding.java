/*
 * Binds activity_invalid_refresh_token, a LinearLayout root that holds a Lottie animation view and
 * a button. Each inflate path ends in bind, which looks up both children by id and builds the
 * binding only when both are present.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of activity_invalid_refresh_token: the lock animation and the button back to login.
 */
public final class ActivityInvalidRefreshTokenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView animation;
    public final Button button;

    private ActivityInvalidRefreshTokenBinding(LinearLayout rootView, LottieAnimationView animation, Button button) {
        this.rootView = rootView;
        this.animation = animation;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInvalidRefreshTokenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInvalidRefreshTokenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; with attach false the inflater returns
        // the layout root itself, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_invalid_refresh_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvalidRefreshTokenBinding bind(View rootView) {
        LottieAnimationView animation = ViewBindings.findChildViewById(rootView, R.id.animation);
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        // Both lookups run before this check, and a missing view of either kind throws the same
        // message, which does not say which id was absent.
        if (animation == null || button == null) {
            throw new NullPointerException("Missing required view in activity_invalid_refresh_token");
        }
        return new ActivityInvalidRefreshTokenBinding((LinearLayout) rootView, animation, button);
    }
}
