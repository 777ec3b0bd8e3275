/*
 * Picks one of seven text composables by kind and calls it with a captured label, modifier, flags
 * and index. Kinds 0 to 4 map to ViewFinder's title, subtitle, label, caption and value text, each
 * getting the stored flags with bit 0 set. Kind 5 and every other value hand the fields and the
 * unboxed incoming changed value to external helpers, whose return value is passed back as the
 * result.
 */
package app.compose.internal;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composition.UpdateChangedFlagsKt;

import au.com.welberia.customerapp.core.ui.composables.dashboard.BadgeKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementDateKt;

import kotlin.jvm.functions.Function2;

import modifier.ConfigScreenState;

import app.events.ViewFinder;

public final class LabelContentLambda implements Function2 {
    public final int kind;

    public final String label;

    public final ConfigScreenState modifier;

    public final int changedFlags;

    public final int index;

    public LabelContentLambda(String label, ConfigScreenState configScreenState, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.label = label;
        this.modifier = configScreenState;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    /**
     * Takes the modifier before the label; apart from that order it matches the first constructor,
     * and invoke reads both the same way.
     */
    public LabelContentLambda(ConfigScreenState configScreenState, String label, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.modifier = configScreenState;
        this.label = label;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        ConfigScreenState configScreenState = this.modifier;
        String label = this.label;
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming changed value was only null-checked; the flags passed come from the
                // stored field, e.g. stored 2 becomes 3.
                ViewFinder.titleText(label, configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ViewFinder.subtitleText(label, configScreenState, composer2, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ViewFinder.labelText(label, configScreenState, composer3, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ViewFinder.captionText(label, configScreenState, composer4, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ViewFinder.valueText(label, configScreenState, composer5, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            case 5:
                // Unlike kinds 0 to 4, this path unboxes the incoming changed value and forwards
                // it with the raw stored flags, leaving any flag change to the helper.
                return BadgeKt.invokeBadge(this.label, this.modifier, this.changedFlags, this.index, (Composer) composerObject, ((Integer) changedObject).intValue());
            // Any kind outside 0 to 5, negatives included, lands here.
            default:
                return ActivityStatementDateKt.invokeActivityStatementDate(this.label, this.modifier, this.changedFlags, this.index, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
