/*
 * Provides no-argument placeholder actions, which hold no state, for the environment settings
 * screen and its preview.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import kotlin.jvm.functions.Function0;

// No-argument lambda shared by several call sites; kind selects the body to run.
public final class EnvironmentConfigThunk implements Function0 {
    public final int kind;

    public EnvironmentConfigThunk(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 runs the shared no-op and kind 1 runs the preview's done handler. Every other kind,
     * including negative values, runs the preview's save handler.
     */
    @Override public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0: result = ComposableSingletons$EnvironmentConfigScreenKt$2.noopAction(); break;
            case 1: result = EnvironmentConfigScreenKt$EnvironmentConfigScreenPreview$1.ignoreDone(); break;
            default: result = EnvironmentConfigScreenKt$EnvironmentConfigScreenPreview$1.ignoreSave(); break;
        }
        return result;
    }
}
