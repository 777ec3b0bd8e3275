/*
 * Carries a view's parent saved state through a Parcel, with EMPTY_STATE marking the case of none.
 * The object constructor stores EMPTY_STATE as null and writeToParcel writes that null. The parcel
 * constructor turns a read null back into EMPTY_STATE.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewSavedState implements Parcelable {
    public final Parcelable superState;
    public ViewSavedState(Parcelable superState) {
        // A missing parent state must be passed as EMPTY_STATE rather than null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public ViewSavedState(Parcel in, ClassLoader classLoader) {
        Parcelable superState = in.readParcelable(classLoader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Throws IllegalStateException when a non-null parent state is read, and otherwise always
     * returns EMPTY_STATE.
     */
    public static final Creator<ViewSavedState> CREATOR = new SavedStateCreator<>((in, loader) -> {
        // Only the empty state is ever written through this class itself.
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ViewSavedState.EMPTY_STATE;
    }, ViewSavedState[]::new);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }

    public ViewSavedState() {
        this.superState = null;
    }

    // Placeholder used when there is no super state to restore
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

}
