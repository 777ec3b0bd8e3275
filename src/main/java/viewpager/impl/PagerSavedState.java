/*
 * Parcels the pager's current page, scroll state and nested list state alongside the base view
 * state.
 */
package viewpager.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import ui.state.SavedStateCreator;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator<>(PagerSavedState::new, PagerSavedState[]::new);
    public int currentPage;
    public int scrollState;
    public Parcelable recyclerState;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Fields are written in the same order the Parcel constructor reads them back; changing
        // one order without the other corrupts the restored state.
        parcel.writeInt(this.currentPage);
        parcel.writeInt(this.scrollState);
        parcel.writeParcelable(this.recyclerState, flags);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.currentPage = parcel.readInt();
        this.scrollState = parcel.readInt();
        this.recyclerState = parcel.readParcelable(classLoader);
    }

    /**
     * Used when saving. The caller sets the three fields after construction; until then they
     * default to 0 and null.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
