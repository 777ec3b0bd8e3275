/*
 * Lets one Function2 class render either of two dashboard sections: the index picks
 * renderHeaderSection or renderClaimSection. The two Object slots and the callback are cast to
 * whatever the chosen section expects, and then the Composer and Integer from invoke are appended.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import Ra.c_2;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Index 0 renders the header section, any other index the claim section.
public final class DashboardScreenHeaderInvoker implements Function2 {
    public final int index;
    public final Object firstArg;
    public final Object secondArg;
    public final c_2 callback;
    public final int changedFlags;

    /**
     * The index comes last in the parameter list, although it is listed first among the fields.
     * firstArg, secondArg and callback must already have the types that the chosen index will cast
     * them to.
     */
    public DashboardScreenHeaderInvoker(Object firstArg, Object secondArg, c_2 callback, int changedFlags, int index) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Index 0 reads firstArg as DashboardHeaderState, secondArg as AlertCarouselUiState and
        // callback as Function0. Index 1 and any other value read them as ClaimSectionUiState,
        // Function1 and Function1. A mismatch therefore throws ClassCastException at invoke, not
        // at construction.
        switch (index) {
            case 0:
                return DashboardScreenKt.renderHeaderSection(
                        (DashboardHeaderState) firstArg,
                        (AlertCarouselUiState) secondArg,
                        (Function0) callback,
                        changedFlags,
                        (Composer) composer,
                        (Integer) changed
                );
            default:
                return DashboardScreenKt.renderClaimSection(
                        (ClaimSectionUiState) firstArg,
                        (Function1) secondArg,
                        (Function1) callback,
                        changedFlags,
                        (Composer) composer,
                        (Integer) changed
                );
        }
    }
}
