/*
 * Recomposition closure that calls one of three button composables again with the arguments
 * captured at construction. The variant picks the target: 0 runs TextBindings.StyledText, 1 runs
 * ViewFinder.contentBlock, and any other value runs TextBindings.LabeledText, all with the same
 * argument order. The second constructor always selects variant 1 and differs only in taking
 * compact before content.
 */
package ui.button;

import app.events.TextBindings;
import app.events.ViewFinder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import runtime.UpdateChangedFlagsKt;

import shape.ButtonBorder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.ButtonSize;

import screen.ConfigScreenState;

public final class ButtonContentVariant implements Function2 {
    /**
     * Selects the target composable in invoke; always 1 when built with the twelve-argument
     * constructor.
     */
    public final int variant;
    public final String text;
    public final ConfigScreenState screenState;
    public final ButtonSize buttonSize;
    public final boolean enabled;
    public final boolean loading;
    public final Function2 content;
    /**
     * Passed as a raw long to each target; invoke neither reads nor changes it.
     */
    public final long color;
    public final boolean compact;
    public final ButtonBorder border;
    public final Function0 onClick;
    /**
     * Changed flags of the original call; invoke ORs in the lowest bit and passes the result
     * through updateChangedFlags before reusing them.
     */
    public final int changed;
    /**
     * Passed through unchanged as the defaults mask of the target composable.
     */
    public final int defaults;

    public ButtonContentVariant(String text, ConfigScreenState configScreenState, ButtonSize buttonSize, boolean enabled, boolean loading, Function2 content, long color, boolean compact, ButtonBorder buttonBorder, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.screenState = configScreenState;
        this.buttonSize = buttonSize;
        this.enabled = enabled;
        this.loading = loading;
        this.content = content;
        this.color = color;
        this.compact = compact;
        this.border = buttonBorder;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ButtonContentVariant(String text, ConfigScreenState configScreenState, ButtonSize buttonSize, boolean enabled, boolean loading, boolean compact, Function2 content, long color, ButtonBorder buttonBorder, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.screenState = configScreenState;
        this.buttonSize = buttonSize;
        this.enabled = enabled;
        this.loading = loading;
        this.compact = compact;
        this.content = content;
        this.color = color;
        this.border = buttonBorder;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch returns Unit, the closure's only result.
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // Fails before calling the composable if text is null; the other captured
                // arguments are passed without checks.
                Intrinsics.checkNotNullParameter(this.text, "$text");
                TextBindings.StyledText(UpdateChangedFlagsKt.updateChangedFlags(this.changed | 1), this.defaults, this.color, this.border, composer, this.screenState, this.buttonSize, this.text, this.onClick, this.content, this.enabled, this.loading, this.compact);
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(this.text, "$text");
                // This is the only path taken by objects built with the second constructor.
                ViewFinder.contentBlock(UpdateChangedFlagsKt.updateChangedFlags(this.changed | 1), this.defaults, this.color, this.border, composer, this.screenState, this.buttonSize, this.text, this.onClick, this.content, this.enabled, this.loading, this.compact);
                return unit;
            }
            default: {
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(this.text, "$text");
                TextBindings.LabeledText(UpdateChangedFlagsKt.updateChangedFlags(this.changed | 1), this.defaults, this.color, this.border, composer, this.screenState, this.buttonSize, this.text, this.onClick, this.content, this.enabled, this.loading, this.compact);
                return unit;
            }
        }
    }
}
