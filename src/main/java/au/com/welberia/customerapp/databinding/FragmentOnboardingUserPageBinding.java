/*
 * Binds one onboarding page from fragment_onboarding_user_page: a Lottie animation view and two
 * text views for the title and description. Inflate creates the root, and bind looks up the three
 * ids, returning a binding only when all are found.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import nz.co.state.R;

/**
 * View binding of fragment_onboarding_user_page: one onboarding page's animation, title and
 * description.
 */
public final class FragmentOnboardingUserPageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView animation;
    public final TextView title;
    public final TextView description;

    private FragmentOnboardingUserPageBinding(LinearLayout rootView, LottieAnimationView animation, TextView title,
            TextView description) {
        this.rootView = rootView;
        this.animation = animation;
        this.title = title;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUserPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-add order as the other bindings here: the parent shapes LayoutParams
        // only, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_user_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingUserPageBinding bind(View rootView) {
        LottieAnimationView animation = ViewBindings.findChildViewById(rootView, R.id.animation);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        // If any of the three is missing this throws, with a message naming the layout but not the
        // view.
        if (animation == null || title == null || description == null) {
            throw new NullPointerException("Missing required view in fragment_onboarding_user_page");
        }
        // The cast fails with ClassCastException if the layout's root is another view type.
        return new FragmentOnboardingUserPageBinding((LinearLayout) rootView, animation, title, description);
    }
}
