/*
 * Abstract base for the coming-soon row of the challenge list. It holds the included coming-soon
 * header binding and the mUiComingSoon variable, and inflates the row through DataBindingUtil.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import nz.co.state.R;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;


public abstract class ChallengeListComingSoonBinding extends ViewDataBinding {

    // views
    public final LayoutBenefitsComingSoonBinding comingSoonHeader;
    // variables
    public au.com.welberia.customerapp.feature.rewards.view.component.UIComingSoon mUiComingSoon;
    // values
    public static final int VIEW_TYPE = 0;

    public ChallengeListComingSoonBinding(Object bindingComponent, View root, LayoutBenefitsComingSoonBinding comingSoonHeader) {
        // One observed local field, which the Impl uses for the included header binding.
        super(bindingComponent, root, 1);
        this.comingSoonHeader = comingSoonHeader;
    }

    /** Inflates the challenge list's ChallengeListComingSoonBinding row (challenge_list_coming_soon). */
    public static ChallengeListComingSoonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned unattached, though parent can still
        // supply its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.challenge_list_coming_soon, parent, attachToParent);
    }
}
