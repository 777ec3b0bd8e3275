package tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.launchdarkly.sdk.LDValue;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.service.I_2;
import app.service.g1_2;
import app.service.s0_2;
import app.service.u0_2;
import app.service.v_2;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.card.payment.DataEntryActivity;

import j.V_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;

import app.coroutines.C_2;

/**
 * Runnable whose kind selects the job. Kinds 0 and 4 run a continuation and chain to the task it
 * returns. Kinds 1 to 3 deliver completion, failure or success to a ListenerEntry. Kind 5 runs a
 * Callable into a TaskImpl, and kind 6 finishes a trigger registration after a Future. Kind 7
 * serialises and sends an LDValue event, and kind 8 hands a card scan to DataEntryActivity. Kinds
 * 9 and 10 forward to uc.k_2.k, and any other kind drains a dispatcher's queued Runnables. target
 * and task are cast per kind, so a wrong pairing fails with ClassCastException.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public Object task;

    /**
     * Order is kind, target, task.
     */
    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.task = obj2;
    }

    /**
     * Order is task, target, kind; only the parameter order differs from the other constructor.
     */
    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.task = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        // Counts how many Runnables the default kind's drain loop has run.
        int i = 0;
        switch (this.kind) {
            case 0: {
                EmittingCollector emittingCollector = (EmittingCollector) this.target;
                Task taskThen;
                // An ExecutionWrapperException with an Exception cause fails the dependent task
                // with that cause. A cause that is not an Exception, such as an Error, leaves the
                // wrapper itself as the failure.
                try {
                    taskThen = (Task) emittingCollector.continuation.then((Task) this.task);
                } catch (ExecutionWrapperException e) {
                    if (e.getCause() instanceof Exception) {
                        emittingCollector.completionSource.setException((Exception) e.getCause());
                        return;
                    }
                    emittingCollector.completionSource.setException(e);
                    return;
                } catch (Exception e2) {
                    emittingCollector.completionSource.setException(e2);
                    return;
                }
                // A continuation must return a Task; null fails the dependent task with
                // NullPointerException through onFailure.
                if (taskThen == null) {
                    emittingCollector.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The collector listens for all three outcomes on the main-thread executor, so
                    // whichever one arrives is copied into completionSource there.
                    j.t_2 executor = TaskExecutors.mainExecutor;
                    taskThen.addOnSuccessListener(executor, emittingCollector);
                    taskThen.addOnFailureListener(executor, emittingCollector);
                    taskThen.addOnCanceledListener(executor, emittingCollector);
                }
                return;
            }
            case 1: {
                ListenerEntry entry = (ListenerEntry) this.target;
                // The callback runs while holding the delegate's monitor. A null listener is
                // skipped, so nothing is delivered for it.
                synchronized (entry.delegate) {
                    Object listener = entry.listener;
                    if (listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) this.task);
                    }
                }
                return;
            }
            case 2: {
                ListenerEntry entry = (ListenerEntry) this.target;
                synchronized (entry.delegate) {
                    Object listener = entry.listener;
                    if (listener != null) {
                        // The exception is read when the callback runs, not when the task failed.
                        Exception exception = ((Task) this.task).getException();
                        L6.j_2.u(exception);
                        ((OnFailureListener) listener).onFailure(exception);
                    }
                }
                return;
            }
            case 3: {
                ListenerEntry entry = (ListenerEntry) this.target;
                synchronized (entry.delegate) {
                    Object listener = entry.listener;
                    if (listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task) this.task).getResult());
                    }
                }
                return;
            }
            case 4: {
                ListenerEntry entry = (ListenerEntry) this.target;
                Task taskThen;
                // Unlike kind 0, a CancellationException from the continuation cancels the entry
                // instead of failing it.
                try {
                    // for this kind the delegate holds the continuation
                    taskThen = ((SuccessContinuation) entry.delegate).then(((Task) this.task).getResult());
                } catch (ExecutionWrapperException e3) {
                    if (e3.getCause() instanceof Exception) {
                        entry.onFailure((Exception) e3.getCause());
                        return;
                    }
                    entry.onFailure(e3);
                    return;
                } catch (CancellationException unused) {
                    entry.onCanceled();
                    return;
                } catch (Exception e4) {
                    entry.onFailure(e4);
                    return;
                }
                // A null follow-up task fails the entry. Otherwise the entry subscribes to all
                // three outcomes of the follow-up task on the main thread.
                if (taskThen == null) {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    j.t_2 executor = TaskExecutors.mainExecutor;
                    taskThen.addOnSuccessListener(executor, entry);
                    taskThen.addOnFailureListener(executor, entry);
                    taskThen.addOnCanceledListener(executor, entry);
                }
                return;
            }
            // Runs the Callable on the current thread. An Exception becomes the task's failure.
            // Any other Throwable is wrapped in RuntimeException, so an Error completes the task
            // as failed instead of escaping run.
            case 5:
                try {
                    ((TaskImpl) this.task).setResult(((Callable) this.target).call());
                } catch (Exception e5) {
                    ((TaskImpl) this.task).setException(e5);
                } catch (Throwable th) {
                    ((TaskImpl) this.task).setException(new RuntimeException(th));
                }
                return;
            case 6: {
                // When s0_2.i0 throws ExecutionException, its cause goes to the callback's d; any
                // other throwable goes to d unchanged. In both cases the registration steps below
                // are skipped.
                try {
                    s0_2.i0((Future) this.task);
                } catch (ExecutionException e6) {
                    ((m7.l_2) this.target).d(e6.getCause());
                    return;
                } catch (Throwable th2) {
                    ((m7.l_2) this.target).d(th2);
                    return;
                }
                m7.l_2 callback = (m7.l_2) this.target;
                ((u0_2) callback.N).G();
                // When the check against v_2.E0 passes, the trigger's N to M pair goes into the
                // SparseArray from E().R(), which is written back with K. U is then set false and
                // V set to 1 before success is logged. Otherwise only U is reset. Both paths call
                // k0.
                if (((u0_2) callback.N).C().R(null, v_2.E0)) {
                    SparseArray sparseArray = ((u0_2) callback.N).E().R();
                    g1_2 trigger = (g1_2) callback.M;
                    sparseArray.put(trigger.N, trigger.M);
                    ((u0_2) callback.N).E().K(sparseArray);
                    u0_2 service = (u0_2) callback.N;
                    service.U = false;
                    service.V = 1;
                    I_2 logger = service.a();
                    logger.Y.b(((g1_2) callback.M).L, "Successfully registered trigger URI");
                    ((u0_2) callback.N).k0();
                    return;
                }
                u0_2 service = (u0_2) callback.N;
                service.U = false;
                service.k0();
                I_2 logger = ((u0_2) callback.N).a();
                logger.Y.b(((g1_2) callback.M).L, "registerTriggerAsync ran. uri");
                return;
            }
            case 7: {
                sa.d_2 eventProcessor = (sa.d_2) this.target;
                try {
                    // The event is written as UTF-8 into a 2000-byte initial buffer. The
                    // BufferedWriter must be flushed before toByteArray, or buffered characters
                    // would be missing from the payload.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(2000);
                    Writer bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, Charset.forName("UTF-8")), 2000);
                    com.google.gson.j_2 gson = sa.i_2.Y;
                    // The LDValue comes from the task's M field; a null value takes the branch
                    // that writes com.google.gson.q_2.L instead.
                    LDValue value = (LDValue) ((V_2) this.task).M;
                    if (!(gson instanceof com.google.gson.j_2)) {
                        if (value != null) {
                            GsonInstrumentation.toJson(gson, value, value.getClass(), bufferedWriter);
                        } else {
                            GsonInstrumentation.toJson(gson, com.google.gson.q_2.L, bufferedWriter);
                        }
                    } else {
                        GsonInstrumentation.toJson(gson, value, bufferedWriter);
                    }
                    bufferedWriter.flush();
                    sa.r_2 sender = eventProcessor.a.d;
                    byte[] payload = byteArrayOutputStream.toByteArray();
                    URI uri = eventProcessor.a.f;
                    // The payload goes to the configured URI with arguments true and 1. A returned
                    // Date stores its epoch millis in h, result.M sets i, and the task's L flag
                    // sets j_3.
                    B6.a_2 result = ((sa.j_2) sender).a(true, payload, 1, uri);
                    Date date = (Date) result.N;
                    if (date != null) {
                        eventProcessor.h.set(date.getTime());
                    }
                    if (result.M) {
                        eventProcessor.i.set(true);
                    }
                    if (((V_2) this.task).L) {
                        eventProcessor.j_3.set(true);
                    }
                } catch (Exception e7) {
                    // Any failure is logged through m twice, once as a message and once with the
                    // throwable, and run returns without rethrowing.
                    eventProcessor.m.l(e7.toString(), "Unexpected error in event processor: {}");
                    eventProcessor.m.g(e7, e7.toString());
                }
                return;
            }
            case 8: {
                // Window flags are adjusted before the switch. The extras from the incoming intent
                // are applied to the new DataEntryActivity intent together with the scan view L.
                CardIOActivity cardIOActivity = (CardIOActivity) this.target;
                cardIOActivity.getWindow().clearFlags(1024);
                cardIOActivity.getWindow().addFlags(512);
                Intent intent = new Intent(cardIOActivity, (Class<?>) DataEntryActivity.class);
                io.card.payment.m_2.d((Intent) this.task, intent, cardIOActivity.L);
                io.card.payment.j_2 scanView = cardIOActivity.L;
                // With a scan view present, b() is called first. The previous static bitmap d0 is
                // recycled before it is replaced. The replacement is a full-size copy of the
                // view's bitmap N, or null when N is missing or already recycled.
                if (scanView != null) {
                    scanView.b();
                    Bitmap bitmap = CardIOActivity.d0;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        CardIOActivity.d0.recycle();
                    }
                    io.card.payment.j_2 currentScanView = cardIOActivity.L;
                    Bitmap bitmap2 = currentScanView.N;
                    CardIOActivity.d0 = (bitmap2 == null || bitmap2.isRecycled()) ? null : Bitmap.createBitmap(currentScanView.N, 0, 0, currentScanView.N.getWidth(), currentScanView.N.getHeight());
                }
                // A pending CreditCard is sent as the scan result and then cleared, so it is not
                // sent again. Without one, the intent requests manual entry.
                CreditCard creditCard = cardIOActivity.O;
                if (creditCard != null) {
                    intent.putExtra("io.card.payment.scanResult", creditCard);
                    cardIOActivity.O = null;
                } else {
                    intent.putExtra("io.card.payment.manualEntryScanResult", true);
                }
                // The launching intent's extras are added after the scan fields. Request code 10
                // identifies this launch when the result comes back.
                intent.putExtras(cardIOActivity.getIntent());
                intent.addFlags(1082195968);
                cardIOActivity.startActivityForResult(intent, 10);
                return;
            }
            case 9:
                ((uc.k_2) this.target).k((uc.x_2) this.task);
                return;
            case 10:
                ((uc.k_2) this.task).k((vc.b_2) this.target);
                return;
            default: {
                zc.j_2 dispatcher;
                // Each Runnable runs in turn. A Throwable is reported to C_2.Y with
                // EmptyCoroutineContext, so one failing task does not stop the loop. b0 then
                // supplies the next Runnable, and null ends the run.
                do {
                    try {
                        ((Runnable) this.task).run();
                    } catch (Throwable th3) {
                        C_2.Y(EmptyCoroutineContext.INSTANCE, th3);
                    }
                    dispatcher = (zc.j_2) this.target;
                    AtomicIntegerFieldUpdater updater = zc.j_2.R;
                    Runnable nextTask = dispatcher.b0();
                    if (nextTask == null) {
                        return;
                    }
                    // The next Runnable is stored in this same object, so handing it to X carries
                    // the pending work.
                    this.task = nextTask;
                    // after 16 tasks the worker is handed back to the dispatcher if it asks for a dispatch
                } while (++i < 16 || !dispatcher.M.Z(dispatcher));
                // Reached after 16 runs when Z returns true. For example, with 20 tasks queued,
                // tasks 1 to 16 run here, and the 17th waits in task when this runnable is passed
                // to X.
                dispatcher.M.X(dispatcher, this);
                return;
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 6 customises the text. C8.a_2 builds it from the simple class name, and a new
        // Z7.i_2 holding the callback is linked in after helper.f.
        switch (this.kind) {
            case 6: {
                C8.a_2 helper = new C8.a_2(TaskDispatcher.class.getSimpleName(), 0);
                m7.l_2 callback = (m7.l_2) this.target;
                Z7.i_2 holder = new Z7.i_2(2, 0);
                ((Z7.i_2) helper.f).d = holder;
                helper.f = holder;
                holder.c = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
