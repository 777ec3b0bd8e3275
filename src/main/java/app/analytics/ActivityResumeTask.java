/*
 * Updates the shared session when an activity resumes at the given timestamp. With no current
 * session it creates one and logs a session start. With a previous event time it measures the gap
 * since that event, then either ends the old session and starts a new one, or counts an
 * interruption. In every path it then stamps the session with this timestamp and saves it.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import sdk.SdkSettings;

import settings.AppSettings;
import settings.SettingsManager;

public final class ActivityResumeTask implements Runnable {
  public final long timestamp;
  public final String activityName;
  public final Context appContext;

  public ActivityResumeTask(long timestamp, Context context, String activityName) {
    this.timestamp = timestamp;
    this.activityName = activityName;
    this.appContext = context;
  }

  @Override
  public final void run() {
    long timestamp = this.timestamp;
    String activityName = this.activityName;
    Context appContext = this.appContext;
    Intrinsics.checkNotNullParameter(activityName, "$activityName");
    SessionInfo sessionInfo = ActivityLifecycleTracker.currentSession;
    // Captured before the session may be replaced below; it is null for a brand-new session, so
    // the gap checks never run for it.
    Long lastEventTime = sessionInfo == null ? null : sessionInfo.lastEventTime;
    if (ActivityLifecycleTracker.currentSession == null) {
      ActivityLifecycleTracker.currentSession =
          new SessionInfo(timestamp, null);
      String applicationId = ActivityLifecycleTracker.applicationId;
      Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
      SessionEventLogger.logSessionStart(activityName, applicationId, appContext);

    } else if (lastEventTime != null) {
      // Gap in the timestamps' own unit; it is compared with seconds times 1000 below, so
      // timestamps are treated as milliseconds.
      long elapsed = timestamp - lastEventTime.longValue();
      String logTag = ActivityLifecycleTracker.logTag;
      SettingsManager settingsManager = SettingsManager.INSTANCE;
      AppSettings appSettings = SettingsManager.getSettings(SdkSettings.getApplicationId());
      // Session timeout in seconds, 60 when no settings are available.
      long sessionTimeout = appSettings == null ? 60 : appSettings.sessionTimeoutSeconds;
      // Example: with the 60-second default, a gap of 61000 ends the session and starts a new one.
      // A gap of 5000 only adds one interruption, and a gap of 1000 or less changes neither.
      if (elapsed > sessionTimeout * 1000) {
        // The end is logged before currentSession is replaced, so the end event carries the old
        // session's data.
        SessionEventLogger.logSessionEnd(
            activityName, ActivityLifecycleTracker.currentSession, ActivityLifecycleTracker.applicationId);
        String applicationId = ActivityLifecycleTracker.applicationId;
          Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        SessionEventLogger.logSessionStart(activityName, applicationId, appContext);
        ActivityLifecycleTracker.currentSession =
            new SessionInfo(timestamp, null);

      } else if (elapsed > 1000) {
        SessionInfo activeSession = ActivityLifecycleTracker.currentSession;
        if (activeSession != null) {
          activeSession.interruptionCount++;
        }
      }
    }

    SessionInfo updatedSession = ActivityLifecycleTracker.currentSession;
    if (updatedSession != null) {
      // Runs after any replacement, so a fresh session's lastEventTime equals its start timestamp.
      updatedSession.lastEventTime = Long.valueOf(timestamp);
    }

    SessionInfo savedSession = ActivityLifecycleTracker.currentSession;
    if (savedSession != null) {
      savedSession.save();
    }
  }
}
