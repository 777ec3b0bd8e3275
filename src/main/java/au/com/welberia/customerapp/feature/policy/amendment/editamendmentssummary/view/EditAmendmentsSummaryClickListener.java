/*
 * Forwards a click to one of two EditAmendmentsSummaryFragment handlers, passing the fragment and
 * the clicked view. Id 0 calls onViewCreatedClick10 and any other id calls onViewCreatedClick2.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view;

import android.view.View;

public final class EditAmendmentsSummaryClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out, so 1 or any other value selects the second handler.
     */
    public final int id;
    public final EditAmendmentsSummaryFragment fragment;

    public EditAmendmentsSummaryClickListener(EditAmendmentsSummaryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.id) {
            case 0:
                EditAmendmentsSummaryFragment.onViewCreatedClick10(this.fragment, v);
                return;
            default:
                EditAmendmentsSummaryFragment.onViewCreatedClick2(this.fragment, v);
                return;
        }
    }
}
