/*
 * Routes a click on the contact-details edit form to one of two static handlers on the owning
 * fragment, passing the clicked view along. The handler is picked by the case number fixed at
 * construction, so one class serves both buttons.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view;

import android.view.View;

public final class ContactDetailsEditFormClickListener implements View.OnClickListener {
    public final int caseId;
    public final ContactDetailsEditFormFragment fragment;

    public ContactDetailsEditFormClickListener(ContactDetailsEditFormFragment contactDetailsEditFormFragment, int i) {
        this.caseId = i;
        this.fragment = contactDetailsEditFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ContactDetailsEditFormFragment contactDetailsEditFormFragment = this.fragment;
        // Case 0 runs the update handler, and every other value, such as 1, 7 or -1, runs cancel,
        // so a mistyped number cancels the edit instead of failing.
        switch (i) {
            case 0:
                ContactDetailsEditFormFragment.handleUpdateClick(contactDetailsEditFormFragment, view);
                return;
            default:
                ContactDetailsEditFormFragment.handleCancelClick(contactDetailsEditFormFragment, view);
                return;
        }
    }
}
