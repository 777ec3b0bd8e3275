/*
 * Declares the section header row's label view and a label string, and inflates
 * challenge_list_section_header through DataBindingUtil.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import nz.co.state.R;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import au.com.welberia.android.components.typography.SectionLabelTextView;


public abstract class ChallengeListSectionHeaderBinding extends ViewDataBinding {

    public final SectionLabelTextView sectionLabel;
    /**
     * Plain field: assigning it marks nothing dirty. New text appears only after invalidateAll
     * starts a pass.
     */
    public String label;
    public static final int DEFAULT_FLAG = 0;

    public ChallengeListSectionHeaderBinding(Object component, View rootView, SectionLabelTextView sectionLabel) {
        // No observed fields.
        super(component, rootView, 0);
        this.sectionLabel = sectionLabel;
    }

    /** Inflates the challenge list's ChallengeListSectionHeaderBinding row (challenge_list_section_header). */
    public static ChallengeListSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.challenge_list_section_header, parent, attachToParent);
    }
}
