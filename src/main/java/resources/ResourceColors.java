/*
 * Looks up the R.color.bn_purple color through the activity's Resources with the single-argument
 * getColor.
 */
package resources;

import android.app.Activity;

import com.bambora.nativepayment.R;

public final class ResourceColors {
    public static int getBrandColor(Activity activity, String str) {
        return activity.getResources().getColor(R.color.bn_purple);
    }
}
