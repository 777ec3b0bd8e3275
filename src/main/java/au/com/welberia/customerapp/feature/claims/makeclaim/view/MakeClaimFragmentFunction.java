/*
 * Wraps six MakeClaimFragment callbacks behind one Function1, selecting the static handler by the
 * stored id and returning that handler's result. The argument is cast per id to a Resource, an
 * Action, a Link or a ClaimPolicy.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy;
import au.com.welberia.customerapp.core.datamodels.links.Link;
import au.com.welberia.customerapp.service.api.Resource;

import kotlin.jvm.functions.Function1;

public final class MakeClaimFragmentFunction implements Function1 {
    public final int classId;
    public final MakeClaimFragment fragment;

    public MakeClaimFragmentFunction(MakeClaimFragment makeClaimFragment, int i) {
        this.classId = i;
        this.fragment = makeClaimFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        MakeClaimFragment makeClaimFragment = this.fragment;
        switch (i) {
            case 0:
                return MakeClaimFragment.onResourceChanged(makeClaimFragment, (Resource) obj);
            case 1:
                return MakeClaimFragment.onHandleAction(makeClaimFragment, (Action) obj);
            case 2:
                return MakeClaimFragment.onOpenWebView(makeClaimFragment, (Link) obj);
            case 3:
                // Ids 3, 4 and the default all take a ClaimPolicy, so swapping them casts fine and
                // silently calls a different handler. Any id from 5 upward or below 0 reaches
                // onTrackMakeClaim.
                return MakeClaimFragment.onLodgeClaim(makeClaimFragment, (ClaimPolicy) obj);
            case 4:
                return MakeClaimFragment.onMakeClaimLocally(makeClaimFragment, (ClaimPolicy) obj);
            default:
                return MakeClaimFragment.onTrackMakeClaim(makeClaimFragment, (ClaimPolicy) obj);
        }
    }
}
