// Stand-in for the Bambora native payment SDK (not rebuilt here): the SDK's own log, which the tree's
// app.payment.card classes write their errors to.
package logging;

import android.util.Log;

public final class Logger {
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void error(String tag, String message, Throwable error) {
        if (enabled) {
            Log.e(tag, message, error);
        }
    }
}
