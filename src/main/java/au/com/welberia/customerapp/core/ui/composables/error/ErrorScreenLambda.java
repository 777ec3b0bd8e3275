/*
 * Captures every argument of an error content composable, a title resource id, three strings, an
 * action, a q_2 value and two ints, and replays them with the caller's Composer and Integer.
 * Selector 0 calls BaseErrorContent2 in this package and any other value calls invokeErrorContent
 * in the core.ui.errors package.
 */
package au.com.welberia.customerapp.core.ui.composables.error;

import a0.Composer;

import eb.Function0;
import eb.Function2;

import m0.q_2;

public final class ErrorScreenLambda implements Function2 {
    public final int selector;
    public final int titleRes;
    public final String title;
    public final String message;
    public final String description;
    public final Function0 action;
    public final q_2 options;
    public final int changed;
    public final int defaultsChanged;

    /**
     * The first int is the title resource, the next two are the changed and defaults ints, and the
     * last is the selector.
     */
    public ErrorScreenLambda(int i, String str, String str2, String str3, Function0 function0, q_2 configScreenState, int i2, int i3, int i4) {
        this.selector = i4;
        this.titleRes = i;
        this.title = str;
        this.message = str2;
        this.description = str3;
        this.action = function0;
        this.options = configScreenState;
        this.changed = i2;
        this.defaultsChanged = i3;
    }

    @Override // eb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.titleRes;
        String str = this.title;
        String str2 = this.message;
        String str3 = this.description;
        Function0 function0 = this.action;
        q_2 configScreenState = this.options;
        int i2 = this.changed;
        int i3 = this.defaultsChanged;
        int intValue = ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                return ErrorScreenKt.BaseErrorContent2(i, str, str2, str3, function0, configScreenState, i2, i3, composer, intValue);
            default:
                // Fully qualified because a different ErrorScreenKt in this package would
                // otherwise be resolved.
                return au.com.welberia.customerapp.core.ui.errors.ErrorScreenKt.invokeErrorContent(i, str, str2, str3, function0, configScreenState, i2, i3, composer, intValue);
        }
    }
}
