/*
 * Holds the arguments of one item-row call and replays it: invoke checks that the incoming changed
 * value is a non-null Integer, then calls ViewFinder.itemRow with the stored item, modifier and
 * index and the stored flags with bit 0 set.
 */
package app.compose.internal;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composition.UpdateChangedFlagsKt;

import kotlin.jvm.functions.Function2;

import modifier.ConfigScreenState;

import kotlin.jvm.internal.Intrinsics;

import app.events.ViewFinder;

import model.ListItemModel;

public final class ItemContentLambda implements Function2 {

    public final int kind;

    public final ListItemModel item;

    public final ConfigScreenState modifier;

    public final int index;

    /**
     * Used instead of the incoming value; invoke ORs in 1, so stored 4 becomes 5 before
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ItemContentLambda(ListItemModel item, ConfigScreenState configScreenState, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.modifier = configScreenState;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        ConfigScreenState configScreenState = this.modifier;
        int changedFlags = this.changedFlags;
        ListItemModel listItemModel = this.item;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Kind 0 and every other kind make the identical call, and a null item fails the non-null
        // check before itemRow runs.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(listItemModel, "$item");
                ViewFinder.itemRow(listItemModel, configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(listItemModel, "$item");
                ViewFinder.itemRow(listItemModel, configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
        }
    }
}
