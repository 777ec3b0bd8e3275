/*
 * Replays one of two ViewFinder icon composables with a captured modifier, ViewFinder content,
 * flags and index: kind 0 calls iconImage, any other kind calls iconContainer.
 */
package app.compose.internal;

import app.events.ViewFinder;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composition.UpdateChangedFlagsKt;

import kotlin.jvm.functions.Function2;

import modifier.ConfigScreenState;

public final class ModifierContentLambda implements Function2 {

    public final int kind;

    public final ConfigScreenState modifier;

    /**
     * Passed unchanged as the second argument of either call; unlike the item lambdas, no null
     * check is made on it here.
     */
    public final ViewFinder content;

    public final int index;

    public final int changedFlags;

    public ModifierContentLambda(ConfigScreenState configScreenState, ViewFinder viewFinder, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.modifier = configScreenState;
        this.content = viewFinder;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        ViewFinder viewFinder = this.content;
        ConfigScreenState configScreenState = this.modifier;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is only null-checked; both calls get the stored flags with
        // bit 0 set, e.g. 8 becomes 9.
        switch (kind) {
            case 0:
                ViewFinder.iconImage(configScreenState, viewFinder, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            default:
                ViewFinder.iconContainer(configScreenState, viewFinder, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
        }
    }
}
