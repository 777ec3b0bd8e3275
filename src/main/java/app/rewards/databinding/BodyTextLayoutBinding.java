package app.rewards.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.typography.BodyTextView;

/**
 * View-binding holder for a linear layout that wraps a single BodyTextView.
 */
public final class BodyTextLayoutBinding implements G2.a_2 {

    public final BodyTextView bodyText;
    public final LinearLayoutCompat root;

    public BodyTextLayoutBinding(LinearLayoutCompat linearLayoutCompat, BodyTextView bodyTextView) {
        this.root = linearLayoutCompat;
        this.bodyText = bodyTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
