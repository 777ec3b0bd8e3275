/*
 * Click handler that ignores the clicked view and passes its stored cell to its stored function.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CellClickListener implements View.OnClickListener {
    // 0 when created by setClickableInternal, otherwise by setClickListener
    public final int kind;
    public final Function1 action;
    public final CalendarCell cell;

    public CellClickListener(Function1 oneArgFunction, CalendarCell calendarCell, int kind) {
        this.kind = kind;
        this.action = oneArgFunction;
        this.cell = calendarCell;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CalendarCell calendarCell = this.cell;
        Function1 oneArgFunction = this.action;
        // kind only picks a branch. Both branches null-check the action and the cell and then call
        // the action with the cell, so the two kinds behave the same on click.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(oneArgFunction, "$viewClicked");
                Intrinsics.checkNotNullParameter(calendarCell, "this$0");
                // CalendarCell registers this listener on the same cell it stores, so in that use
                // the view argument and the cell are the same object.
                oneArgFunction.invoke(calendarCell);
                return;
            default:
                Intrinsics.checkNotNullParameter(oneArgFunction, "$viewClicked");
                Intrinsics.checkNotNullParameter(calendarCell, "this$0");
                oneArgFunction.invoke(calendarCell);
                return;
        }
    }
}
