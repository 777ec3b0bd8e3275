/*
 * Adapts one captured Function1 into the single-argument callbacks that the environment settings
 * screen hands to its widgets. Each call casts its argument to the type the chosen handler expects
 * and passes the captured callback along with it.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import au.com.welberia.customerapp.common.view.compose.UiRadioGroupItemData;

import kotlin.jvm.functions.Function1;

// Single-argument lambda wrapping a captured callback; kind selects the body to run.
public final class EnvironmentConfigCallbackFunction implements Function1 {
    public final int kind;
    public final Function1 callback;

    public EnvironmentConfigCallbackFunction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The argument's runtime type must match kind: UiRadioGroupItemData for 0 and 1, Boolean for
     * 3, and String for 2 and any other kind, or the cast throws ClassCastException. Case 2 and
     * the default case pass the value before the callback, the reverse of the other cases.
     */
    @Override public final Object invoke(Object o) {
        Function1 callback = this.callback;
        Object result;
        switch (this.kind) {
            case 0: result = EnvironmentConfigScreenKt$BffMockEnvironmentsSection$1$1$1.onRadioGroupItemSelected(callback, (UiRadioGroupItemData) o); break;
            case 1: result = EnvironmentConfigScreenKt$EnvironmentConfigScreen$1.onEnvironmentItemSelected(callback, (UiRadioGroupItemData) o); break;
            case 2: result = EnvironmentConfigScreenKt$EnvironmentConfigScreen$1.onLocalMockIpTextSaved((String) o, callback); break;
            case 3: result = EnvironmentConfigScreenKt$EnvironmentConfigScreen$1.onSimulateLegacyUpgradeChanged(callback, (Boolean) o); break;
            default: result = EnvironmentConfigScreenKt.runLocalMockIpChanged((String) o, callback); break;
        }
        return result;
    }
}
