package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observer registered on four make-claim streams; each registration must use the id whose cast
 * matches the stream.
 */
public final class MakeClaimFragmentObserver implements Observer {
    public final int classId;
    public final MakeClaimFragment fragment;

    public MakeClaimFragmentObserver(MakeClaimFragment makeClaimFragment, int i) {
        this.classId = i;
        this.fragment = makeClaimFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.classId;
        MakeClaimFragment makeClaimFragment = this.fragment;
        // Ids 0 to 2 all take a Unit event, so mixing them up triggers the wrong action silently.
        // Every other id expects a List of policies.
        switch (i) {
            case 0:
                MakeClaimFragment.onLoadClaimPolicyScreen(makeClaimFragment, (Unit) obj);
                return;
            case 1:
                MakeClaimFragment.onFinishActivity(makeClaimFragment, (Unit) obj);
                return;
            case 2:
                MakeClaimFragment.onContinueSwipeRefreshed(makeClaimFragment, (Unit) obj);
                return;
            default:
                MakeClaimFragment.onPoliciesLoaded(makeClaimFragment, (List) obj);
                return;
        }
    }
}
