package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


/**
 * View binding for a ConstraintLayout root holding one FloatingActionButton.
 */
public final class FabBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public FabBinding(ConstraintLayout rootView, FloatingActionButton fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
