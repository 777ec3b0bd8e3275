/*
 * Saved view state carrying a set of strings. writeToParcel writes the base state and then the set
 * as a string array, and the parcel constructor reads them back in that order into an
 * insertion-ordered set.
 */
package app.ui.forms;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ui.state.SavedStateCreator;

public final class MultiValueSavedState extends View.BaseSavedState {

    /**
     * Builds each instance through the parcel constructor; the class loader argument is ignored.
     */
    public static final Parcelable.Creator<MultiValueSavedState> CREATOR = new SavedStateCreator<>((parcel, loader) -> new MultiValueSavedState(parcel), MultiValueSavedState[]::new);

    public Set<String> values;

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, i);
        out.writeStringArray(values.toArray(new String[0]));
    }

    /**
     * Restores the base state and the values that writeToParcel wrote after it.
     */
    public MultiValueSavedState(Parcel parcel) {
        super(parcel);
        values = new java.util.LinkedHashSet<>(java.util.Arrays.asList(parcel.createStringArray()));
    }

    /**
     * Leaves values unset; the caller assigns it before the state is written.
     */
    public MultiValueSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
