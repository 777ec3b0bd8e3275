/*
 * Saved view state carrying one string. It is written after the base state and read back in the
 * same order by the parcel constructor.
 */
package app.ui.forms;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.state.SavedStateCreator;

public final class TextSavedState extends View.BaseSavedState {

    /**
     * Builds instances through the parcel constructor, ignoring the class loader.
     */
    public static final Parcelable.Creator<TextSavedState> CREATOR = new SavedStateCreator<>((parcel, loader) -> new TextSavedState(parcel), TextSavedState[]::new);

    public String text;

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, i);
        // A null text is written as null and read back as null.
        out.writeString(text);
    }

    /**
     * Restores the base state and the text that writeToParcel wrote after it.
     */
    public TextSavedState(Parcel parcel) {
        super(parcel);
        text = parcel.readString();
    }

    /**
     * text stays null until the caller assigns it.
     */
    public TextSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
