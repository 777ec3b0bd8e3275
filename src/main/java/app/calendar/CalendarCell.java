/*
 * Draws one day of a calendar grid as a square cell built from three stacked layers. A range
 * background sits at the bottom, a selection background lies over it, and the day-number text,
 * created on the first setDate call, is drawn on top. setDate must run before any method that
 * colors the text or makes it clickable, because those methods assert that dayText is non-null.
 * The setClickable variants shape the range strip and enable the day, while markAssigned and
 * markClicked paint the selection layer. refreshState returns the selection layer and text color
 * to the assigned or plain look, and clicks reach the caller's function through CellClickListener.
 */
package app.calendar;

import androidx.core.view.ViewCompat;

import theming.ThemeColorsKt;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.typography.AppTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CalendarCell extends FrameLayout {
    /**
     * Only markAssigned sets this flag, and nothing here clears it. refreshState reads it to
     * choose between the assigned drawable and no selection background.
     */
    public boolean assigned;
    public final int gapPx;
    public AppTextView dayText;
    public final View rangeBackground;
    public final View selectionBackground;

    public CalendarCell(Context context) {
        super(context);
        this.rangeBackground = new View(context);
        this.selectionBackground = new View(context);
        Resources resources = getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Converts 3 dp to pixels (unit 1 is COMPLEX_UNIT_DIP) and truncates the result. At
        // density 2.0 that gives 6 px; at 1.5 it gives 4.5, which the cast turns into 4.
        this.gapPx = (int) TypedValue.applyDimension(1, 3.0f, resources.getDisplayMetrics());
        // The order of these calls puts the range background beneath the selection background. The
        // day text, added later, sits above both.
        addView(this.rangeBackground);
        addView(this.selectionBackground);
    }

    /**
     * Shared tail of the setClickable variants. It shows the day in the dark text color and
     * enables the text, which refreshState later reads. It then installs a kind-0 listener,
     * replacing any listener set before.
     */
    private final void setClickableInternal(final Function1 oneArgFunction) {
        TextView textView = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ThemeColorsKt.resolveColor(context, R.attr.BrandTextDarkColor));
        TextView textView2 = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView2);
        textView2.setEnabled(true);
        setOnClickListener(new CellClickListener(oneArgFunction, this, 0));
    }

    /**
     * Draws the assigned drawable inset by gapPx on all four sides and uses the action color for
     * the text. The flag it sets makes refreshState keep this look.
     */
    public final void markAssigned() {
        this.assigned = true;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int gap = this.gapPx;
        layoutParams.setMargins(gap, gap, gap, gap);
        this.selectionBackground.setLayoutParams(layoutParams);
        this.selectionBackground.setBackgroundResource(R.drawable.calendar_cell_assigned);
        TextView textView = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ThemeColorsKt.resolveColor(context, R.attr.BrandActionColor));
    }

    /**
     * Shows the clicked drawable and white text, and sets the accessibility state description from
     * the selected string. It leaves assigned untouched, so a later refreshState drops the clicked
     * look.
     */
    public final void markClicked() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int gap = this.gapPx;
        layoutParams.setMargins(gap, gap, gap, gap);
        this.selectionBackground.setLayoutParams(layoutParams);
        this.selectionBackground.setBackgroundResource(R.drawable.calendar_cell_clicked);
        TextView textView = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ThemeColorsKt.resolveColor(context, R.attr.BrandWhiteColor));
        AppTextView appTextView = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appTextView);
        String selected = getContext().getString(R.string.selected);
        // accessibility state description
        ViewCompat.setStateDescription(appTextView, selected);
    }

    public final void refreshState() {
        // Resource 0 removes the background, so an unassigned cell loses any clicked drawable. The
        // margins set earlier stay in place.
        this.selectionBackground.setBackgroundResource(this.assigned ? R.drawable.calendar_cell_assigned : 0);
        if (this.assigned) {
            TextView textView = this.dayText;
            kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
            Context context = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setTextColor(ThemeColorsKt.resolveColor(context, R.attr.BrandActionColor));
        } else {
            TextView textView2 = this.dayText;
            kotlin.jvm.internal.Intrinsics.checkNotNull(textView2);
            if (textView2.isEnabled()) {
                TextView textView3 = this.dayText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(textView3);
                Context context2 = getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                textView3.setTextColor(ThemeColorsKt.resolveColor(context2, R.attr.BrandTextDarkColor));
            } else {
                TextView textView4 = this.dayText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(textView4);
                Context context3 = getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                textView4.setTextColor(ThemeColorsKt.resolveColor(context3, R.attr.BrandUiTint04Color));
            }
        }
        AppTextView appTextView = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appTextView);
        // Clears the state description that markClicked may have set.
        ViewCompat.setStateDescription(appTextView, "");
    }

    // the width spec is used for both dimensions, keeping the cell square
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Installs a kind-1 listener without changing colors, drawables or the enabled state, unlike
     * the setClickable variants. It also replaces any earlier listener.
     */
    public final void setClickListener(Function1 oneArgFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "viewClicked");
        setOnClickListener(new CellClickListener(oneArgFunction, this, 1));
    }

    /**
     * Middle-of-range look: the strip reaches the cell's left and right edges, with gapPx above
     * and below.
     */
    public final void setClickable(Function1<? super CalendarCell, kotlin.Unit> oneArgFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "viewClicked");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int gap = this.gapPx;
        layoutParams.setMargins(0, gap, 0, gap);
        this.rangeBackground.setLayoutParams(layoutParams);
        this.rangeBackground.setBackgroundResource(R.drawable.calendar_cell_clickable);
        setClickableInternal(oneArgFunction);
    }

    /**
     * End-of-range look: the strip reaches the left edge and is inset by gapPx on the right.
     */
    public final void setClickableEnd(Function1<? super CalendarCell, kotlin.Unit> oneArgFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "viewClicked");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int gap = this.gapPx;
        layoutParams.setMargins(0, gap, gap, gap);
        this.rangeBackground.setLayoutParams(layoutParams);
        this.rangeBackground.setBackgroundResource(R.drawable.calendar_cell_clickable_end);
        setClickableInternal(oneArgFunction);
    }

    /**
     * Single-day look: the strip is inset by gapPx on every side, like the selection background.
     */
    public final void setClickableSingle(Function1<? super CalendarCell, kotlin.Unit> oneArgFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "viewClicked");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int gap = this.gapPx;
        layoutParams.setMargins(gap, gap, gap, gap);
        this.rangeBackground.setLayoutParams(layoutParams);
        this.rangeBackground.setBackgroundResource(R.drawable.calendar_cell_clickable_single);
        setClickableInternal(oneArgFunction);
    }

    /**
     * Start-of-range look: the strip is inset on the left and reaches the right edge.
     */
    public final void setClickableStart(Function1<? super CalendarCell, kotlin.Unit> oneArgFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "viewClicked");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int gap = this.gapPx;
        layoutParams.setMargins(gap, gap, 0, gap);
        this.rangeBackground.setLayoutParams(layoutParams);
        this.rangeBackground.setBackgroundResource(R.drawable.calendar_cell_clickable_start);
        setClickableInternal(oneArgFunction);
    }

    /**
     * Creates the centered headline text on first use (gravity 17 is Gravity.CENTER), then shows
     * the day of month (field 5) without padding, for example "7". The content description uses
     * the default locale's full weekday name, a two-digit day and the full month name, so that
     * same day reads as its weekday, then "07", then the month.
     */
    public final void setDate(Calendar calendar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendar, "date");
        AppTextView appTextView = this.dayText;
        if (appTextView == null) {
            Context context = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            appTextView = new HeadlineTextView(context);
            appTextView.setGravity(17);
            this.dayText = appTextView;
            addView(this.dayText);
        }
        appTextView.setText(String.valueOf(calendar.get(5)));
        appTextView.setContentDescription(new SimpleDateFormat("EEEE, dd MMMM").format(calendar.getTime()));
    }

    /**
     * Creates the text the same way as the Calendar overload but sets only the number. Any content
     * description from an earlier Calendar call stays in place.
     */
    public final void setDate(int day) {
        if (this.dayText == null) {
            Context context = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.dayText = new HeadlineTextView(context);
            this.dayText.setGravity(17);
            addView(this.dayText);
        }
        TextView textView2 = this.dayText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView2);
        textView2.setText(String.valueOf(day));
    }
}
