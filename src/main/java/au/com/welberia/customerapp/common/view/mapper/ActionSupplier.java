/*
 * Turns an Action and a one-argument callback into a no-argument function, so a tap or selection
 * handler can run later without being given parameters. An int selector fixed at construction
 * picks which of eleven static handler bodies receives the stored callback and action. invoke
 * returns whatever that handler returns. All fields are final, so one instance always routes to
 * the same handler.
 */
package au.com.welberia.customerapp.common.view.mapper;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimListContentKt;
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionTileCardKt;
import au.com.welberia.customerapp.feature.claims.common.view.ClaimViewHolder;
import au.com.welberia.customerapp.feature.policy.common.view.PolicyCardViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument callback bound to an action; {@code $id} selects the handler. */
public final class ActionSupplier implements Function0 {
    /**
     * Values 0 to 9 pick their own case in invoke. Every other value, negatives included, falls
     * through to the PolicyCardViewHolder message handler.
     */
    public final int $id;
    public final Function1 callback;
    public final Action action;

    /**
     * The first argument becomes the selector, so argument order differs from field order. For
     * example, new ActionSupplier(9, action, cb) routes to the ClaimViewHolder message handler,
     * while 10 or -1 routes to PolicyCardViewHolder.
     */
    public ActionSupplier(int $receiver, Action action, Function1 callback) {
        this.$id = $receiver;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the callback first and the action second, so the handlers share one
        // parameter order.
        switch (this.$id) {
            case 0: {
                return Field_utilsKt.allowError$lambda$10(this.callback, this.action);
            }
            case 1: {
                return Field_utilsKt.allowError$lambda$12(this.callback, this.action);
            }
            case 2: {
                return Field_utilsKt.onPrimaryLinkActionSelected$lambda$18(this.callback, this.action);
            }
            case 3: {
                return Field_utilsKt.onLinkActionClick$lambda$22(this.callback, this.action);
            }
            case 4: {
                return Field_utilsKt.onLinkActionSelected$lambda$24(this.callback, this.action);
            }
            case 5: {
                return Field_utilsKt.onLinkActionInvoked$lambda$26(this.callback, this.action);
            }
            case 6: {
                return Field_utilsKt.onAlertActionSelected$lambda$28(this.callback, this.action);
            }
            case 7: {
                return ClaimListContentKt.ClaimStatusCard$lambda$10$lambda$9(this.callback, this.action);
            }
            case 8: {
                return PromotionTileCardKt.PromotionTileCard$lambda$2(this.callback, this.action);
            }
            case 9: {
                return ClaimViewHolder.onClaimCardMessageActionTapped$lambda$11(this.callback, this.action);
            }
        }
        return PolicyCardViewHolder.onPolicyMessageActionClick$lambda$11(this.callback, this.action);
    }
}
