/*
 * Runs one of many unrelated jobs chosen by an integer task id. Three untyped object slots change
 * meaning per id, and run() casts them to the types that job expects. Callers build a DispatchTask
 * with the id and the job's inputs, then hand it to a thread, Handler or view to execute, so a
 * wrong slot type only fails with ClassCastException when run() reaches that branch. Some jobs
 * feed back into this class: id 2 posts a new id 1 task carrying its result, and id 19 reposts
 * itself each animation frame until its scroller stops. Ids 0 to 20 have their own jobs, and any
 * other id, negative ones included, falls to the event-queueing job.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.service.MeasurementServiceClient;
import app.service.AppIdLogKey;
import app.service.MeasurementInternals;
import app.service.ServiceConfigStore;
import app.service.ServiceDiagnostics;
import app.service.JobCompletionHandler;
import app.service.EventProcessor;
import app.service.ServiceInstallHelper;
import app.service.EventTransformer;
import app.service.AnalyticsStorageType;
import app.service.ParamSetter;
import app.service.ParamValidator;
import app.service.CoroutineBuilders;
import app.service.BundleKeyIterator;
import app.service.ServiceRequestInfo;
import app.service.EventParams;
import app.service.MeasurementEvent;
import app.service.MeasurementLogger;
import app.service.MeasurementDatabase;
import app.service.UserAttributeEntry;
import app.service.AppMeasurementContext;
import app.service.InstallReferrerConnection;
import app.service.ServiceConnector;

import app.device.info.AppInfoSource;

import app.payment.card.CardData;

import behavior.ScrollingHeaderBehavior;

import binder.BinderProxy;

import callbacks.ValueConsumer;

import checks.TextBindings;

import edits.IncludedLayouts;

import eventqueue.EventQueueWorker;
import eventqueue.EventRecord;
import eventqueue.EventSink;
import eventqueue.QueuedEvent;

import fonts.BrandResolver;

import http.HttpCallback;
import http.HttpConfig;
import http.HttpConnection;
import http.HttpRequestHolder;
import http.HttpRequestSpec;
import http.HttpResponseData;

import items.ProtoItem;

import layouts.ViewLayoutHelper;

import lifecycle.SavedLifecycleBundle;
import lifecycle.SavedLifecycleState;

import listeners.BatchListener;
import listeners.ItemsListener;
import listeners.ResultCallbackAdapter;

import messaging.MessengerRequest;
import messaging.PushIntentHolder;
import messaging.PushMessenger;
import messaging.TaskCompletionListener;
import messaging.TaskExecutor;

import naming.BrandLookup;

import network.NetworkRequest;
import network.NetworkResponse;

import referrer.PackageReferrerTask;

import registry.ConfigRegistry;

import results.ResultCallback;

import targets.ViewHolderTarget;

import tasks.PendingTask;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * The slots are final and set once by a constructor, so a task keeps fixed inputs and can be
     * posted again, as id 19 does, without its data changing.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Selects the branch in run(): ids 0 through 20 each have a case and every other value takes
     * the default queueing branch.
     */
    public final int taskId;

    /**
     * The argument order differs from the other constructor: the id comes last and primary third,
     * so new DispatchTask(a, b, c, 7) stores a as secondary, b as tertiary and c as primary.
     */
    public DispatchTask(Object secondary, Object tertiary, Object primary, int id) {
        this.taskId = id;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Stores the slots in the order given after the id. Case 2 uses this form: new DispatchTask(1,
     * this, consumer, obj) puts the consumer in secondary and the result in tertiary, where case 1
     * reads them.
     */
    public DispatchTask(int id, Object primary, Object secondary, Object tertiary) {
        this.taskId = id;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        switch (i) {
            // The target is read from the holder at run time, so a target cleared after posting is
            // skipped instead of receiving the typeface.
            case 0:
                ViewHolderTarget viewHolderTarget = (ViewHolderTarget) this.secondary;
                Typeface typeface = (Typeface) this.tertiary;

                BrandResolver brandResolver = (BrandResolver) viewHolderTarget.target;
                if (brandResolver != null) {
                    brandResolver.applyTypeface(typeface);
                }
                return;
            // The consumer receives tertiary unchanged, null included, which is how case 2 reports
            // a Callable that threw.
            case 1:
                ValueConsumer valueConsumer = (ValueConsumer) this.secondary;
                valueConsumer.accept(this.tertiary);
                return;
            // The Callable runs on the current thread, but its result is posted through the
            // Handler in primary, so the consumer runs on that Handler's thread and not on the one
            // doing the work.
            case 2:
                // If call() throws, the exception is discarded and obj stays null, the same value
                // the consumer would get from a Callable that returned null.
                Object obj = null;
                try {
                    obj = ((Callable) this.secondary).call();
                }
                catch (Exception unused) {

                }
                // The follow-up task gets id 1, this task as primary, the consumer as secondary
                // and the result as tertiary, matching what case 1 reads.
                ValueConsumer valueConsumer2 = (ValueConsumer) this.tertiary;
                    ((Handler) this.primary).post(new DispatchTask(1, this, valueConsumer2, obj));
                break;
            // Makes a blocking HTTPS request; fetchHttpsResource shows how the response or null
            // reaches the callback.
            case 3:
                fetchHttpsResource();
                break;
            // A request cancelled before delivery is finished with the "canceled-at-delivery"
            // marker, and its response, its error and the post-delivery Runnable are all skipped.
            case 4:
                final NetworkRequest request = (NetworkRequest) this.secondary;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                } else {
                    final NetworkResponse response = (NetworkResponse) this.tertiary;
                    // A null error counts as success and the data is delivered; otherwise only the
                    // error is delivered, never both.
                    if (response.error == null) {
                        request.deliverResponse(response.data);
                    } else {
                        request.deliverError(response.error);
                    }

                    // An intermediate response only gets a marker and leaves the request
                    // unfinished; only a final response finishes it with "done".
                    if (response.intermediate) {
                        request.addMarker("intermediate-response");
                    } else {
                        request.finish("done");
                    }

                    // The optional Runnable in primary runs after delivery and marking, so it sees
                    // the request in its post-delivery state; a null Runnable is skipped.
                    Runnable postRunnable = (Runnable) this.primary;
                    if (postRunnable != null) {
                        postRunnable.run();
                    }
                }
                return;
            // Nothing happens when no callback was given, and the entities are not examined.
            case 5:
                ResultCallback resultCallback = (ResultCallback) this.secondary;
                if (resultCallback != null) {
                    Serializable entities = (Serializable) this.tertiary;
                    
                    // The callback must be a ResultCallbackAdapter, whose kind picks the listener
                    // type: kind 0 expects ProtoItem entities and any other kind expects CardData.
                    int kind = ((ResultCallbackAdapter) resultCallback).kind;
                    Object realListener = ((ResultCallbackAdapter) resultCallback).callback;
                    switch (kind) {
                        case 0:
                            // A null entity array or one of the other type fails the instanceof
                            // test and yields an empty list, so the listener is still called; for
                            // example a CardData[] sent with kind 0 reaches onItems as an empty
                            // list.
                            ProtoItem[] items = entities instanceof ProtoItem[] ?
                                    (ProtoItem[])entities : new ProtoItem[0];

                            ((ItemsListener)realListener).onItems(new ArrayList<>(
                                    Arrays.asList(items)));
                            break;
                        default:
                            CardData[] cardDataArray = entities instanceof CardData[] ?
                                    (CardData[])entities : new CardData[0];

                            ((BatchListener)realListener).onBatch(new ArrayList<>(
                                    Arrays.asList(cardDataArray)));
                            break;
                    }
                }
                break;
            // The message id comes from "google.message_id", with "message_id" as fallback. When
            // both are missing or empty, no message is sent and an already-completed task stands
            // in for the send.
            case 6:
                final PushIntentHolder pushIntentHolder = (PushIntentHolder) this.tertiary;
                final Intent intent = pushIntentHolder.intent;
                PendingTask pendingTask;
                String messageId = intent.getStringExtra("google.message_id");
                if (messageId == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                if (TextUtils.isEmpty((CharSequence) messageId)) {
                    pendingTask = CoroutineBuilders.completedTask(null);
                }
                else {
                    // The bundle repeats the same lookup, so it carries the id found above under
                    // the "google.message_id" key whichever extra held it.
                    final Bundle extras = new Bundle();
                    final Intent intent2 = pushIntentHolder.intent;
                    String extra = intent2.getStringExtra("google.message_id");
                    if (extra == null) {
                        extra = intent2.getStringExtra("message_id");
                    }
                    extras.putString("google.message_id", extra);
                    final Intent intent3 = pushIntentHolder.intent;
                    Integer value = null;
                    // The product id is copied only when the intent has that extra, so the default
                    // 0 from getIntExtra is never sent for a missing value.
                    if (intent3.hasExtra("google.product_id")) {
                        value = intent3.getIntExtra("google.product_id", 0);
                    }
                    if (value != null) {
                        extras.putInt("google.product_id", (int)value);
                    }
                    final Context context = (Context)this.secondary;
                    extras.putBoolean("supports_message_handled", true);
                    final PushMessenger pushMessenger = PushMessenger.getInstance(context);
                    int requestId;
                    // The counter is read and incremented under the messenger's lock, so
                    // concurrent sends get distinct request ids; two tasks arriving at 7 take 7
                    // and 8.
                    synchronized (pushMessenger) {
                        requestId = pushMessenger.nextMessageId++;
                    }
                    pendingTask = pushMessenger.send(new MessengerRequest(requestId, 2, extras, 0));
                }
                // Both paths attach the same listener, so the latch in primary is handed to a
                // TaskCompletionListener whether a message was sent or skipped.
                final CountDownLatch countDownLatch = (CountDownLatch)this.primary;
                pendingTask.addOnCompleteListener(TaskExecutor.directExecutor, new TaskCompletionListener(countDownLatch));
                return;
            // Replays lifecycle calls up to the recorded stage: stage 1 calls only c with the
            // saved bundle, stage 3 calls c, f and d in that order, and stage 0 or below calls
            // nothing.
            case 7:
                final SavedLifecycleState savedLifecycleState = (SavedLifecycleState) this.primary;
                if (savedLifecycleState.stage > 0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback) this.secondary;
                    Bundle bundle = null;
                    // The bundle is looked up under the key in tertiary and stays null when no
                    // state was saved, so c still runs but receives null.
                    if (savedLifecycleState.savedState != null) {
                        bundle = savedLifecycleState.savedState.getBundle((String) this.tertiary);
                    }
                    lifecycleCallback.c(bundle);
                }
                if (savedLifecycleState.stage >= 2) {
                    ((LifecycleCallback) this.secondary).f();
                }
                if (savedLifecycleState.stage >= 3) {
                    ((LifecycleCallback) this.secondary).d();
                }
                if (savedLifecycleState.stage >= 4) {
                    ((LifecycleCallback) this.secondary).g();
                }
                // At stage 5 or above the branch returns after getClass; lower stages break, and
                // both leave run().
                if (savedLifecycleState.stage >= 5) {
                    ((LifecycleCallback) this.secondary).getClass();
                    return;
                }
                break;
            // Same stage replay as case 7, but the stage and saved state are read from a
            // SavedLifecycleBundle.
            case 8:
                final SavedLifecycleBundle savedLifecycleBundle = (SavedLifecycleBundle) this.primary;
                if (savedLifecycleBundle.stage > 0) {
                    final LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.secondary;
                    Bundle bundle2 = null;
                    if (savedLifecycleBundle.savedState != null) {
                        bundle2 = savedLifecycleBundle.savedState.getBundle((String) this.tertiary);
                    }
                    lifecycleCallback2.c(bundle2);
                }
                if (savedLifecycleBundle.stage >= 2) {
                    ((LifecycleCallback) this.secondary).f();
                }
                if (savedLifecycleBundle.stage >= 3) {
                    ((LifecycleCallback) this.secondary).d();
                }
                if (savedLifecycleBundle.stage >= 4) {
                    ((LifecycleCallback) this.secondary).g();
                }
                if (savedLifecycleBundle.stage >= 5) {
                    ((LifecycleCallback) this.secondary).getClass();
                    return;
                }
                break;
            // Sends a bundle naming the package from primary's task to the service in secondary.
            // When that service is null it only logs a warning.
            case 9:
                final PackageReferrerTask packageReferrerTask = (PackageReferrerTask) this.primary;
                final MeasurementInternals measurementInternals = (MeasurementInternals) packageReferrerTask.client;
                final String referrerPackage = (String) packageReferrerTask.packageName;
                final I_2 referrerService = (I_2) this.secondary;
                final ServiceInstallHelper referrerOwner = measurementInternals.owner;
                final ServiceDiagnostics diagnostics = referrerOwner.diagnostics;
                // The diagnostics component is made ready before verifyThread is called on it.
                ServiceInstallHelper.ensureInitialized(diagnostics);
                diagnostics.verifyThread();
                final MeasurementLogger referrerLogger = referrerOwner.logger;
                if (referrerService != null) {
                    final Bundle referrerArgs = new Bundle();
                    referrerArgs.putString("package_name", referrerPackage);
                    try {
                        // The service must also be a K_2 for the BinderProxy cast. The request
                        // parcel is filled with the bundle holding "package_name" before transact
                        // sends it.
                        final BinderProxy proxy = (K_2) referrerService;
                        final Parcel requestParcel = proxy.obtainParcel();
                        F_2.c(requestParcel, referrerArgs);
                        final Parcel replyParcel = proxy.transact(requestParcel, 1);
                        Bundle referrerResult = (Bundle) F_2.a(replyParcel, Bundle.CREATOR);
                        // The reply parcel is recycled once the bundle has been read from it; only
                        // a null bundle is logged here.
                        replyParcel.recycle();
                        if (referrerResult == null) {
                            ServiceInstallHelper.ensureInitialized(referrerLogger);
                            referrerLogger.errorLog.log("Install Referrer Service returned a null response");
                        }
                    }
                    catch (Exception referrerException) {
                        // Any exception from the transaction is logged with its message and does
                        // not leave this block, so control goes on to the thread check below.
                        ServiceInstallHelper.ensureInitialized(referrerLogger);
                        final String message = referrerException.getMessage();
                        referrerLogger.errorLog.logWithArg(message, "Exception occurred while retrieving the Install Referrer");
                    }
                }
                else {
                    ServiceInstallHelper.ensureInitialized(referrerLogger);
                    referrerLogger.warnLog.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                // Whatever the referrer call did, the owner's diagnostics are made ready and the
                // thread is verified again before the branch ends.
                final ServiceDiagnostics diagnostics2 = measurementInternals.owner.diagnostics;
                ServiceInstallHelper.ensureInitialized(diagnostics2);
                diagnostics2.verifyThread();
                throw new IllegalStateException("Unexpected call on client side");
            // Validates the default event parameters for the app id in tertiary, serializes them
            // and writes them to the default_event_params table.
            case 10:
                final EventProcessor eventProcessor = (EventProcessor)this.secondary;
                final String defaultsAppId = (String)this.tertiary;
                final Bundle defaultParams = (Bundle)this.primary;
                // The database must be registered, on its worker thread and initialized before any
                // parameter work or write takes place.
                final MeasurementDatabase database = eventProcessor.host.database;
                AppMeasurementContext.checkComponent(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                final ServiceInstallHelper databaseOwner = (ServiceInstallHelper)database.owner;
                TextBindings.checkNotEmpty(defaultsAppId);
                TextBindings.checkNotEmpty("dep");
                TextUtils.isEmpty((CharSequence)"");
                EventParams eventParams;
                // A null or empty bundle becomes an empty EventParams, so a row is still written,
                // carrying an empty parameter list.
                if (defaultParams == null || defaultParams.isEmpty()) {
                    final Bundle emptyParams = new Bundle();
                    eventParams = new EventParams(emptyParams);
                }
                else {
                    // Work is done on a copy, so the caller's bundle is unchanged when entries are
                    // dropped or normalized.
                    final Bundle paramsCopy = new Bundle(defaultParams);
                    final Iterator<String> iterator = paramsCopy.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String paramName = iterator.next();
                        // Entries with a null name, or a value the validator normalizes to null,
                        // fall through to iterator.remove. Valid entries are written back with
                        // putValue, and continue skips the removal, so {"a": 1, "b": x} keeps only
                        // "a" when x normalizes to null.
                        if (paramName == null) {
                            final MeasurementLogger nameLogger = databaseOwner.logger;
                            ServiceInstallHelper.ensureInitialized(nameLogger);
                            nameLogger.errorLog.log("Param name can't be null");
                        }
                        else {
                            final ParamValidator validator = databaseOwner.validator;
                            ServiceInstallHelper.ensureCreated(validator);
                            final Object paramValue = validator.normalizeValue(paramsCopy.get(paramName), paramName);
                            if (paramValue == null) {
                                final MeasurementLogger valueLogger = databaseOwner.logger;
                                ServiceInstallHelper.ensureInitialized(valueLogger);
                                final String formattedParam = databaseOwner.formatter.formatParam(paramName);
                                valueLogger.warnLog.logWithArg(formattedParam, "Param value can't be null");
                            }
                            else {
                                final ParamValidator validator2 = databaseOwner.validator;
                                ServiceInstallHelper.ensureCreated(validator2);
                                validator2.putValue(paramsCopy, paramName, paramValue);
                                continue;
                            }
                        }
                        iterator.remove();
                    }
                    eventParams = new EventParams(paramsCopy);
                }
                // Each surviving key becomes one parameter entry on the builder, with its value
                // set through the transformer; checkNotNull guards the value read back from the
                // bundle.
                final EventTransformer paramTransformer = database.transformer();
                final f1_2 paramsBuilder = g1_2.E();
                paramsBuilder.d();
                g1_2.B(0L, (g1_2)paramsBuilder.M);
                final Iterator iterator2 = new BundleKeyIterator(eventParams);
                while (iterator2.hasNext()) {
                    final String key = (String)iterator2.next();
                    final j1_2 paramBuilder = k1_2.F();
                    paramBuilder.g(key);
                    final Object keyValue = eventParams.bundle.get(key);
                    TextBindings.checkNotNull(keyValue);
                    paramTransformer.setParamValue(paramBuilder, keyValue);
                    paramsBuilder.f(paramBuilder);
                }
                // The built message is turned into bytes. Their length is logged as the data size,
                // and the bytes go into the parameters column.
                final byte[] serializedParams = ((g1_2)paramsBuilder.b()).c();
                final MeasurementLogger databaseLogger = database.logger();
                final String formattedAppId = database.formatter().formatName(defaultsAppId);
                final Integer dataSize = serializedParams.length;
                databaseLogger.verboseLog.logWithArgs(formattedAppId, dataSize, "Saving default event parameters, appId, data size");
                final ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", defaultsAppId);
                contentValues.put("parameters", serializedParams);
                try {
                    final SQLiteDatabase sqLiteDatabase = database.getDatabase();
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // conflicts on a unique constraint is replaced instead of making the insert
                    // fail.
                    long insertWithOnConflict;
                    if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                        insertWithOnConflict = sqLiteDatabase.insertWithOnConflict("default_event_params", (String)null, contentValues, 5);
                    }
                    else {
                        // insert through the New Relic instrumentation wrapper
                        insertWithOnConflict = SQLiteInstrumentation.insertWithOnConflict(sqLiteDatabase, "default_event_params", null, contentValues, 5);
                    }
                    // insertWithOnConflict reports failure as -1 without throwing, so that case is
                    // logged apart from the SQLiteException path; neither failure is rethrown.
                    if (insertWithOnConflict == -1L) {
                        database.logger().errorLog.logWithArg(MeasurementLogger.appIdKey(defaultsAppId), "Failed to insert default event parameters (got -1). appId");
                    }
                }
                catch (SQLiteException sqLiteException) {
                    final MeasurementLogger errorLogger = database.logger();
                    final AppIdLogKey appIdKey = MeasurementLogger.appIdKey(defaultsAppId);
                    errorLogger.errorLog.logWithArgs(appIdKey, sqLiteException, "Error storing default event parameters. appId");
                }
                return;
            // checkReady runs first. A user attribute with a null value is removed, and any other
            // is stored, both with the request info in tertiary.
            case 11:
                final EventProcessor eventProcessor2 = (EventProcessor)this.primary;
                eventProcessor2.host.checkReady();
                final UserAttributeEntry userAttributeEntry = (UserAttributeEntry)this.secondary;
                if (userAttributeEntry.property.getValue() == null) {
                    eventProcessor2.host.removeEntry(userAttributeEntry, (ServiceRequestInfo)this.tertiary);
                    return;
                }
                eventProcessor2.host.storeEntry(userAttributeEntry, (ServiceRequestInfo)this.tertiary);
                return;
            // After checkReady, the event in secondary is logged together with the string in
            // tertiary.
            case 12:
                final EventProcessor eventProcessor3 = (EventProcessor)this.primary;
                eventProcessor3.host.checkReady();
                eventProcessor3.host.logEvent((MeasurementEvent)this.secondary, (String)this.tertiary);
                return;
            // Applies campaign filtering and any per-package EES rules, then passes the resulting
            // event or events to processEvent.
            case 13:
                final EventProcessor eventProcessor4 = (EventProcessor)this.primary;
                MeasurementEvent measurementEvent = (MeasurementEvent)this.secondary;
                eventProcessor4.getClass();
                // campaign events coming from the referrer are renamed so they are not counted twice
                if ("_cmp".equals(measurementEvent.name)) {
                    final EventParams cmpParams = measurementEvent.params;
                    if (cmpParams != null) {
                        final Bundle cmpBundle = cmpParams.bundle;
                        if (cmpBundle.size() != 0) {
                            final String string = cmpBundle.getString("_cis");
                            // Only a "_cis" value of "referrer broadcast" or "referrer API"
                            // triggers the rename. The new event keeps the params, origin and
                            // timestamp and changes only the name to "_cmpx", and an event with
                            // null or empty params is never renamed.
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                final MeasurementLogger filterLogger = eventProcessor4.host.logger();
                                final String eventDescription = measurementEvent.toString();
                                filterLogger.debugLog.logWithArg(eventDescription, "Event has been filtered ");
                                final EventParams filteredParams = measurementEvent.params;
                                final String origin = measurementEvent.origin;
                                final long timestamp = measurementEvent.timestamp;
                                measurementEvent = new MeasurementEvent("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }
                // The name is read after any rename, so a filtered campaign event goes to EES as
                // "_cmpx".
                final String eventName = measurementEvent.name;
                final ServiceRequestInfo requestInfo = (ServiceRequestInfo)this.tertiary;
                final AppMeasurementContext host = eventProcessor4.host;
                final ServiceConfigStore configStore = host.configStore;
                final EventTransformer eventTransformer = host.transformer;
                AppMeasurementContext.checkComponent(configStore);
                final String requestPackage = requestInfo.packageName;
                // EES handling needs a non-empty package name and a config entry whose r() is
                // non-zero. Otherwise the event goes straight to processEvent at the end of the
                // case.
                if (!TextUtils.isEmpty((CharSequence)requestPackage)) {
                    final N0_2 eesConfig = (N0_2)configStore.eesConfigs.get(requestPackage);
                    if (eesConfig != null && eesConfig.r() != 0) {
                        final InstallReferrerConnection verboseChannel = host.logger().verboseLog;
                        final String configPackage = requestInfo.packageName;
                        verboseChannel.logWithArg(configPackage, "EES config found for");
                        final ServiceConfigStore configStore2 = host.configStore;
                        AppMeasurementContext.checkComponent(configStore2);
                        w_2 eesRuntime = null;
                        if (!TextUtils.isEmpty((CharSequence)configPackage)) {
                            // The runtime comes from a cache keyed by package. When none is
                            // loaded, the event is processed unchanged and no rules run.
                            eesRuntime = (w_2)configStore2.eesCache.lookup(configPackage);
                        }
                        if (eesRuntime == null) {
                            host.logger().verboseLog.logWithArg(configPackage, "EES not loaded for");
                            eventProcessor4.processEvent(measurementEvent, requestInfo);
                            return;
                        }
                        boolean applied = false;
                        try {
                            AppMeasurementContext.checkComponent(eventTransformer);
                            // Params are turned into a map, and the event name is mapped through
                            // BrandLookup between the source and target name lists; the original
                            // name is kept when no mapping exists.
                            final HashMap eventParamMap = EventTransformer.toMap(measurementEvent.params.copyBundle(), true);
                            String eesEventName = BrandLookup.lookup(eventName, CoroutineBuilders.sourceNames, CoroutineBuilders.targetNames);
                            if (eesEventName == null) {
                                eesEventName = eventName;
                            }
                            // A J_2 thrown while applying leaves applied false, so an error falls
                            // back to processing the unchanged event, just as a false return does.
                            applied = eesRuntime.b(new c_2(eesEventName, measurementEvent.timestamp, eventParamMap));
                        }
                        catch (J_2 eesException) {
                            host.logger().errorLog.logWithArgs(requestInfo.appId, eventName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            host.logger().verboseLog.logWithArg(eventName, "EES was not applied to event");
                            eventProcessor4.processEvent(measurementEvent, requestInfo);
                            return;
                        }
                        final IncludedLayouts eesEdits = eesRuntime.c;
                        // When the edited event differs from the original, only the edited one is
                        // processed. Otherwise the original event object is processed, keeping any
                        // "_cmpx" rename.
                        if (!((c_2)eesEdits.edited).equals((c_2)eesEdits.original)) {
                            host.logger().verboseLog.logWithArg(eventName, "EES edited event");
                            AppMeasurementContext.checkComponent(eventTransformer);
                            eventProcessor4.processEvent(EventTransformer.toEvent((c_2)eesEdits.edited), requestInfo);
                        }
                        else {
                            eventProcessor4.processEvent(measurementEvent, requestInfo);
                        }
                        // Events created by the rules are processed after the main event, in list
                        // order, each with the same request info.
                        if (!((List)eesRuntime.c.created).isEmpty()) {
                            for (final c_2 createdEvent : (List<c_2>)eesEdits.created) {
                                final MeasurementLogger createdLogger = host.logger();
                                final String createdName = createdEvent.a;
                                createdLogger.verboseLog.logWithArg(createdName, "EES logging created event");
                                AppMeasurementContext.checkComponent(eventTransformer);
                                eventProcessor4.processEvent(EventTransformer.toEvent(createdEvent), requestInfo);
                            }
                        }
                        return;
                    }
                }
                eventProcessor4.processEvent(measurementEvent, requestInfo);
                return;
            // Mirrors case 11 for a ParamSetter: a null value removes the property by name, and
            // any other value stores the whole setter.
            case 14:
                final EventProcessor eventProcessor5 = (EventProcessor)this.primary;
                eventProcessor5.host.checkReady();
                final ParamSetter paramSetter = (ParamSetter)this.secondary;
                if (paramSetter.getValue() == null) {
                    eventProcessor5.host.removeProperty(paramSetter.name, (ServiceRequestInfo)this.tertiary);
                    return;
                }
                eventProcessor5.host.storeProperty(paramSetter, (ServiceRequestInfo)this.tertiary);
                return;
            // Fetches the app instance id from the service and returns it to the V_2 in tertiary
            // through the responder.
            case 15:
                final ServiceConnector connector = (ServiceConnector)this.primary;
                String appInstanceId = null;
                try {
                    // Without analytics storage consent, the cached id is cleared in both identity
                    // and preferences before returning; the finally block still responds, with
                    // null.
                    if (!connector.preferences().consent().isGranted(AnalyticsStorageType.ANALYTICS_STORAGE)) {
                        connector.logger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                        connector.identity().setAppInstanceId(null);
                        connector.preferences().appInstanceId.set(null);
                        return;
                    }
                    final MeasurementServiceClient serviceClient = connector.service;
                    // A missing service connection returns early, and the finally block still
                    // sends null to the caller.
                    if (serviceClient == null) {
                        connector.logger().errorLog.log("Failed to get app instance id");
                        return;
                    }
                    TextBindings.checkNotNull(((ServiceRequestInfo)this.secondary));
                    appInstanceId = serviceClient.getAppInstanceId((ServiceRequestInfo)this.secondary);
                    // A null id from the service leaves the stored id unchanged, while
                    // afterServiceCall still runs.
                    if (appInstanceId != null) {
                        connector.identity().setAppInstanceId(appInstanceId);
                        connector.preferences().appInstanceId.set(appInstanceId);
                    }
                    connector.afterServiceCall();
                }
                catch (RemoteException remoteException) {
                    // A RemoteException is logged and not rethrown; the finally block still sends
                    // whatever id was read before it, or null.
                    connector.logger().errorLog.logWithArg(remoteException, "Failed to get app instance id");
                }
                finally {
                    // the caller always receives a result, null when the id is unavailable
                    connector.responder().respond(appInstanceId, (V_2)this.tertiary);
                }
                return;
            // Performs the same lookup as case 15, but publishes the result through the
            // AtomicReference in secondary. The reference's monitor is held throughout, so a
            // thread waiting on it is woken only after the value is set.
            case 16:
                final AtomicReference reference = (AtomicReference)this.secondary;
                // Holding this monitor is required for notify() in the finally block, which throws
                // IllegalMonitorStateException without it.
                synchronized (reference) {
                    try {
                        final ServiceConnector connector2 = (ServiceConnector)this.primary;
                        if (connector2.preferences().consent().isGranted(AnalyticsStorageType.ANALYTICS_STORAGE)) {
                            final MeasurementServiceClient serviceClient2 = connector2.service;
                            if (serviceClient2 == null) {
                                connector2.logger().errorLog.log("Failed to get app instance id");
                                // This early return still runs the finally block, so a waiter is
                                // notified even though the reference was not set here.
                                return;
                            }
                            TextBindings.checkNotNull((ServiceRequestInfo)this.tertiary);
                            reference.set(serviceClient2.getAppInstanceId((ServiceRequestInfo)this.tertiary));
                            final String instanceId = (String)reference.get();
                            if (instanceId != null) {
                                connector2.identity().setAppInstanceId(instanceId);
                                connector2.preferences().appInstanceId.set(instanceId);
                            }
                            connector2.afterServiceCall();
                        }
                        else {
                            // On consent denial, null is stored explicitly so the waiter reads
                            // null and not an earlier value.
                            connector2.logger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                            connector2.identity().setAppInstanceId(null);
                            connector2.preferences().appInstanceId.set(null);
                            reference.set(null);
                        }
                    }
                    catch (RemoteException remoteException2) {
                        ((ServiceConnector)this.primary).logger().errorLog.logWithArg(remoteException2, "Failed to get app instance id");
                    }
                    finally {
                        // wake up the thread waiting for the id
                        reference.notify();
                    }
                }
                return;
            // Forwards the default event parameters bundle to the service. With no service
            // connection, or on a RemoteException, it only logs and the parameters are not sent.
            case 17:
                final ServiceRequestInfo defaultsRequest = (ServiceRequestInfo)this.secondary;
                final ServiceConnector defaultsConnector = (ServiceConnector)this.primary;
                final MeasurementServiceClient defaultsClient = defaultsConnector.service;
                if (defaultsClient == null) {
                    defaultsConnector.logger().errorLog.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    TextBindings.checkNotNull(defaultsRequest);
                    defaultsClient.setDefaultEventParameters((Bundle)this.tertiary, defaultsRequest);
                }
                catch (RemoteException remoteException3) {
                    defaultsConnector.logger().errorLog.logWithArg(remoteException3, "Failed to send default event parameters to service");
                }
                return;
            // Logs the processed upload, then reports the JobParameters finished through the
            // AppInfoSource's context, which must be a JobCompletionHandler.
            case 18:
                final AppInfoSource jobSource = (AppInfoSource)this.secondary;
                final MeasurementLogger jobLogger = (MeasurementLogger)this.tertiary;
                final JobParameters jobParameters = (JobParameters)this.primary;
                jobSource.getClass();
                jobLogger.verboseLog.log("AppMeasurementJobService processed last upload request.");
                ((JobCompletionHandler)jobSource.context).finishJob(jobParameters);
                return;
            // Drives a fling one frame at a time: while the scroller still moves, the header
            // offset is set to its current y and this same task is reposted with postOnAnimation.
            // Frames at y 120, 80 and 40 each apply that offset and repost, and the first frame
            // where computeScrollOffset returns false ends the loop.
            case 19:
                final View scrollingView = (View)this.tertiary;
                if (scrollingView != null) {
                    final ScrollingHeaderBehavior headerBehavior = (ScrollingHeaderBehavior)this.primary;
                    final OverScroller scroller = headerBehavior.scroller;
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            headerBehavior.setHeaderOffset((CoordinatorLayout)this.secondary, scrollingView, headerBehavior.scroller.getCurrY());
                            scrollingView.postOnAnimation((Runnable)this);
                            return;
                        }
                        // Once the scroller has finished, the behavior and view must be
                        // AppBarLayout's BaseBehavior and an AppBarLayout, as they are cast here.
                        // The follow-up calls then run once, on that last frame.
                        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.secondary;
                        final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)headerBehavior;
                        final AppBarLayout appBarLayout = (AppBarLayout)scrollingView;
                        baseBehavior.G(coordinatorLayout, appBarLayout);
                        if (appBarLayout.W) {
                            appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                            return;
                        }
                    }
                }
                // A null view or scroller ends the task without reposting.
                return;
            // The helper in primary attaches the view in secondary to the FrameLayout in tertiary.
            case 20:
                final ViewLayoutHelper viewLayoutHelper = (ViewLayoutHelper)this.primary;
                viewLayoutHelper.attach((View)this.secondary, (FrameLayout)this.tertiary);
                return;
            // Offers the event and its sink to the worker's queue without blocking; when offer
            // returns false, the event is dropped.
            default:
                final EventQueueWorker eventQueueWorker = (EventQueueWorker)this.primary;
                final EventRecord eventRecord = (EventRecord)this.secondary;
                final EventSink eventSink = (EventSink)this.tertiary;
                eventQueueWorker.getClass();
                final QueuedEvent queuedEvent = new QueuedEvent(eventRecord, eventSink, false);
                if (!eventQueueWorker.queue.offer(queuedEvent)) {
                    // The flag is read and then set, so only the first dropped event logs: that
                    // failure sees false and warns, while later ones see true and stay silent.
                    // Nothing here resets it.
                    final boolean alreadyWarned = eventQueueWorker.dropWarningLogged;
                    eventQueueWorker.dropWarningLogged = true;
                    if (!alreadyWarned) {
                        eventQueueWorker.logger.warn("Events are being produced faster than they can be processed; some events will be dropped");
                    }
                }
                return;
        }
    }

    /**
     * Builds an HTTPS request from the spec in secondary and passes the response to the
     * HttpCallback in tertiary, if one is set. The callback gets null when the URL is rejected,
     * the method is refused or a handled exception occurs.
     */
    private void fetchHttpsResource() {
        final HttpRequestHolder requestHolder = (HttpRequestHolder) primary;
        final HttpRequestSpec requestSpec = (HttpRequestSpec) secondary;
        requestHolder.getClass();
        final String url = requestSpec.url;
        HttpResponseData responseData = null;
        connect: {
            if (url != null && url.contains("https")) {
                final Map<String, String> headers = new HashMap<String, String>();
                final ConfigRegistry registry = HttpConfig.registry;
                // The registry's override source takes precedence over its defaults. With neither,
                // no User-Agent or Accept-Language header is added.
                AppInfoSource appInfoSource = (AppInfoSource) registry.override;
                if (appInfoSource == null) {
                    appInfoSource = (AppInfoSource) registry.defaults;
                }
                if (appInfoSource != null) {
                    final String userAgent = appInfoSource.buildUserAgent();
                    // Blank values are skipped so no empty header is sent; the locale tag is also
                    // checked for null, while the user agent is trimmed directly.
                    if (!userAgent.trim().isEmpty()) {
                        headers.put("User-Agent", userAgent);
                    }
                    final String localeTag = appInfoSource.getLocaleTag();
                    if (localeTag != null && !localeTag.trim().isEmpty()) {
                        headers.put("Accept-Language", localeTag);
                    }
                }
                final Map requestHeaders = requestSpec.headers;
                // Spec headers are added last, so a spec that sets User-Agent or Accept-Language
                // replaces the computed value.
                if (requestHeaders != null) {
                    headers.putAll(requestHeaders);
                }
                try {
                    final URL parsedUrl = new URL(url);
                    final String protocol = parsedUrl.getProtocol();
                    if (protocol == null || !protocol.equalsIgnoreCase("https")) {
                        // Leaving the labelled block skips the connection but still reaches the
                        // callback, with responseData null.
                        break connect;
                    }
                    try {
                        final HttpConnection httpConnection = new HttpConnection(parsedUrl);
                        // When the method is not accepted, no headers or timeouts are set and no
                        // request is made, so the result stays null.
                        if (httpConnection.setRequestMethod(requestSpec.method)) {
                            httpConnection.setHeaders(headers);
                            // The spec gives timeouts in seconds and they are converted to
                            // milliseconds, so 10 becomes 10000.
                            httpConnection.setConnectTimeout(requestSpec.connectTimeoutSeconds * 1000);
                            httpConnection.setReadTimeout(requestSpec.readTimeoutSeconds * 1000);
                            responseData = httpConnection.execute(requestSpec.payload);
                        }
                    }
                    catch (IOException ioException) {
                        // Connection failures are logged at debug level with the localized message
                        // when present, else the plain message; the result stays null.
                        MobileCore.log(LoggingMode.DEBUG, "g", "Could not create a connection to URL (" + url + ") [" + ((ioException.getLocalizedMessage() != null) ? ioException.getLocalizedMessage() : ioException.getMessage()) + "]");
                    }
                    catch (SecurityException securityException) {
                        MobileCore.log(LoggingMode.DEBUG, "g", "Could not create a connection to URL (" + url + ") [" + ((securityException.getLocalizedMessage() != null) ? securityException.getLocalizedMessage() : securityException.getMessage()) + "]");
                    }
                }
                catch (MalformedURLException malformedUrlException) {
                    // A malformed URL is logged together with the exception and also leaves the
                    // result null.
                    final Object[] args = { url, malformedUrlException };
                    MobileCore.log(LoggingMode.DEBUG, "g", String.format("Could not connect, invalid URL (%s) [%s]!!", args));
                }
            }
            else {
                MobileCore.log(LoggingMode.DEBUG, "g", "Invalid URL (" + url + "), only HTTPS protocol is supported");
            }
        }
        // The callback is optional, and every path out of the labelled block ends here.
        final HttpCallback httpCallback = (HttpCallback) tertiary;
        if (httpCallback != null) {
            httpCallback.onResult(responseData);
        }
    }
}
