/*
 * A field row that stacks up to three message rows (a title, a text and a link) between the top
 * and bottom guidelines. setMessageTitle and setMessageText add the child views. applyConstraints
 * adds placeRows to the shared positions list before the superclass runs its constraint work.
 * placeRows looks up which rows exist when it runs, chains each present row below the previous one
 * and leaves only the last row tied to the bottom guideline. Rows added after that step are not
 * placed by it.
 */
package app.cache.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemView extends GeneralFieldView {
    public static final int DEFAULT_MODE;

    @Override
    public float getTopBottomMargin() {
        // This 16 dp is both the guideline inset read through getTopBottomMargin and the gap
        // placeRows leaves above each row.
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
        getSetPositionsList$componentslib_release().add(this::placeRows);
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
        // The id lets placeRows find the title and place it first.
        title.setId(getMESSAGE_TITLE_ID$componentslib_release());
        addView(title);
        title.setText(str);
    }

    /** The constraint step of the message rows: title, text and link stacked in that order, each under the last one present. */
    public final ConstraintSet placeRows(ConstraintSet messageSet) {
        MessageItemView messageItemView = this;
        int defaultMode = MessageItemView.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(messageSet, "set");
        // Each lookup gives null for a row that was never added, and that row is skipped.
        View messageText = messageItemView.findViewById(messageItemView.getMESSAGE_TEXT_ID$componentslib_release());
        View messageTitle = messageItemView.findViewById(messageItemView.getMESSAGE_TITLE_ID$componentslib_release());
        View messageLink = messageItemView.findViewById(messageItemView.getMESSAGE_LINK_ID$componentslib_release());
        // The chain starts at the top guideline; after each placed row, anchorId holds the lowest
        // row so far.
        int anchorId = messageItemView.getTOP_GUIDELINE_ID$componentslib_release();
        if (messageTitle != null) {
            int message_title_id = messageItemView.getMESSAGE_TITLE_ID$componentslib_release();
            Resources resources = messageItemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Unit 1 is DIP, so at density 2 the 16 dp gap becomes 32 px below the anchor.
            messageSet.connect(message_title_id, 3, anchorId, 4, (int) TypedValue.applyDimension(1, messageItemView.getTopBottomMargin(), resources.getDisplayMetrics()));
            // Tying the title to the bottom guideline closes the stack if no other row follows;
            // the next row clears this tie.
            messageSet.connect(messageItemView.getMESSAGE_TITLE_ID$componentslib_release(), 4, messageItemView.getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
            messageSet.connect(messageItemView.getMESSAGE_TITLE_ID$componentslib_release(), 1, 0, 1);
            messageSet.connect(messageItemView.getMESSAGE_TITLE_ID$componentslib_release(), 2, 0, 2);
            // Width 0 is MATCH_CONSTRAINT between the parent's left and right, and height -2 is
            // WRAP_CONTENT.
            messageSet.constrainWidth(messageItemView.getMESSAGE_TITLE_ID$componentslib_release(), 0);
            messageSet.constrainHeight(messageItemView.getMESSAGE_TITLE_ID$componentslib_release(), -2);
            anchorId = messageItemView.getMESSAGE_TITLE_ID$componentslib_release();
        }
        if (messageText != null) {
            // Clears the previous row's bottom tie so that only the last row stays tied to the
            // bottom guideline. With no title, this clears the top guideline's bottom, which has
            // no connection set here.
            messageSet.clear(anchorId, 4);
            int message_text_id = messageItemView.getMESSAGE_TEXT_ID$componentslib_release();
            Resources resources = messageItemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            messageSet.connect(message_text_id, 3, anchorId, 4, (int) TypedValue.applyDimension(1, messageItemView.getTopBottomMargin(), resources.getDisplayMetrics()));
            messageSet.connect(messageItemView.getMESSAGE_TEXT_ID$componentslib_release(), 4, messageItemView.getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
            messageSet.connect(messageItemView.getMESSAGE_TEXT_ID$componentslib_release(), 1, 0, 1);
            messageSet.connect(messageItemView.getMESSAGE_TEXT_ID$componentslib_release(), 2, 0, 2);
            messageSet.constrainWidth(messageItemView.getMESSAGE_TEXT_ID$componentslib_release(), 0);
            messageSet.constrainHeight(messageItemView.getMESSAGE_TEXT_ID$componentslib_release(), -2);
            anchorId = messageItemView.getMESSAGE_TEXT_ID$componentslib_release();
        }
        // With no link, the last row placed above keeps its bottom tie.
        if (messageLink == null) {
            return messageSet;
        }
        messageSet.clear(anchorId, 4);
        int message_link_id = messageItemView.getMESSAGE_LINK_ID$componentslib_release();
        Resources resources = messageItemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The link's bottom padding is taken off the gap, so at density 2 with 10 px of padding,
        // 32 px becomes 22 px.
        messageSet.connect(message_link_id, 3, anchorId, 4, ((int) TypedValue.applyDimension(1, messageItemView.getTopBottomMargin(), resources.getDisplayMetrics())) - messageLink.getPaddingBottom());
        messageSet.connect(messageItemView.getMESSAGE_LINK_ID$componentslib_release(), 4, messageItemView.getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
        messageSet.connect(messageItemView.getMESSAGE_LINK_ID$componentslib_release(), 1, 0, 1);
        // The link is tied only at the left and wraps its width, so it keeps its natural size at
        // the start.
        messageSet.constrainWidth(messageItemView.getMESSAGE_LINK_ID$componentslib_release(), -2);
        messageSet.constrainHeight(messageItemView.getMESSAGE_LINK_ID$componentslib_release(), -2);
        return messageSet;
    }
}
