/*
 * Recomposition closure that calls BrandResolver.ClickableText again with the screen state, text,
 * color, enabled flag and click handler captured at construction.
 */
package ui.button;

import app.ui.compose2.BrandResolver;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import runtime.UpdateChangedFlagsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screen.ConfigScreenState;

public final class ButtonTextContent implements Function2 {
    public final ConfigScreenState screenState;
    public final String text;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ButtonTextContent(ConfigScreenState configScreenState, String text, long color, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.screenState = configScreenState;
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Number)changedObject).intValue();
        String s = this.text;
        // Both text and onClick are checked for null before the call, so a null in either fails
        // here rather than inside ClickableText.
        Intrinsics.checkNotNullParameter(s, "$text");
        Function0 onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        BrandResolver.ClickableText(this.screenState, s, this.color, this.enabled, onClick, composer, UpdateChangedFlagsKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
