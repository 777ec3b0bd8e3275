package stubserver;

import android.content.Context;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Where the app asks Play for its review manager (GooglePlayReviewFlowRequester: {@code ReviewManagerFactory.create}),
 * a run gets the review library's own FakeReviewManager (its flow completes without showing anything), as on a
 * device whose Play Store takes the request. A test takes it with
 * {@code @Config(shadows = FakeReviewManagerOfTheRun.class, instrumentedPackages = "com.google.android.play.core.review")}.
 */
@Implements(ReviewManagerFactory.class)
public class FakeReviewManagerOfTheRun {
    @Implementation
    protected static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
