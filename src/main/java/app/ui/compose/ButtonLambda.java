/*
 * Holds every argument of one ButtonKt.Button call so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. Each invoke casts the first argument to the
 * Composer, works out two flag words from the captured ones, calls Button again with the same
 * captured values, and returns Unit. The variant field picks a switch branch, but both branches
 * make the same call, so every variant behaves the same.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.UpdateChangedFlagsKt;

import ui.ConfigScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import buttons.ButtonKt;

public final class ButtonLambda implements Function2 {
    /**
     * Only chooses the branch in invoke; every value leads to the same Button call.
     */
    public final int variant;
    public final ConfigScreenState modifier;
    public final ButtonStyle style;
    public final AlertHeight height;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final int primaryValue;
    public final int secondaryValue;
    public final Function2 content;
    public final String extraText;
    public final Function0 action;
    public final String footerText;
    public final String footerTag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Low and high flag words and the defaults mask for the replayed call; invoke reworks the
     * first two and passes defaults on unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Variant comes last here but is stored first; the other twenty values must follow Button's
     * own parameter order, because invoke passes them back in that order.
     */
    public ButtonLambda(ConfigScreenState modifier, ButtonStyle style, AlertHeight height, String primaryText,
            String secondaryText, String tertiaryText, int primaryValue, int secondaryValue, Function2 content,
            String extraText, Function0 action, String footerText, String footerTag, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int changed1,
            int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.style = style;
        this.height = height;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.content = content;
        this.extraText = extraText;
        this.action = action;
        this.footerText = footerText;
        this.footerTag = footerTag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changedHigh = this.changed1;
        int changedLow = this.changed;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set in the low word before conversion, and the high word is converted
                // as it is; for example, a captured changed of 6 becomes 7 before
                // updateChangedFlags.
                int flags = UpdateChangedFlagsKt.updateChangedFlags(changedLow | 1);
                int flagsHigh = UpdateChangedFlagsKt.updateChangedFlags(changedHigh);
                Function0 second = this.secondAction;
                Function0 third = this.thirdAction;
                ButtonKt.Button(this.modifier, this.style, this.height, this.primaryText, this.secondaryText, this.tertiaryText, this.primaryValue, this.secondaryValue, this.content, this.extraText, this.action, this.footerText, this.footerTag, this.firstAction, second, third, this.fourthAction, composer, flags, flagsHigh, this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = UpdateChangedFlagsKt.updateChangedFlags(changedLow | 1);
                int flagsHigh2 = UpdateChangedFlagsKt.updateChangedFlags(changedHigh);
                Function0 second2 = this.secondAction;
                Function0 third2 = this.thirdAction;
                ButtonKt.Button(this.modifier, this.style, this.height, this.primaryText, this.secondaryText, this.tertiaryText, this.primaryValue, this.secondaryValue, this.content, this.extraText, this.action, this.footerText, this.footerTag, this.firstAction, second2, third2, this.fourthAction, composer2, flags2, flagsHigh2, this.defaults);
                break;
        }
        // Unit is returned whichever branch ran.
        return unit;
    }
}
