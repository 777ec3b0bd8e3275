/*
 * Holds typed references to a layout's views: a LinearLayoutCompat root and the BodyTextView
 * inside it, both set once by the constructor, with getRoot exposing the root as a plain View.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import au.com.welberia.android.components.typography.BodyTextView;

public final class BodyTextLayoutBinding implements ViewBinding {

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
