/*
 * Routes a view click to a stored no-argument function, with the int kind picking one of eighteen
 * branches. Kinds 0 to 11 check that the function is non-null through checkNotNullParameter and
 * then invoke it directly; kinds 12 to 16 and every other value hand the function and the clicked
 * view to a static helper on another view class. The kind and function are fixed at construction,
 * so one instance always takes the same branch.
 */
package app.ui.callbacks;

import components.forminput.FormInputLayout;

import app.ui.card.ActionCardView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Values outside 0 to 16, negative ones included, all reach the default branch.
     */
    public ActionClickListener(int i, kotlin.jvm.functions.Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        View clickedView = view;
        // Fields are read into locals once, and every branch returns, so one branch runs per
        // click.
        kotlin.jvm.functions.Function0 function0 = this.action;
        switch (i) {
            case 0: {
                int defaultStyle = au.com.welberia.android.components.alertbox.AlertBox.DEFAULT_STYLE;
                // A null function fails here with the parameter name in the exception message,
                // before anything is invoked.
                Intrinsics.checkNotNullParameter(function0, "$onAction");
                function0.invoke();
                return;
            }
            // Kinds 1 to 11 repeat kind 0's check and call; the only run-time difference is the
            // name put in the message when the function is null.
            case 1: {
                int defaultStyle = au.com.welberia.android.components.alertbox.AlertBox.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            }
            case 2: {
                int defaultStyle = au.com.welberia.android.components.alertbox.AlertBox.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            }
            case 3: {
                int defaultValue = ActionCardView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function0, "$onClickListener");
                function0.invoke();
                return;
            }
            case 4: {
                int defaultValue = au.com.welberia.android.components.content.ActionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function0, "$onAction");
                function0.invoke();
                return;
            }
            case 5: {
                int noId = au.com.welberia.android.components.content.InfoLabelView.NO_ID;
                Intrinsics.checkNotNullParameter(function0, "$onAction");
                function0.invoke();
                return;
            }
            case 6: {
                int noId = au.com.welberia.android.components.content.InfoLabelView.NO_ID;
                Intrinsics.checkNotNullParameter(function0, "$onAction");
                function0.invoke();
                return;
            }
            case 7: {
                int noId = au.com.welberia.android.components.content.InfoLabelView.NO_ID;
                Intrinsics.checkNotNullParameter(function0, "$onAction");
                function0.invoke();
                return;
            }
            case 8: {
                int defaultAttr = FormInputLayout.DEFAULT_ATTR_DEFAULT;
                Intrinsics.checkNotNullParameter(function0, "$onAction");
                function0.invoke();
                return;
            }
            case 9: {
                int flags = au.com.welberia.android.components.navigationbar.NavigationBar.defaultFlags;
                Intrinsics.checkNotNullParameter(function0, "$doOnClick");
                function0.invoke();
                return;
            }
            case 10: {
                int flags = au.com.welberia.android.components.navigationbar.NavigationBar.defaultFlags;
                Intrinsics.checkNotNullParameter(function0, "$doOnClose");
                function0.invoke();
                return;
            }
            case 11: {
                int flags = au.com.welberia.android.components.navigationbar.NavigationBar.defaultFlags;
                Intrinsics.checkNotNullParameter(function0, "$doOnBack");
                function0.invoke();
                return;
            }
            // From here the null check, if any, and the call are left to each helper, which also
            // receives the clicked view.
            case 12:
                au.com.welberia.customerapp.common.component.view.ErrorView.onPrimaryButtonClicked(function0, clickedView);
                return;
            case 13:
                au.com.welberia.customerapp.common.component.view.ErrorView.onRetryButtonClicked(function0, clickedView);
                return;
            case 14:
                au.com.welberia.customerapp.common.component.view.MessageView.invokeOptionalAction(function0, clickedView);
                return;
            case 15:
                au.com.welberia.customerapp.common.component.view.MessageView.invokeOptionalCallback(function0, clickedView);
                return;
            case 16:
                au.com.welberia.customerapp.common.view.map.MapFragment.invokeAction(function0, clickedView);
                return;
            // Catches every kind not listed above, so an unexpected kind still runs
            // ChallengeListAdapter.dismissAlert rather than doing nothing.
            default:
                au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter.dismissAlert(function0, clickedView);
                return;
        }
    }
}
