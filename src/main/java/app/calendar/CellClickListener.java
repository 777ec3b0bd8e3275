package app.calendar;

import Z7.o_2;

import android.view.View;

import functions.OneArgFunction;

/**
 * Forwards a cell tap to the supplied function, passing the owning cell rather than the clicked
 * view, so callers always receive the CalendarCell.
 */
public final class CellClickListener implements View.OnClickListener {
    // 0 when created by setClickableInternal, otherwise by setClickListener
    public final int kind;
    public final OneArgFunction action;
    public final CalendarCell cell;

    public CellClickListener(OneArgFunction oneArgFunction, CalendarCell calendarCell, int kind) {
        this.kind = kind;
        this.action = oneArgFunction;
        this.cell = calendarCell;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CalendarCell calendarCell = this.cell;
        OneArgFunction oneArgFunction = this.action;
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                o_2.i(oneArgFunction, "$viewClicked");
                o_2.i(calendarCell, "this$0");
                oneArgFunction.invoke(calendarCell);
                return;
            default:
                o_2.i(oneArgFunction, "$viewClicked");
                o_2.i(calendarCell, "this$0");
                oneArgFunction.invoke(calendarCell);
                return;
        }
    }
}
