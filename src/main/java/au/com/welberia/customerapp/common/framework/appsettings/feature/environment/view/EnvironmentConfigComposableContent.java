/*
 * Holds the arguments of one of two composable calls so that Compose can re-run that call with a
 * fresh Composer and changed-flags integer. The first constructor captures the inputs of the mock
 * environments section, and the second captures three strings for the pre-login header. Both
 * constructors write into shared untyped slots, so invoke must cast each slot back in the same
 * order the matching constructor wrote it.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType;
import au.com.welberia.customerapp.feature.prelogin.view.components.PreLoginHeaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.ui.Modifier;

// Restart lambda for composables; kind selects which composable is re-invoked.
public final class EnvironmentConfigComposableContent implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the environment list form and 1 for the header form.
     * invoke treats any non-zero value as the header.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * second, third and fourth are untyped so that both forms can share them, and their meaning
     * depends on kind.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    /**
     * changed and defaultMask are passed through unchanged to the re-invoked composable, together
     * with the integer that Compose supplies at invoke time.
     */
    public final int changed;
    public final int defaultMask;

    public EnvironmentConfigComposableContent(boolean enabled, List list, EnvironmentType environmentType, Function1 callback, Modifier modifier, int changed, int defaultMask) {
        this.kind = 0;
        this.enabled = enabled;
        this.second = list;
        this.third = environmentType;
        this.fourth = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public EnvironmentConfigComposableContent(boolean enabled, Modifier modifier, String str, String str2, String str3, int changed, int defaultMask) {
        this.kind = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                Object result = EnvironmentConfigScreenKt.runBffMockEnvironmentsSection(this.enabled, (List) this.second, (EnvironmentType) this.third, (Function1) this.fourth, this.modifier, this.changed, this.defaultMask, composer, intValue);
                return result;
            }
            default: {
                Composer composer2 = (Composer) o;
                int intValue2 = ((Integer) o2).intValue();
                Object result2 = PreLoginHeaderKt.invokePreLoginHeader(this.enabled, this.modifier, (String) this.second, (String) this.third, (String) this.fourth, this.changed, this.defaultMask, composer2, intValue2);
                return result2;
            }
        }
    }
}
