/*
 * Forwards a click to MakeClaimPresenter together with a Contacts value captured at construction,
 * choosing the handler by the stored id. It parallels the single Contact listener but carries the
 * Contacts type.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts;

public final class MakeClaimPresenterContactsClickListener implements View.OnClickListener {
    public final int classId;
    public final MakeClaimPresenter presenter;
    public final Contacts contacts;

    public MakeClaimPresenterContactsClickListener(MakeClaimPresenter makeClaimPresenter, Contacts contacts, int i) {
        this.classId = i;
        this.presenter = makeClaimPresenter;
        this.contacts = contacts;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Contacts contacts = this.contacts;
        MakeClaimPresenter makeClaimPresenter = this.presenter;
        // Id 0 calls onContactsClick, and all other ids, not only 1, call onContactsCallClick.
        // Nothing here is null-checked, so a null presenter or contacts value reaches the handler
        // as is.
        switch (i) {
            case 0:
                MakeClaimPresenter.onContactsClick(makeClaimPresenter, contacts, view);
                break;
            default:
                MakeClaimPresenter.onContactsCallClick(makeClaimPresenter, contacts, view);
                break;
        }
    }
}
