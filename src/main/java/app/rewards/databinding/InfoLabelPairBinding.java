/*
 * Holds two InfoLabelView references as a ViewBinding whose root is the first label; bind casts
 * one view and stores it in both fields.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import au.com.welberia.android.components.content.InfoLabelView;

public final class InfoLabelPairBinding implements ViewBinding {

    public final InfoLabelView firstLabel;
    public final InfoLabelView secondLabel;

    @Override
    public final View getRoot() {
        return firstLabel;
    }

    public InfoLabelPairBinding(InfoLabelView firstLabel, InfoLabelView secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }


    /** Binds the challenge list's footer row, one label (challenge_list_footer) that is both labels. */
    public static InfoLabelPairBinding bind(View root) {
        // The cast throws ClassCastException when root is not an InfoLabelView, and both fields
        // then refer to the same view object.
        return new InfoLabelPairBinding((InfoLabelView) root, (InfoLabelView) root);
    }
}
