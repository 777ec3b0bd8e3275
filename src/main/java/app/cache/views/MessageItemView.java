package app.cache.views;

import android.content.Context;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemView extends GeneralFieldView {
    public static final int DEFAULT_MODE;

    @Override
    public float getTopBottomMargin() {
        // Gives 16 dp guideline offsets above and below.
        return 16.0f;
    }

    static {
        DEFAULT_MODE = 0;
    }

    public MessageItemView(Context context) {
        super(context);
    }

    @Override
    public final void applyConstraints() {
        // Queued before the base pass so it is applied together with the inherited constraints.
        getSetPositionsList$componentslib_release().add(new MultiLambda(2, this));
        super.applyConstraints();
    }

    public final void setMessageText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        GeneralFieldView.addMessageText(this, str);
    }

    public final void setMessageTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        getSetPositionsList$componentslib_release().add(null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ExtraSmallBodyTextView title = new ExtraSmallBodyTextView(context);
        // Reuses the inherited message-title id so constraints that refer to it find this view.
        title.setId(getMESSAGE_TITLE_ID$componentslib_release());
        addView(title);
        title.setText(str);
    }
}
