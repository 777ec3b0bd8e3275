/*
 * Static helpers that each make one newer platform call or cast. They create a deletion request
 * builder, set a background start mode on ActivityOptions, build a grapheme cluster segment finder
 * and override an activity's transition animations.
 */
package app.text.edit;

import android.adservices.measurement.DeletionRequest;
import android.app.ActivityOptions;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

import nz.co.state.R;

/**
 * Thin wrappers around newer platform APIs.
 */
public abstract class ApiCompat
{
    public static void warmDeletionRequestBuilder() {
        // The builder is created and dropped; nothing is returned.
        new DeletionRequest.Builder();
    }

    public static void noOpStub() {
        /* intentionally empty */
    }

    public static void noOp() {
        /* intentionally empty */
    }

    public static void emptyStub() {
        /* intentionally empty */
    }

    public static ActivityOptions setBackgroundStartMode(ActivityOptions options) {
        // Returns the same ActivityOptions, now allowing background activity starts for its
        // pending intent.
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static GraphemeClusterSegmentFinder createClusterSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder asSegmentFinder(Object finder) {
        // Throws ClassCastException if the object is not a SegmentFinder.
        return (SegmentFinder) finder;
    }

    public static void overrideActivityTransition(androidx.fragment.app.FragmentActivity activity) {
        // Sets the two library slide animations on the activity for its transition.
        activity.overrideActivityTransition(0,
                R.anim.lib_slide_in_left,
                R.anim.lib_slide_out_right);
    }
}
