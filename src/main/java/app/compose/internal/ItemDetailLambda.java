/*
 * Replays a ViewFinder.detailItem call with the detail model, modifier, flags and index captured
 * at construction; the Composer comes from the caller, and the incoming changed value is only
 * checked to be a non-null Integer.
 */
package app.compose.internal;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composition.UpdateChangedFlagsKt;

import kotlin.jvm.functions.Function2;

import modifier.ConfigScreenState;

import app.events.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import model.ListItemDetailModel;

public final class ItemDetailLambda implements Function2 {
    public final int kind;

    public final ListItemDetailModel item;

    public final ConfigScreenState modifier;

    public final int index;

    public final int changedFlags;

    /**
     * The parameters run item, modifier, flags, index, kind, so kind comes last even though it is
     * assigned first.
     */
    public ItemDetailLambda(ListItemDetailModel listItemDetailModel, ConfigScreenState configScreenState, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.item = listItemDetailModel;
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
        ListItemDetailModel listItemDetailModel = this.item;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(listItemDetailModel, "$item");
                // Passing changedFlags | 1 sets bit 0 whatever the stored value, e.g. 0 becomes 1
                // and 6 becomes 7; every kind makes this same call, and a null item throws before
                // detailItem runs.
                ViewFinder.detailItem(listItemDetailModel, configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(listItemDetailModel, "$item");
                ViewFinder.detailItem(listItemDetailModel, configScreenState, composer, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1), index);
                return unit;
        }
    }
}
