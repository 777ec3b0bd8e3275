/*
 * Declares the view fields of the challenge list row and inflates the row through DataBindingUtil,
 * which returns the generated implementation.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import nz.co.state.R;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;


public abstract class ChallengeListItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final Caption1TextView durationTextView;
    public final ImageView iconTickView;
    public final ImageView imageView;
    public final RewardsTagView rewardsTagView;
    public final ExtraSmallBodyBoldTextView titleTextView;

    /**
     * Argument order differs from field order: the first ImageView becomes iconTickView and the
     * second becomes imageView.
     */
    public ChallengeListItemBinding(Object bindingComponent, View view, Caption1TextView caption1TextView, ImageView imageView, ImageView imageView2, RewardsTagView rewardsTagView, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView) {
        // Zero observed fields: the row tracks no LiveData or observable inputs.
        super(bindingComponent, view, 0);
        this.durationTextView = caption1TextView;
        this.iconTickView = imageView;
        this.imageView = imageView2;
        this.rewardsTagView = rewardsTagView;
        this.titleTextView = extraSmallBodyBoldTextView;
    }

    /** Inflates the challenge list's ChallengeListItemBinding row (challenge_list_item). */
    public static ChallengeListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates challenge_list_item. When attachToParent is true, the inflated view is also
        // added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.challenge_list_item, parent, attachToParent);
    }
}
