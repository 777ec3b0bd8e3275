/*
 * Dialog dismiss listener shared by several owners. It passes the dismissed dialog and the
 * captured target to the static handler of the owner that kind names. The target is stored as
 * Object and cast only at dismissal, so kind and target type must match or the cast throws
 * ClassCastException. Kinds 0 to 4 each name a specific owner class, and any other value treats
 * the target as a TokenWebViewActivity.
 */
package au.com.welberia.customerapp.feature.authwebview.view;

import android.content.DialogInterface;

import au.com.welberia.customerapp.feature.branch.common.view.BranchFinderHelper;
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity;
import au.com.welberia.customerapp.service.websession.SSCHelper;
import au.com.welberia.customerapp.ui.webview.TokenWebViewActivity;

public final class WebViewDismissListener implements DialogInterface.OnDismissListener {
    // Selects which owner type the target is and which handler is called.
    public final int kind;
    public final Object target;

    /**
     * Nothing checks at construction that kind matches the target's type; only the cast in
     * onDismiss does.
     */
    public WebViewDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AuthenticatedSSCWebviewActivity.onErrorDialogDismiss((AuthenticatedSSCWebviewActivity) this.target, dialogInterface);
                return;
            case 1:
                AuthenticatedWebViewActivity.onErrorDialogDismiss((AuthenticatedWebViewActivity) this.target, dialogInterface);
                return;
            case 2:
                BranchFinderHelper.stopLocationUpdatesOnDismiss((BranchFinderHelper) this.target, dialogInterface);
                return;
            case 3:
                EditAmendmentsActivity.onDialogDismiss((EditAmendmentsActivity) this.target, dialogInterface);
                return;
            case 4:
                SSCHelper.onSessionExpiryDialogDismiss((SSCHelper) this.target, dialogInterface);
                return;
            default:
                TokenWebViewActivity.onErrorDialogDismiss((TokenWebViewActivity) this.target, dialogInterface);
                return;
        }
    }
}
