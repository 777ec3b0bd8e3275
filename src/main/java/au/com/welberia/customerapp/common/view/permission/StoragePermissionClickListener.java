/*
 * Turns a View click into a call on one of two static handlers of
 * AppStoragePermissionMessageActivity, passing along the stored activity and the clicked view.
 */
package au.com.welberia.customerapp.common.view.permission;

import android.view.View;

/** Button click listener for the storage permission screen; {@code $id} selects the handler. */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final int $id;
    public final AppStoragePermissionMessageActivity activity;

    public StoragePermissionClickListener(AppStoragePermissionMessageActivity appStoragePermissionMessageActivity, int n) {
        this.$id = n;
        this.activity = appStoragePermissionMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 picks the lambda$2 handler; any other value, negatives included, picks the
        // lambda$3 handler.
        switch (this.$id) {
            case 0: {
                AppStoragePermissionMessageActivity.setOnClickListeners$lambda$2(this.activity, view);
                return;
            }
        }
        AppStoragePermissionMessageActivity.setOnClickListeners$lambda$3(this.activity, view);
    }
}
