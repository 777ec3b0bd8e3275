/*
 * A one-shot layout listener. On the first layout change of the view it is attached to, it removes
 * itself and shifts that view left by the Material text-button left padding, read from the owner's
 * resources. Every kind does the same thing.
 */
package app.cache.views;

import android.view.View;

import com.google.android.material.R;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationOffsetListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final GeneralFieldView owner;

    public TranslationOffsetListener(GeneralFieldView generalFieldView, int i) {
        this.kind = i;
        this.owner = generalFieldView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        View owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // The listener is removed before the shift, so later layout changes leave the
                // translation as set.
                view.removeOnLayoutChangeListener(this);
                // The padding is negated, so 12 px of padding moves the view 12 px to the left.
                view.setTranslationX(-owner.getResources().getDimensionPixelSize(R.dimen.mtrl_btn_text_btn_padding_left));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                view.setTranslationX(-owner.getResources().getDimensionPixelSize(R.dimen.mtrl_btn_text_btn_padding_left));
                return;
        }
    }
}
