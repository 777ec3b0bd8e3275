/*
 * Builds a vertically stacked section on a ConstraintLayout. Callers add an optional title,
 * description and text link as children with fixed ids, then call applyConstraints to chain
 * whichever of them are present between two horizontal guidelines. The constructor creates a
 * divider pinned to the bottom edge, and removeDivider takes it out again. The three margins are
 * lazy pixel values, so resources are read only when applyConstraints first needs them. Because
 * presence is checked when applyConstraints runs, the add methods must be called before it.
 */
package app.cache.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import theming.ThemeColorsKt;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LastDividerView extends ConstraintLayout {
    /**
     * Kept so that removeDivider removes exactly the view created in the constructor.
     */
    public final AppDivider divider;
    public final kotlin.Lazy descriptionTopMarginDelegate;
    public final int bottomGuidelineId;
    public final int descriptionId;
    public final int dividerId;
    public final kotlin.Lazy textLinkBottomMarginDelegate;
    public final int textLinkId;
    public final int titleId;
    public final int topGuidelineId;
    public final kotlin.Lazy topBottomMarginDelegate;

    public LastDividerView(Context context) {
        super(context);
        // Each margin is computed once on first use: 24 dp for top and bottom, 16 dp above the
        // bottom when a link is shown, and 10 dp above the description. Values are truncated to
        // int, e.g. 10 dp at density 2.75 gives 27.5, then 27 px.
        this.topBottomMarginDelegate = kotlin.LazyKt.lazy(new DimensionSupplier(this, 0));
        this.textLinkBottomMarginDelegate = kotlin.LazyKt.lazy(new DimensionSupplier(this, 1));
        this.descriptionTopMarginDelegate = kotlin.LazyKt.lazy(new DimensionSupplier(this, 2));
        this.topGuidelineId = R.id.top_guideline;
        this.bottomGuidelineId = R.id.bottom_guideline;
        this.titleId = R.id.alternate_field_title;
        this.descriptionId = R.id.alternate_field_description;
        this.textLinkId = R.id.alternate_field_text_link;
        this.dividerId = R.id.general_field_divider;
        // Clipping is off for both children and padding, so children may draw outside this view's
        // bounds and padding area.
        setClipChildren(false);
        setClipToPadding(false);
        Context context2 = getContext();
        AppDivider appDivider = new AppDivider(context2);
        // The fixed divider id lets applyConstraints address the divider.
        appDivider.setId(getDIVIDER_ID$componentslib_release());
        Context context3 = getContext();
        appDivider.setBackgroundColor(ThemeColorsKt.resolveColor(context3, R.attr.BrandWhiteColor));
        addView(appDivider);
        this.divider = appDivider;
    }

    private final int getDescriptionTopMargin() {
        return ((Number) this.descriptionTopMarginDelegate.getValue()).intValue();
    }

    private final int getTextLinkBottomMargin() {
        return ((Number) this.textLinkBottomMarginDelegate.getValue()).intValue();
    }

    private final int getTopBottomMargin() {
        return ((Number) this.topBottomMarginDelegate.getValue()).intValue();
    }

    public final int getBOTTOM_GUIDELINE_ID$componentslib_release() {
        return this.bottomGuidelineId;
    }

    public final int getDESCRIPTION_ID$componentslib_release() {
        return this.descriptionId;
    }

    public final int getDIVIDER_ID$componentslib_release() {
        return this.dividerId;
    }

    public final int getTEXT_LINK_ID$componentslib_release() {
        return this.textLinkId;
    }

    public final int getTITLE_ID$componentslib_release() {
        return this.titleId;
    }

    public final int getTOP_GUIDELINE_ID$componentslib_release() {
        return this.topGuidelineId;
    }

    // Sides: 1 left, 2 right, 3 top, 4 bottom; id 0 is the parent.
    public final void applyConstraints() {
        // Each flag is true only if a child with that id exists now; views added after this call
        // get no constraints from it.
        boolean z2 = findViewById(getTITLE_ID$componentslib_release()) != null;
        boolean z3 = findViewById(getDESCRIPTION_ID$componentslib_release()) != null;
        boolean z4 = findViewById(getTEXT_LINK_ID$componentslib_release()) != null;
        final ConstraintSet constraintSet = new ConstraintSet();
        // Cloning starts from every child's current constraints, so ids not touched below keep
        // them.
        constraintSet.clone(this);
        // Orientation 0 makes a horizontal guideline, and its begin offset places it that many
        // pixels below the top edge.
        constraintSet.create(getTOP_GUIDELINE_ID$componentslib_release(), 0);
        constraintSet.setGuidelineBegin(getTOP_GUIDELINE_ID$componentslib_release(), getTopBottomMargin());
        constraintSet.create(getBOTTOM_GUIDELINE_ID$componentslib_release(), 0);
        // With a text link present, the bottom inset drops from 24 dp to 16 dp.
        if (z4) {
            constraintSet.setGuidelineEnd(getBOTTOM_GUIDELINE_ID$componentslib_release(), getTextLinkBottomMargin());
        } else {
            constraintSet.setGuidelineEnd(getBOTTOM_GUIDELINE_ID$componentslib_release(), getTopBottomMargin());
        }
        constraintSet.connect(getDIVIDER_ID$componentslib_release(), 4, 0, 4);
        if (z2) {
            constraintSet.connect(getTITLE_ID$componentslib_release(), 3, getTOP_GUIDELINE_ID$componentslib_release(), 4);
            constraintSet.connect(getTITLE_ID$componentslib_release(), 4, getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
            constraintSet.connect(getTITLE_ID$componentslib_release(), 1, 0, 1);
            constraintSet.connect(getTITLE_ID$componentslib_release(), 2, 0, 2);
            // Width 0 stretches the title between the parent's left and right edges, and height -2
            // wraps its content.
            constraintSet.constrainWidth(getTITLE_ID$componentslib_release(), 0);
            constraintSet.constrainHeight(getTITLE_ID$componentslib_release(), -2);
        }
        if (z3) {
            if (z2) {
                // The title's bottom was tied to the bottom guideline just above; clearing it lets
                // the chain run title, description, guideline instead of pinning both views to the
                // guideline.
                constraintSet.clear(getTITLE_ID$componentslib_release(), 4);
                constraintSet.connect(getDESCRIPTION_ID$componentslib_release(), 3, getTITLE_ID$componentslib_release(), 4, getDescriptionTopMargin());
            } else {
                constraintSet.connect(getDESCRIPTION_ID$componentslib_release(), 3, getTOP_GUIDELINE_ID$componentslib_release(), 4);
            }
            constraintSet.connect(getDESCRIPTION_ID$componentslib_release(), 4, getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
            constraintSet.connect(getDESCRIPTION_ID$componentslib_release(), 1, 0, 1);
            constraintSet.connect(getDESCRIPTION_ID$componentslib_release(), 2, 0, 2);
            constraintSet.constrainWidth(getDESCRIPTION_ID$componentslib_release(), 0);
            constraintSet.constrainHeight(getDESCRIPTION_ID$componentslib_release(), -2);
        }
        // Example: title and link but no description. The title's bottom is cleared, the link's
        // top goes under the title and its bottom to the guideline, which sits 16 dp from the end.
        if (z4) {
            if (z3) {
                constraintSet.clear(getDESCRIPTION_ID$componentslib_release(), 4);
                constraintSet.connect(getTEXT_LINK_ID$componentslib_release(), 3, getDESCRIPTION_ID$componentslib_release(), 4);
            } else if (z2) {
                constraintSet.clear(getTITLE_ID$componentslib_release(), 4);
                constraintSet.connect(getTEXT_LINK_ID$componentslib_release(), 3, getTITLE_ID$componentslib_release(), 4);
            } else {
                constraintSet.connect(getTEXT_LINK_ID$componentslib_release(), 3, getTOP_GUIDELINE_ID$componentslib_release(), 4);
            }
            constraintSet.connect(getTEXT_LINK_ID$componentslib_release(), 4, getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
            // The link is tied only on its left, so it keeps its own width instead of stretching.
            constraintSet.connect(getTEXT_LINK_ID$componentslib_release(), 1, 0, 1);
        }
        constraintSet.connect(getDIVIDER_ID$componentslib_release(), 4, 0, 4);
        constraintSet.applyTo(this);
    }

    public final void removeDivider() {
        removeView(this.divider);
    }

    /**
     * The view is added before the empty check, so a call with no texts throws and still leaves an
     * empty description view in place.
     */
    public final void setDescription(String... texts) {
        Context context = getContext();
        SmallBodyTextView smallBodyTextView = new SmallBodyTextView(context);
        smallBodyTextView.setId(getDESCRIPTION_ID$componentslib_release());
        smallBodyTextView.setIsMidContrast(true);
        addView(smallBodyTextView);
        List<String> arrayAsCollection = Arrays.asList(texts);
        if (arrayAsCollection.isEmpty()) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }
        // Texts are joined with a line break, except while the joined text is still blank.
        Iterator<String> it = arrayAsCollection.iterator();
        // Example: ("", "a", "b") gives "a" first, because the empty start is blank, then "a\nb".
        String next = it.next();
        while (it.hasNext()) {
            next = next + (kotlin.text.StringsKt.isBlank(next) ^ true ? "\n" : "") + it.next();
        }
        smallBodyTextView.setText(next);
    }

    public final void setTitle(String text) {
        Context context = getContext();
        Title3TextView title3TextView = new Title3TextView(context);
        title3TextView.setId(getTITLE_ID$componentslib_release());
        addView(title3TextView);
        title3TextView.setText(text);
    }

    /** Adds the section's text link, under the text link id that applyConstraints places last. */
    public static final void addLinkActionText(LastDividerView view, String text, kotlin.jvm.functions.Function1<? super View, kotlin.Unit> listener) {
        // Inflating with the parent but attachToRoot false gives layout params suited to this
        // layout while the view is added by hand below. If the layout's root is not a
        // TextLinkButton, the cast throws.
        TextLinkButton link = (TextLinkButton) LayoutInflater.from(view.getContext()).inflate(R.layout.general_field_action_text, view, false);
        link.setId(view.getTEXT_LINK_ID$componentslib_release());
        view.addView(link);
        link.setText(text);
        // The clicked view is passed to the Kotlin function, and its Unit result is dropped.
        link.setOnClickListener(listener::invoke);
    }
}
