package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Holds the included coming-soon header and the UIComingSoon value passed down to it.
 */
public abstract class ComingSoonBinding extends ViewDataBinding {

    // views
    public final ComingSoonBaseBinding comingSoonHeader;
    // variables
    public au.com.welberia.customerapp.feature.rewards.view.component.UIComingSoon mUiComingSoon;
    // values
    public static final int VIEW_TYPE = 0;

    public ComingSoonBinding(Object bindingComponent, View root, ComingSoonBaseBinding comingSoonHeader) {
        // One local field slot, used to watch the included header binding.
        super(bindingComponent, root, 1);
        this.comingSoonHeader = comingSoonHeader;
    }
}
