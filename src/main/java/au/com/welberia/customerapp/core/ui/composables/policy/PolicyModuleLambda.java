/*
 * Lets one two-argument function type serve both a policy card modifier step and twenty-nine
 * dependency definitions. The definitions cover UI helpers, the authenticated web session stack
 * and branch appointments. The selector fixed at construction decides which static function runs
 * and how the two arguments are cast. The caller must pass a screen state and a callback for 0,
 * and a scope and a parameters holder for every other value. A wrong pairing fails with
 * ClassCastException only when invoke runs.
 */
package au.com.welberia.customerapp.core.ui.composables.policy;

import parameters.ParametersHolder;

import au.com.welberia.customerapp.core.ui.injection.UiModuleKt;
import au.com.welberia.customerapp.feature.authwebview.injection.SSCSessionModuleKt;
import au.com.welberia.customerapp.feature.branch.injection.BranchModuleKt;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import screenstate.ConfigScreenState;

import scopes.Scope;

// Case 0 applies the card click handling; every other case is a dependency definition taking a scope and its parameters.
public final class PolicyModuleLambda implements TwoArgFunction {
    /**
     * Ranges: 1 to 4 come from the UI module, 5 to 13 from the session module, and 14 and above
     * from the branch module. Selectors of 29 or more, and negatives, reach the places view model
     * definition.
     */
    public final int selector;

    public PolicyModuleLambda(int selector) {
        this.selector = selector;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        // Nothing is cached here: each invoke calls its target again. Any single-instance
        // behaviour must therefore come from whatever calls this function.
        switch (this.selector) {
            case 0:
                return PolicyCardItemKt.applyCardClickable((ConfigScreenState) first, (OneArgFunction) second);
            case 1:
                return UiModuleKt.uiResourceHelperDefinition((Scope) first, (ParametersHolder) second);
            case 2:
                return UiModuleKt.uiErrorCardMapperDefinition((Scope) first, (ParametersHolder) second);
            case 3:
                return UiModuleKt.urlLinkHandlerDefinition((Scope) first, (ParametersHolder) second);
            case 4:
                return UiModuleKt.iconProviderDefinition((Scope) first, (ParametersHolder) second);
            case 5:
                return SSCSessionModuleKt.authenticatedWebViewViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 6:
                return SSCSessionModuleKt.sscSessionRepositoryDefinition((Scope) first, (ParametersHolder) second);
            case 7:
                return SSCSessionModuleKt.ciamCredentialsRepositoryDefinition((Scope) first, (ParametersHolder) second);
            case 8:
                return SSCSessionModuleKt.sscSessionUseCaseDefinition((Scope) first, (ParametersHolder) second);
            case 9:
                // Cases 9 to 12 cover the session module's network pieces: the HTTP client, the
                // service, Retrofit and the cookie jar. Each has its own selector, so each is
                // produced by a separate invoke.
                return SSCSessionModuleKt.okHttpClientDefinition((Scope) first, (ParametersHolder) second);
            case 10:
                return SSCSessionModuleKt.sscSessionServiceDefinition((Scope) first, (ParametersHolder) second);
            case 11:
                return SSCSessionModuleKt.retrofitDefinition((Scope) first, (ParametersHolder) second);
            case 12:
                return SSCSessionModuleKt.cookieJarDefinition((Scope) first, (ParametersHolder) second);
            case 13:
                return SSCSessionModuleKt.oktaToggleAwareUseCaseDefinition((Scope) first, (ParametersHolder) second);
            case 14:
                return BranchModuleKt.appointmentSettingsDefinition((Scope) first, (ParametersHolder) second);
            case 15:
                return BranchModuleKt.placesRepositoryDefinition((Scope) first, (ParametersHolder) second);
            case 16:
                return BranchModuleKt.appointmentNavigatorDefinition((Scope) first, (ParametersHolder) second);
            case 17:
                return BranchModuleKt.appointmentTrackerDefinition((Scope) first, (ParametersHolder) second);
            case 18:
                return BranchModuleKt.updateAppointmentUseCaseDefinition((Scope) first, (ParametersHolder) second);
            case 19:
                return BranchModuleKt.createAppointmentUseCaseDefinition((Scope) first, (ParametersHolder) second);
            case 20:
                return BranchModuleKt.cancelAppointmentUseCaseDefinition((Scope) first, (ParametersHolder) second);
            case 21:
                return BranchModuleKt.getAppointmentUseCaseDefinition((Scope) first, (ParametersHolder) second);
            case 22:
                return BranchModuleKt.appointmentNavigationViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 23:
                return BranchModuleKt.appointmentBranchesViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 24:
                return BranchModuleKt.appointmentOptionsViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 25:
                return BranchModuleKt.appointmentBranchesRepositoryDefinition((Scope) first, (ParametersHolder) second);
            case 26:
                return BranchModuleKt.appointmentsViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 27:
                return BranchModuleKt.appointmentDateTimeViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 28:
                return BranchModuleKt.appointmentViewModelDefinition((Scope) first, (ParametersHolder) second);
            default:
                return BranchModuleKt.placesViewModelDefinition((Scope) first, (ParametersHolder) second);
        }
    }
}
