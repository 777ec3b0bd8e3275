/*
 * Binds one Action to a view click. The listener carries the MakeClaimPresenter and the Action
 * captured at construction, and on a click it passes both, with the view, to the presenter handler
 * picked by the id.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.action.Action;

public final class MakeClaimPresenterActionClickListener implements View.OnClickListener {
    public final int classId;
    public final MakeClaimPresenter presenter;
    public final Action action;

    public MakeClaimPresenterActionClickListener(MakeClaimPresenter makeClaimPresenter, Action action, int i) {
        this.classId = i;
        this.presenter = makeClaimPresenter;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Action action = this.action;
        MakeClaimPresenter makeClaimPresenter = this.presenter;
        // Id 0 runs onActionClick and id 1 onLinkActionClick, and any other id goes to
        // handleContactAction. The Action is final, so each Action shown needs its own listener.
        switch (i) {
            case 0:
                MakeClaimPresenter.onActionClick(makeClaimPresenter, action, view);
                break;
            case 1:
                MakeClaimPresenter.onLinkActionClick(makeClaimPresenter, action, view);
                break;
            default:
                MakeClaimPresenter.handleContactAction(makeClaimPresenter, action, view);
                break;
        }
    }
}
