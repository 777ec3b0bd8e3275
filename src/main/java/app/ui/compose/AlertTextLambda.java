/*
 * Restart lambda that re-invokes BrandLookup.alertText with its eight captured values, rebuilding
 * the flag word from changedFlags and passing thirdInt through unchanged.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.UpdateChangedFlagsKt;
import ui.ConfigScreenState;

import brand.BrandLookup;
import app.theme.colors.AlertStatusColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class AlertTextLambda implements Function2 {
    public final AlertStatus alertStatus;
    public final AlertStatusColors extraParam;
    public final int changedFlags;
    public final String text;
    public final ConfigScreenState modifier;
    public final int thirdInt;
    public final int firstInt;
    public final int secondInt;
    public AlertTextLambda(String text, AlertStatus alertStatus, ConfigScreenState modifier, int firstInt, int secondInt, AlertStatusColors extraParam, int changedFlags, int thirdInt) {
        this.text = text;
        this.alertStatus = alertStatus;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.extraParam = extraParam;
        this.changedFlags = changedFlags;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        ((Integer) changed).intValue();
        // Only text and alertStatus are null-checked; modifier and extraParam may reach alertText
        // as null.
        Intrinsics.checkNotNullParameter(text, "$text");
        Intrinsics.checkNotNullParameter(alertStatus, "$alertStatus");
        // Bit 0 is set before updateChangedFlags, so changedFlags 2 goes in as 3; the incoming
        // changed argument is unboxed but ignored.
        int updatedFlags = UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1);
        // The composer and updated flags sit between the captured values and thirdInt in the
        // argument order.
        BrandLookup.alertText(text, alertStatus, modifier, firstInt, secondInt, extraParam, composer, updatedFlags, thirdInt);
        return Unit.INSTANCE;
    }
}
