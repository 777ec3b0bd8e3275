/*
 * Packs four unrelated no-argument callbacks into one class that captures three Objects, whose
 * types are set by the selector. Selector 0 calls ClaimsFragment.onFullScreenErrorRetry with a
 * ServiceErrorType and a Boolean. Selector 1 calls
 * ClaimRepairerPromotionDialogKt.onPromotionDialogAction with a promotion message, an AlertDialog
 * and a Function1. Selector 2 calls TermsOfUseConsentFragment.onFullscreenErrorRetry with a
 * ServiceErrorType and an ErrorView. Any other value calls Alertbox_utilsKt.onAlertBoxAction with
 * an AlertBox, an Action and an H_2.
 */
package au.com.welberia.customerapp.feature.claims.list.view;

import androidx.fragment.app.H_2;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerPromotionMessage;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerPromotionDialogKt;
import au.com.welberia.customerapp.service.exception.ServiceErrorType;
import au.com.welberia.customerapp.ui.termsandconditions.TermsOfUseConsentFragment;
import au.com.welberia.customerapp.util.Alertbox_utilsKt;

import androidx.appcompat.app.AlertDialog;

// Shared no-argument callback with three captured values; the selector picks the handler.
public final class ClaimsActionHandler implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Object target;
    public final Object source;
    public final Object object;

    public ClaimsActionHandler(int selector, Object target, Object source, Object object) {
        this.selector = selector;
        this.target = target;
        this.source = source;
        this.object = object;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object object = this.object;
        Object source = this.source;
        Object target = this.target;
        // Nothing is checked at construction, so captured values of the wrong type surface as
        // ClassCastException only when invoke runs.
        switch (selector) {
            case 0: {
                return ClaimsFragment.onFullScreenErrorRetry((ClaimsFragment)target, (ServiceErrorType)source, (Boolean)object);
            }
            case 1: {
                return ClaimRepairerPromotionDialogKt.onPromotionDialogAction((ClaimRepairerPromotionMessage)target, (AlertDialog)source, (kotlin.jvm.functions.Function1)object);
            }
            case 2: {
                return TermsOfUseConsentFragment.onFullscreenErrorRetry((TermsOfUseConsentFragment)target, (ServiceErrorType)source, (ErrorView)object);
            }
        }
        return Alertbox_utilsKt.onAlertBoxAction((AlertBox)target, (Action)source, (H_2)object);
    }
}
