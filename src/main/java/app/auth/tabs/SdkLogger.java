/*
 * Static logging helpers that write to android.util.Log only while the NavActionFactory instance
 * reports debug mode. debug and error use their string receiver as the tag. debugDefault and
 * verboseDefault log under the fixed tag "CLPSdk" and ignore their SdkLogger argument. The mode is
 * read on every call, so a change to it takes effect on the next message.
 */
package app.auth.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.auth.AuthStateHolder;
import app.service.NavActionFactory;

/** Internal logger for the auth SDK to handle debug, error and verbose messages. */
public final class SdkLogger {

  public static final void debug(final String $this$debug, final String msg) {
    Intrinsics.checkNotNullParameter(msg, "message");
    NavActionFactory companion = AuthStateHolder.Companion;
    if (NavActionFactory.getInstance().isDebugMode) {
      Log.d($this$debug, msg);
    }
  }

  public static final void debugDefault(final SdkLogger $this$debugDefault, final String msg) {
    // Goes through debug(), so the same debug-mode check applies.
    SdkLogger.debug("CLPSdk", msg);
  }

  public static final void error(final String $this$error, final String msg) {
    Intrinsics.checkNotNullParameter(msg, "message");
    NavActionFactory companion = AuthStateHolder.Companion;
    if (NavActionFactory.getInstance().isDebugMode) {
      Log.e($this$error, msg);
    }
  }

  public static final void verboseDefault(final SdkLogger sdkLogger, final String msg) {
    Intrinsics.checkNotNullParameter(msg, "message");
    NavActionFactory companion = AuthStateHolder.Companion;
    if (NavActionFactory.getInstance().isDebugMode) {
      Log.v("CLPSdk", msg);
    }
  }
}
