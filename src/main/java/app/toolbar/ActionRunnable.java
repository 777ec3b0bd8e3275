/*
 * Dispatches many small deferred tasks from one Runnable type. The action index given at
 * construction picks a branch in run(), and payload is cast to the type that branch expects, so an
 * action paired with the wrong payload fails with ClassCastException. Most branches do a single
 * piece of work and return. Case 6 reposts itself every animation frame until scrolling stops, and
 * case 11 blocks on a reference queue until its thread is interrupted. ToolbarActionBar keeps one
 * instance with action 0 and posts it to rebuild its menu.
 */
package app.toolbar;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import binding.DataBindingBase;
import binding.ListenerReference;
import common.ServiceHolder;
import drag.DragController;
import drawable.AnimatedStateDrawable;
import engine.ReferenceCleaner;
import engine.TrackedReference;
import fingerprint.FingerprintDialog;
import measurement.BackgroundEvent;
import measurement.MeasurementFlags;
import app.service.MeasurementGuard;
import app.service.MeasurementLogger;
import measurement.MeasurementService;
import app.service.ParamValidator;
import measurement.TriggerStore;
import measurement.TriggerTask;
import menu.MenuModel;
import menu.MenuUpdater;
import platform.HostView;
import power.TimedWakeLock;
import scroll.AutoScroller;
import scroll.ScrollRamp;
import sheet.StateSettler;
import tasks.CancelListener;
import tasks.CancelNotifier;
import tasks.TaskResult;
import views.ViewSupport;
import widget.StatefulView;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.WeakHashMap;

// Runs one of several posted actions on the payload, selected by the action index.
public final class ActionRunnable implements Runnable {

    /**
     * Set at construction and never changed, so each instance always runs the same branch of
     * run(); indexes without a case run the default branch.
     */
    public final int action;
    /**
     * The chosen branch casts this to its own type, so action and payload must be paired correctly
     * or run() throws ClassCastException.
     */
    public final Object payload;

