/*
 * A field row with an icon at the start, a list name beside it and an optional subtext line under
 * the name. The setters add the child views. applyConstraints adds placeIcon to the shared
 * positions list before the superclass runs its constraint work, then posts a DelayedRunnable
 * built with this view. Whether a subtext exists is read from the view tree by id each time a step
 * runs, so setSubText must come before those steps for the name and icon to make room for it.
 */
package app.cache.views;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import kotlin.jvm.internal.Intrinsics;
import tasks.DelayedRunnable;

public final class IconItemView extends GeneralFieldView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Id of the subtext view. Its presence in the tree switches placeIcon and alignWrappedListName
     * between the layouts with and without a subtext.
     */
    public final int labelNameId2 = R.id.icon_item_view_label_name_id;

    @Override
    public float getTopBottomMargin() {
        return 24.0f;
    }

    public IconItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void applyConstraints() {
        getSetPositionsList$componentslib_release().add(this::placeIcon);
        super.applyConstraints();
        // post queues the runnable on the view's message queue, so it runs after applyConstraints
        // returns rather than inside it.
        post(new DelayedRunnable(16, this));
    }

    public final void setIcon(int i) {
        // Uses the medium icon size and leaves the last two arguments null.
        addPrimaryImage(i, IconSize.MEDIUM, null, null);
    }

    public final void setListName(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        addLabelValue(str, null);
    }

    public final void setSubText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A mid-contrast small body text, given the subtext id so that placeIcon and
        // alignWrappedListName can find it.
        SmallBodyTextView labelName = new SmallBodyTextView(context);
        labelName.setId(this.labelNameId2);
        labelName.setIsMidContrast(true);
        addView(labelName);
        labelName.setText(str);
    }

    public final int getICON_ITEM_VIEW_OVERRIDE_LABEL_NAME_ID$componentslib_release() {
        return this.labelNameId2;
    }

    /** The constraint step of the icon row: the icon at the start, the list name beside it and the subtext under the name. */
    public final ConstraintSet placeIcon(ConstraintSet iconSet) {
        IconItemView iconItemView = this;
        Intrinsics.checkNotNullParameter(iconSet, "set");
        // 1 is LEFT and 0 is PARENT_ID, so the icon starts at the parent's left; its top hangs
        // from the top guideline's bottom.
        iconSet.connect(iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 1, 0, 1);
        iconSet.connect(iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 3, iconItemView.getTOP_GUIDELINE_ID$componentslib_release(), 4);
        // Without a subtext, the icon is also tied to the bottom guideline, which centres it
        // between the two guidelines. With a subtext, the subtext holds the bottom instead.
        if (iconItemView.findViewById(iconItemView.labelNameId2) == null) {
            iconSet.connect(iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 4, iconItemView.getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
        }
        // Tying the list name's top and bottom to the icon's top and bottom centres the name
        // vertically on the icon.
        iconSet.connect(iconItemView.getLABEL_VALUE_ID$componentslib_release(), 3, iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 3);
        iconSet.connect(iconItemView.getLABEL_VALUE_ID$componentslib_release(), 4, iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 4);
        // 2 is RIGHT, so the name starts at the icon's right edge plus the icon side margin and
        // runs to the parent's right.
        iconSet.connect(iconItemView.getLABEL_VALUE_ID$componentslib_release(), 1, iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 2, iconItemView.getIconSideMargin$componentslib_release());
        iconSet.connect(iconItemView.getLABEL_VALUE_ID$componentslib_release(), 2, 0, 2);
        // Width 0 is MATCH_CONSTRAINT and height -2 is WRAP_CONTENT, so the name fills the gap and
        // grows with its lines.
        iconSet.constrainWidth(iconItemView.getLABEL_VALUE_ID$componentslib_release(), 0);
        iconSet.constrainHeight(iconItemView.getLABEL_VALUE_ID$componentslib_release(), -2);
        if (iconItemView.findViewById(iconItemView.labelNameId2) == null) {
            return iconSet;
        }
        // The subtext hangs below the name after the label-value top margin, ends at the bottom
        // guideline and starts at the same x as the name.
        iconSet.connect(iconItemView.labelNameId2, 3, iconItemView.getLABEL_VALUE_ID$componentslib_release(), 4, iconItemView.getLabelValueTopMargin$componentslib_release());
        iconSet.connect(iconItemView.labelNameId2, 4, iconItemView.getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
        iconSet.connect(iconItemView.labelNameId2, 1, iconItemView.getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 2, iconItemView.getIconSideMargin$componentslib_release());
        iconSet.connect(iconItemView.labelNameId2, 2, 0, 2);
        iconSet.constrainWidth(iconItemView.labelNameId2, 0);
        iconSet.constrainHeight(iconItemView.labelNameId2, -2);
        return iconSet;
    }

    /**
     * The posted pass, once the row is laid out: a list name that wraps to more than one line no
     * longer centres on the icon; it hangs from the icon's top and the icon stays at the top.
     */
    public final void alignWrappedListName() {
        TextView listName = findViewById(getLABEL_VALUE_ID$componentslib_release());
        // If there is no list name yet, or the name has at most one line, the constraints from
        // placeIcon stay unchanged. getLineCount is 0 before the text has a layout.
        if (listName == null || listName.getLineCount() <= 1) {
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        // Clearing both bottoms stops the name and the icon from centring on each other; the
        // name's top stays at the icon's top.
        constraintSet.clear(getLABEL_VALUE_ID$componentslib_release(), 4);
        constraintSet.clear(getPRIMARY_IMAGE_VIEW_ID$componentslib_release(), 4);
        // Without a subtext, the name's bottom goes to the bottom guideline, so the row still
        // grows with the wrapped name.
        if (findViewById(this.labelNameId2) == null) {
            constraintSet.connect(getLABEL_VALUE_ID$componentslib_release(), 4, getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
        }
        // applyTo writes the edited clone back to this layout.
        constraintSet.applyTo(this);
    }
}
