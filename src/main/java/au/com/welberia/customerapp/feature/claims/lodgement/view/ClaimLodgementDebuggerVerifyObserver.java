package au.com.welberia.customerapp.feature.claims.lodgement.view;

import kotlin.Unit;

import androidx.lifecycle.Observer;

/**
 * LiveData observer shared by two streams of the fragment; classId fixes which stream it was
 * registered on.
 */
public final class ClaimLodgementDebuggerVerifyObserver implements Observer {
    public final int classId;
    public final ClaimLodgementDebuggerVerifyFragment fragment;

    public ClaimLodgementDebuggerVerifyObserver(ClaimLodgementDebuggerVerifyFragment claimLodgementDebuggerVerifyFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementDebuggerVerifyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.classId;
        ClaimLodgementDebuggerVerifyFragment claimLodgementDebuggerVerifyFragment = this.fragment;
        // The cast in each branch must match the stream's value type: id 0 expects a
        // ClaimLodgementDebuggerVerifyViewerState, anything else a Unit, and a mismatch throws
        // ClassCastException on delivery.
        switch (i) {
            case 0:
                ClaimLodgementDebuggerVerifyFragment.onViewerStateChanged(claimLodgementDebuggerVerifyFragment, (ClaimLodgementDebuggerVerifyViewerState) obj);
                break;
            default:
                ClaimLodgementDebuggerVerifyFragment.onEvent(claimLodgementDebuggerVerifyFragment, (Unit) obj);
                break;
        }
    }
}
