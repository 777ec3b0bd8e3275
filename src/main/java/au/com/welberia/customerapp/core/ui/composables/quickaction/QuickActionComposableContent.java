/*
 * Holds the arguments of one of four composable calls and makes that call again when invoke
 * receives a composer and an int flags value. Each constructor fixes kind and stores its
 * call-specific values in the untyped payload and payload1 slots, so the types in those slots
 * depend on kind alone. invoke casts the slots back to the types the chosen target expects. It
 * passes the masks $$dirty, $$changed and $$default through unchanged.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction;

import E.t_2;

import a0.o_2;

import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsErrorCardKt;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardScreenKt;

import eb.a_2;
import eb.k_2;
import eb.n_2;

import java.util.List;

import m0.q_2;

public final class QuickActionComposableContent implements n_2 {
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;
    // Selects which composable this instance restarts.
    public final int kind;
    public final q_2 modifier;
    /**
     * Holds the label, actions, text or icon for kind 0, 1, 2 or 3 respectively, and invoke casts
     * it to match.
     */
    public final Object payload;
    /**
     * Holds the onClick, onAction, contentDescription or onClick for kind 0, 1, 2 or 3
     * respectively.
     */
    public final Object payload1;

    /**
     * Kind 3 puts the icon in payload and onClick in payload1, which matches the casts in the
     * default branch of invoke.
     */
    public QuickActionComposableContent(t_2 icon, q_2 modifier, int $dirty, a_2 onClick, int $changed, int $default) {
        this.kind = 3;
        this.payload = icon;
        this.modifier = modifier;
        this.$$dirty = $dirty;
        this.payload1 = onClick;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    /**
     * Kind 2 stores the text and the content description as the two payload strings passed to the
     * rewards error card.
     */
    public QuickActionComposableContent(q_2 modifier, int $dirty, String text, String contentDescription, int $changed, int $default) {
        this.kind = 2;
        this.modifier = modifier;
        this.$$dirty = $dirty;
        this.payload = text;
        this.payload1 = contentDescription;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    public QuickActionComposableContent(List actions, k_2 onAction, q_2 modifier, int $dirty, int $changed, int $default) {
        this.kind = 1;
        this.payload = actions;
        this.payload1 = onAction;
        this.modifier = modifier;
        this.$$dirty = $dirty;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    /**
     * Kind 0 takes its parameters in a different order from the other constructors, with the three
     * masks first.
     */
    public QuickActionComposableContent(int $dirty, int $changed, int $default, q_2 modifier, String label, a_2 onClick) {
        this.kind = 0;
        this.$$dirty = $dirty;
        this.$$changed = $changed;
        this.$$default = $default;
        this.modifier = modifier;
        this.payload = label;
        this.payload1 = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return QuickActionButtonKt.invokeQuickActionButton(this.$$dirty, (String) this.payload, (a_2) this.payload1, this.modifier, this.$$changed, this.$$default, (o_2) composer, ((Integer) flags).intValue());
            case 1:
                return QuickActionRowKt.invokeQuickActionRow((List) this.payload, (k_2) this.payload1, this.modifier, this.$$dirty, this.$$changed, this.$$default, (o_2) composer, ((Integer) flags).intValue());
            case 2:
                return RewardsErrorCardKt.invokeRewardsErrorCard(this.modifier, this.$$dirty, (String) this.payload, (String) this.payload1, this.$$changed, this.$$default, (o_2) composer, ((Integer) flags).intValue());
            // The constructors only ever set kind to 0 through 3, so only kind 3 reaches this
            // branch.
            default:
                return DashboardScreenKt.invokeDashboardItem((t_2) this.payload, this.modifier, this.$$dirty, (a_2) this.payload1, this.$$changed, this.$$default, (o_2) composer, ((Integer) flags).intValue());
        }
    }
}
