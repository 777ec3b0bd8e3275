/*
 * Binds a captured receiver to single-argument callbacks. Four of them forward a selected
 * environment, legacy-upgrade flag or local mock IP to an EnvironmentConfigViewModel. The fifth
 * passes its argument to a done handler together with a captured Function0.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import L.Y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Single-argument lambda wrapping a captured receiver; kind selects the body to run.
public final class EnvironmentConfigViewModelCallback implements Function1 {
    public final int kind;
    public final Object receiver;

    public EnvironmentConfigViewModelCallback(int kind, Object o) {
        this.kind = kind;
        this.receiver = o;
    }

    /**
     * Kinds 0 to 3 need an EnvironmentConfigViewModel receiver and a String argument, except kind
     * 2, which takes a Boolean. Any other kind needs a Function0 receiver and a Y_2 argument.
     */
    @Override public final Object invoke(Object o) {
        Object obj = this.receiver;
        Object result;
        switch (this.kind) {
            case 0: result = EnvironmentConfigScreenKt$EnvironmentConfigRoute$6.selectBffMockEnvironment((EnvironmentConfigViewModel) obj, (String) o); break;
            case 1: result = EnvironmentConfigScreenKt.runSelectEnvironment((EnvironmentConfigViewModel) obj, (String) o); break;
            case 2: result = EnvironmentConfigScreenKt.runSaveSimulateLegacyAppUpgrade((EnvironmentConfigViewModel) obj, (Boolean) o); break;
            case 3: result = EnvironmentConfigScreenKt.runSaveLocalMockIp((EnvironmentConfigViewModel) obj, (String) o); break;
            default: result = EnvironmentConfigScreenKt.runOnDone((Function0) obj, (Y_2) o); break;
        }
        return result;
    }
}
