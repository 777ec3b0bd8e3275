/*
 * Wraps one captured object into no-argument actions for the environment settings screen. The
 * action either runs a save callback, saves through the view model, or runs the step named
 * runHideKeyboard.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import L0.j1_2;

import kotlin.jvm.functions.Function0;

// No-argument lambda wrapping a captured receiver; kind selects the body to run.
public final class EnvironmentConfigNoArgAction implements Function0 {
    public final int kind;
    public final Object receiver;

    public EnvironmentConfigNoArgAction(int kind, Object obj) {
        this.kind = kind;
        this.receiver = obj;
    }

    /**
     * receiver must be a Function0 for kind 0, an EnvironmentConfigViewModel for kind 1 and a j1_2
     * otherwise, or the cast fails.
     */
    @Override public final Object invoke() {
        Object obj = this.receiver;
        Object result;
        switch (this.kind) {
            case 0: result = EnvironmentConfigScreenKt$EnvironmentConfigScreen$1.onSaveButtonClicked((Function0) obj); break;
            case 1: result = EnvironmentConfigScreenKt.runSaveEnvironmentConfig((EnvironmentConfigViewModel) obj); break;
            default: result = EnvironmentConfigScreenKt.runHideKeyboard((j1_2) obj); break;
        }
        return result;
    }
}