    public ActionRunnable(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: { // rebuilds the action bar menu
                final ToolbarActionBar bar = (ToolbarActionBar) payload;
                Window.Callback cb = bar.windowCallback;
                Menu menu = bar.ensureMenu();
                MenuModel mb = menu instanceof MenuModel ? (MenuModel) menu : null;
                if (mb != null) {
                    // Change handling is suspended so that clearing and refilling the menu counts
                    // as one update rather than one per item.
                    mb.suspendChanges();
                }
                // The finally block resumes changes even if a window callback throws, so the menu
                // is never left suspended.
                try {
                    menu.clear();
                    // Because of short-circuiting, onPreparePanel runs only when onCreatePanelMenu
                    // returned true. If either returns false, the menu is cleared again so no
                    // half-built menu remains.
                    if (!cb.onCreatePanelMenu(0, menu)
                            || !cb.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (mb != null) {
                        mb.resumeChanges();
                    }
                }
                return;
            }
            case 1: {
                AnimatedStateDrawable d = (AnimatedStateDrawable) payload;
                // Starting the drawable does not redraw it by itself; invalidateSelf asks its host
                // to draw the running state.
                d.setRunning(true);
                d.invalidateSelf();
                return;
            }
            case 2: {
                StatefulView a = (StatefulView) payload;
                // The handle is cleared before the state is recomputed, so pendingRefresh no
                // longer points at a refresh that has already run.
                a.pendingRefresh = null;
                a.drawableStateChanged();
                return;
            }
            case 3: {
                ((Toolbar) payload).v();
                return;
            }
            case 4: {
                FingerprintDialog x = (FingerprintDialog) payload;
                Context context = x.getContext();
                // A dialog without a context cannot read its string resources, so the reset is
                // skipped and a warning is logged.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    x.model.setDialogState(1);
                    x.model.setHelpText(context.getString(R.string.fingerprint_dialog_touch_sensor));
                }
                return;
            }
            case 5: {
                HostView b = (HostView) payload;
                // Removing this runnable first drops any other queued copy, so each run resends at
                // most once even if it was posted several times.
                b.removeCallbacks(this);
                MotionEvent h = b.lastMotionEvent;
                if (h != null) {
                    boolean stylus = h.getToolType(0) == 3;
                    int action = h.getActionMasked();
                    // With tool type 3 on the first pointer, actions 10 and 1 are not resent; with
                    // any other tool type only action 1 is skipped. For example, action 7 from
                    // tool type 3 gives true.
                    boolean noBatch = stylus
                            ? action != 10 && action != 1
                            : action != 1;
                    if (noBatch) {
                        // Actions 7 and 9 are resent with the value 7 and every other action with
                        // 2, so the action 7 from the example above is resent with 7.
                        int batch = (action != 7 && action != 9) ? 2 : 7;
                        // The event is resent with the event time stored on the view, not the
                        // current time.
                        b.resendMotionEvent(h, batch, b.lastEventTime, false);
                    }
                }
                return;
            }
            case 6: { // one step of auto-scrolling
                AutoScroller s = (AutoScroller) payload;
                // When animating is false this step does nothing and does not repost, which ends
                // the scroll loop.
                if (s.animating) {
                    // A pending reset restarts the ramp at the current time. A stopTime of -1
                    // marks it as not stopping, and setting lastTime equal to startTime makes the
                    // first delta close to zero.
                    if (s.needsReset) {
                        s.needsReset = false;
                        ScrollRamp fl = s.ramp;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        fl.startTime = now;
                        fl.stopTime = -1L;
                        fl.lastTime = now;
                        fl.stopValue = 0.5f;
                    }
                    ScrollRamp fl = s.ramp;
                    long endTime = fl.stopTime;
                    // Steps continue while the ramp has no stop time, or until rampDownDuration ms
                    // after it, and only while canScroll() allows. For example, stopTime 1000 with
                    // rampDownDuration 500 keeps steps running up to time 1500.
                    if ((endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= endTime + fl.rampDownDuration)
                            && s.canScroll()) {
                        // Before the first step, the target receives one synthetic event with
                        // action 3 at the current uptime; clearing the flag keeps this to a single
                        // event.
                        if (s.needsCancel) {
                            s.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent opt = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            s.target.onTouchEvent(opt);
                            // The obtained event is recycled once it has been delivered, returning
                            // it to the MotionEvent pool.
                            opt.recycle();
                        }
                        long start = fl.lastTime;
                        // A lastTime of 0 means the ramp was never started, so there is no base
                        // time to measure the delta from.
                        if (start == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long cur = AnimationUtils.currentAnimationTimeMillis();
                        float t = fl.getValueAt(cur);
                        // This gives v = 4t - 4t², which is 0 at t = 0 and t = 1 and peaks at 1
                        // when t = 0.5. For example, t = 0.25 gives 0.75.
                        float v = t * 4.0f + -4.0f * t * t;
                        long delta = cur - fl.lastTime;
                        fl.lastTime = cur;
                        // Pixels scale with elapsed time. A delta of 16 ms, v of 0.75 and velocity
                        // of 2 give (int) 24.0 = 24 pixels; the cast truncates toward zero.
                        int pix = (int) (delta * v * fl.velocity);
                        s.list.scrollListBy(pix);
                        WeakHashMap weakHashMap = ViewSupport.weakMap;
                        // Reposting for the next animation frame makes each run one step of the
                        // scroll loop.
                        s.target.postOnAnimation(this);
                    } else {
                        // Once the ramp-down window has passed or the list cannot scroll,
                        // animating is cleared and no further frame is posted.
                        s.animating = false;
                    }
                }
                return;
            }
            case 7: {
                ((DragController) payload).setDragState(0);
                return;
            }
            case 8: {
                synchronized (this) {
                    ((DataBindingBase) payload).rebindPending = false;
                }
                Reference ref;
                // Drains, without blocking, every reference already queued. Each ListenerReference
                // is unregistered; references of other types are just dropped.
                while ((ref = (Reference) DataBindingBase.referenceQueue.poll()) != null) {
                    if (ref instanceof ListenerReference) {
                        ((ListenerReference) ref).unregister();
                    }
                }
                // A detached root is not rebound now. The attach listener is removed before it is
                // added, so repeated runs never register it twice.
                if (!((DataBindingBase) payload).root.isAttachedToWindow()) {
                    ((DataBindingBase) payload).root.removeOnAttachStateChangeListener(DataBindingBase.attachListener);
                    ((DataBindingBase) payload).root.addOnAttachStateChangeListener(DataBindingBase.attachListener);
                } else {
                    ((DataBindingBase) payload).rebind();
                }
                return;
            }
            case 9: {
                com.google.android.libraries.places.internal.a_2.E(payload);
                SystemClock.uptimeMillis();
                throw null;
            }
            case 10: {
                com.bumptech.glide.o_2 req = (com.bumptech.glide.o_2) payload;
                req.N.e(req);
                return;
            }
            case 11: {
                // Runs for as long as its thread lives: remove() blocks until a tracked reference
                // is queued, and each reference is then passed to cleanup.
                final ReferenceCleaner queue = (ReferenceCleaner) payload;
                while (true) {
                    try {
                        queue.cleanup((TrackedReference) queue.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored before returning so the thread's owner
                        // can still see the interruption. Apart from an exception thrown by
                        // cleanup, this return is the loop's only exit.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 13: {
                IOException e = new IOException("TIMEOUT");
                TaskResult tcs = (TaskResult) payload;
                // The warning is logged only when trySetException reports true, that is, when this
                // timeout is what completed the result.
                if (tcs.trySetException(e)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 14: {
                BackgroundEvent a = (BackgroundEvent) payload;
                ServiceHolder call = a.holder;
                ((MeasurementService) call.target).verifyState();
                ((MeasurementService) call.target).logger().info.log("Application going to the background");
                ((MeasurementService) call.target).storage().appBackgrounded.set(true);
                // The backgrounded state is recorded twice, each after verifyState: in storage
                // through appBackgrounded, and on the service itself.
                MeasurementService s = (MeasurementService) call.target;
                s.verifyState();
                s.backgrounded = true;
                // When the configuration is disabled, nothing is flushed or cancelled; only the
                // two log calls run.
                if (!((MeasurementService) call.target).config().isDisabled()) {
                    MeasurementService s2 = (MeasurementService) call.target;
                    // This flag sets the order. When it is set, pending events are flushed before
                    // the timer task is cancelled; otherwise the task is cancelled first. Both
                    // paths pass the event's own time to flushEvents.
                    boolean flushFirst = s2.config().isFlagEnabled(null, MeasurementFlags.FLUSH_BEFORE_CANCEL);
                    long eventTime = a.eventTime;
                    if (flushFirst) {
                        s2.flushEvents(false, false, eventTime);
                        ((MeasurementService) call.target).timer.task.cancel();
                    } else {
                        ((MeasurementService) call.target).timer.task.cancel();
                        ((MeasurementService) call.target).flushEvents(false, false, eventTime);
                    }
                }
                ((MeasurementService) call.target).logger().debug.logWith(a.timestampMillis, "Application backgrounded at: timestamp_millis");
                return;
            }
            case 15: {
                MeasurementGuard mg = (MeasurementGuard) payload;
                ParamValidator validator = mg.validator;
                // Each dependency is checked with its require method just before use; the store
                // and the logger are checked only on the branch that uses them.
                MeasurementGuard.requireValidator(validator);
                validator.ensureReady();
                // Only eligibility 1 starts the trigger work; any other value logs a warning and
                // does nothing else.
                if (validator.getTriggerEligibility() == 1) {
                    TriggerStore store = mg.triggerStore;
                    MeasurementGuard.requireTriggerStore(store);
                    // TriggerTask gets a new thread on every run, so this runnable returns without
                    // waiting for it.
                    new Thread(new TriggerTask(store, 3)).start();
                } else {
                    MeasurementLogger logger = mg.logger;
                    MeasurementGuard.requireLogger(logger);
                    logger.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 16: {
                TimedWakeLock wl = (TimedWakeLock) payload;
                // Holding wl.lock keeps other code that synchronizes on it from interleaving with
                // the held check and the releases.
                synchronized (wl.lock) {
                    boolean held = wl.isHeld();
                    if (held) {
                        Log.e("WakeLock", String.valueOf(wl.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // One release can leave the lock still held. In that case count is forced
                        // to 1 before releaseNow is called.
                        wl.release();
                        if (wl.isHeld()) {
                            wl.count = 1;
                            wl.releaseNow();
                        }
                    }
                }
                return;
            }
            case 17: {
                synchronized (((CancelNotifier) payload).lock) {
                    // The listener is read and invoked while the notifier's lock is held; when it
                    // is null, nothing is called.
                    CancelListener onCanceledListener = (CancelListener) ((CancelNotifier) payload).listener;
                    if (onCanceledListener != null) {
                        onCanceledListener.onCanceled();
                    }
                }
                return;
            }
            case 18: {
                StateSettler peek = (StateSettler) payload;
                // Because scheduled is cleared on entry rather than at the end, it is already
                // false while settleTo or behavior.M runs.
                peek.scheduled = false;
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) peek.behavior;
                DragController vd = behavior.M;
                // If the drag controller is still settling, settling continues toward targetState.
                // Otherwise the state is applied directly only when behavior.L is 2; any other
                // value leaves it unchanged.
                if (vd != null && vd.isSettling()) {
                    peek.settleTo(peek.targetState);
                } else if (behavior.L == 2) {
                    behavior.M(peek.targetState);
                }
                return;
            }
            case 19: {
                View view = ((TextInputLayout) payload).N.R_2;
                // performClick runs the view's click handling. jumpDrawablesToCurrentState then
                // ends drawable transitions so the final state shows at once.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            // Action 12 and any index outside the listed cases land here, so their payload must be
            // a MenuUpdater.
            default: {
                ((MenuUpdater) payload).update();
                return;
            }
        }
    }
}
