/*
 * Holds process-wide state for tracking activity sessions. This includes a single-thread
 * scheduler, a lock, counters, the current SessionInfo and a pending timeout task, all static so
 * every caller shares one copy. initialize runs its body at most once per process: it starts a
 * feature check, stores the application id and registers lifecycle callbacks. Other classes such
 * as ActivityResumeTask read and replace currentSession directly.
 */
package app.analytics;

import android.app.Application;

import app.util.LifecycleCallbacks;

import sdk.SdkTask;

import settings.Feature;
import settings.FeatureCheckCallback;
import settings.FeatureChecker;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker {

  public static final String logTag;
  public static final ScheduledExecutorService scheduler;
  public static final Object lock;
  public static final AtomicInteger activeActivityCount;
  public static final AtomicBoolean initialized;

  public static WeakReference currentActivity;
  public static volatile SessionInfo currentSession;
  public static volatile ScheduledFuture timeoutFuture;
  public static String applicationId;
  public static int numOpenActivities;
  public static long lastResumeTime;

  static {
    String canonicalName = ActivityLifecycleTracker.class.getCanonicalName();
    // Falls back to a fixed tag string when getCanonicalName returns null, so logTag is never
    // null.
    logTag = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
    // A single thread means tasks submitted here never run concurrently with each other.
    scheduler = Executors.newSingleThreadScheduledExecutor();
    lock = new Object();
    activeActivityCount = new AtomicInteger(0);
    initialized = new AtomicBoolean(false);
  }

  public static void cancelTimeoutTask() {
    // Holding lock makes the check, cancel and clear one step with respect to any other code that
    // synchronizes on the same object.
    synchronized (lock) {
      if (timeoutFuture != null) {
        Future future = timeoutFuture;
        if (future != null) {
          // cancel(false) does not interrupt a timeout task that has already started; only a task
          // still waiting is stopped.
          future.cancel(false);
        }
      }

      timeoutFuture = null;
    }
  }

  public static final UUID getCurrentSessionId() {
    SessionInfo sessionInfo = currentSession;
    SessionInfo current = currentSession;
    // Returns null while no session exists. The id is taken from the local copy, so a session
    // cleared concurrently cannot cause a NullPointerException here.
    return sessionInfo != null && current != null
        ? current.sessionId
        : null;
  }

  public static final void initialize(Application application, String applicationId) {
    // compareAndSet turns every later call, even from another thread, into a no-op, so the first
    // applicationId passed is the one kept.
    if (initialized.compareAndSet(false, true)) {
      SdkTask callback = new SdkTask(7);
      FeatureChecker.check(new FeatureCheckCallback(callback, Feature.CodelessEvents));

      ActivityLifecycleTracker.applicationId = applicationId;
      application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(1));
    }
  }
}
