/*
 * Calls MakeClaimPresenter with a single Contact captured at construction whenever the view is
 * clicked. It chooses between two static handlers by id and adds the clicked view as the last
 * argument.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact;

public final class MakeClaimPresenterContactClickListener implements View.OnClickListener {
    public final int classId;
    public final MakeClaimPresenter presenter;
    public final Contact contact;

    public MakeClaimPresenterContactClickListener(MakeClaimPresenter makeClaimPresenter, Contact contact, int i) {
        this.classId = i;
        this.presenter = makeClaimPresenter;
        this.contact = contact;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Contact contact = this.contact;
        MakeClaimPresenter makeClaimPresenter = this.presenter;
        // Id 0 calls onContactClick, and every other id calls onContactCallClick. The presenter
        // and contact are final fields, so both stay fixed for the listener's life.
        switch (i) {
            case 0:
                MakeClaimPresenter.onContactClick(makeClaimPresenter, contact, view);
                break;
            default:
                MakeClaimPresenter.onContactCallClick(makeClaimPresenter, contact, view);
                break;
        }
    }
}
