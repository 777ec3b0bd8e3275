package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.typography.SectionLabelTextView;

import bindingcore.DataBindingBase;

/**
 * Layout that binds one section label. label holds the text bound to sectionLabel.
 */
public abstract class SectionLabelBinding extends DataBindingBase {

    public final SectionLabelTextView sectionLabel;
    public String label;
    /**
     * Value 0, not used by the code shown here.
     */
    public static final int DEFAULT_FLAG = 0;

    public SectionLabelBinding(Object component, View rootView, SectionLabelTextView sectionLabel) {
        super(0, rootView, component);
        this.sectionLabel = sectionLabel;
    }
}
