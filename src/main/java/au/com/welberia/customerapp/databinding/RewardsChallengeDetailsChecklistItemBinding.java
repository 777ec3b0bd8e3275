/*
 * Declares the base binding for a challenge checklist row: a root layout, a text view and a
 * checkbox, plus a label string that the generated subclass writes into the text view.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;


public abstract class RewardsChallengeDetailsChecklistItemBinding extends ViewDataBinding
{
    public static final int defaultIndex;
    public final ConstraintLayout rootLayout;
    public String label;
    public final ExtraSmallBodyTextView textView;
    public final CheckBox checkBox;

    static
    {
        defaultIndex = 0;
    }

    public RewardsChallengeDetailsChecklistItemBinding(java.lang.Object _bindingComponent, View _root, ConstraintLayout rootLayout, ExtraSmallBodyTextView textView, CheckBox checkBox)
    {
        // 0 means the row tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.checkBox = checkBox;
    }
}
