package app.cache.views;

import android.content.Context;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import kotlin.jvm.internal.Intrinsics;
import tasks.DelayedRunnable;

public final class IconItemView extends GeneralFieldView {
    public static final int DEFAULT_FLAG = 0;
    public final int labelNameId2 = R.id.icon_item_view_label_name_id;

    @Override
    public float getTopBottomMargin() {
        // Read as dp by the guideline setup, giving 24 dp above and below the content.
        return 24.0f;
    }

    public IconItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void applyConstraints() {
        // Added before the super call so the base constraint pass includes this item's edit.
        getSetPositionsList$componentslib_release().add(new MultiLambda(1, this));
        super.applyConstraints();
        // Posted after the constraints are applied, so it runs once layout has happened.
        post(new DelayedRunnable(16, this));
    }

    public final void setIcon(int i) {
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
        SmallBodyTextView labelName = new SmallBodyTextView(context);
        // Uses this view's own label-name id, exposed by the getter below.
        labelName.setId(this.labelNameId2);
        labelName.setIsMidContrast(true);
        addView(labelName);
        labelName.setText(str);
    }

    public final int getICON_ITEM_VIEW_OVERRIDE_LABEL_NAME_ID$componentslib_release() {
        return this.labelNameId2;
    }
}
