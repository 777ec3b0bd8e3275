/*
 * Puts two UpdateActivity click callbacks behind one View.OnClickListener. classId 0 runs the
 * update-button handler, and any other value runs the text-link handler.
 */
package au.com.welberia.customerapp.feature.update;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    // selects which lambda body onClick() runs
    public final int classId;
    public final UpdateActivity activity;

    public UpdateClickListener(UpdateActivity updateActivity, int n) {
        this.classId = n;
        this.activity = updateActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.classId;
        UpdateActivity updateActivity = this.activity;
        switch (n) {
            default: {
                UpdateActivity.setUpTextLink$lambda$1(updateActivity, view);
                return;
            }
            // Empty case 0 leaves the switch, so only classId 0 reaches the update-button call
            // below.
            case 0: 
        }
        UpdateActivity.updateButton$lambda$0(updateActivity, view);
    }
}
