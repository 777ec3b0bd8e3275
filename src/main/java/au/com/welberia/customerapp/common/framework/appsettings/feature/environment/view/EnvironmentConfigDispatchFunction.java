/*
 * Supplies single-argument lambdas that hold no state for the environment settings screen. These
 * are placeholder handlers that ignore their input, plus the semantics setup for the save button
 * and the local mock IP field. Instances differ only by kind.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

// Single-argument lambda shared by several call sites; kind selects the body to run.
public final class EnvironmentConfigDispatchFunction implements Function1 {
    public final int kind;

    public EnvironmentConfigDispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's type is fixed by kind: String for 0, 1, 3 and 5, Boolean for 4, and
     * SemanticsPropertyReceiver for 2 and every other kind. A mismatch throws ClassCastException.
     */
    @Override public final Object invoke(Object o) {
        Object result;
        switch (this.kind) {
            case 0: result = ComposableSingletons$EnvironmentConfigScreenKt$1.ignoreInput((String) o); break;
            case 1: result = ComposableSingletons$EnvironmentConfigScreenKt$2.ignoreTextChange((String) o); break;
            case 2: result = EnvironmentConfigScreenKt$EnvironmentConfigScreen$1.applySaveButtonSemantics((SemanticsPropertyReceiver) o); break;
            case 3: result = EnvironmentConfigScreenKt$EnvironmentConfigScreenPreview$1.ignoreEnvironmentSelect((String) o); break;
            case 4: result = EnvironmentConfigScreenKt$EnvironmentConfigScreenPreview$1.ignoreLegacyToggle((Boolean) o); break;
            case 5: result = EnvironmentConfigScreenKt$EnvironmentConfigScreenPreview$1.ignoreIpChange((String) o); break;
            default: result = EnvironmentConfigScreenKt.applyLocalMockIpSemantics((SemanticsPropertyReceiver) o); break;
        }
        return result;
    }
}
