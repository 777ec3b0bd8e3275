/*
 * Keeps two AlertInlineView references for a layout whose root is itself an alert view: rootView,
 * which getRoot returns, and alertView. Both are set once in the constructor.
 */
package ui.binding;

import android.view.View;

import au.com.welberia.android.components.alertinline.AlertInlineView;

import androidx.viewbinding.ViewBinding;

public final class InlineAlertPairBinding implements ViewBinding {
    public final AlertInlineView rootView;
    public final AlertInlineView alertView;

    public InlineAlertPairBinding(AlertInlineView alertInlineView, AlertInlineView alertInlineView2) {
        this.rootView = alertInlineView;
        this.alertView = alertInlineView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
