package viewpager.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.ui2.CreatorFactory;

public final class PagerSavedState extends View.BaseSavedState {
    /**
     * writeToParcel writes the current page, then the scroll state, then the list's nested state.
     * Any reader must use that same order.
     */
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new CreatorFactory(6);
    public int currentPage;
    public int scrollState;
    public Parcelable recyclerState;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.currentPage);
        parcel.writeInt(this.scrollState);
        parcel.writeParcelable(this.recyclerState, flags);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
