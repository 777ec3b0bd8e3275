/*
 * Adapts one wrapped object to many callback and helper interfaces, with kind choosing how a
 * shared method such as toString, createDecoder, dispatchRemoteCall, logEvent or getSize behaves.
 * Each method casts delegate to the type it expects, so calling one that does not fit this
 * instance's delegate fails with a ClassCastException. The methods fall into separate roles:
 * starting measurement sessions and handling their timeouts over a SessionController, a per-key
 * app-event map (kind 3), a consent-source map with a compact string form (kind 15), field writers
 * over a p2_2 output (kind 10), binder calls for logging, location settings and wallet queries,
 * and several one-line forwarding callbacks. All state lives in kind and delegate, and the
 * event-map methods are synchronized on this instance.
 */
package app.media.loader;

import accessibility.ViewCommand;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import attribution.AttributionIds;
import binder.BinderProxy;
import calls.FailureHandler;
import calls.ListenerNotifier;
import calls.RemoteCall;
import client.ApiClient;
import client.BaseClient;
import client.ConnectionFailedListener;
import client.LogPayload;
import client.ServiceBindingCallback;
import clock.DefaultClock;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.z2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import connection.ConnectionStatus;
import app.fensatix.FensaTix;
import deferred.DeferredHelper;
import deferred.LifecycleDelegate;
import dynamic.ObjectWrapper;
import dynamic.PendingOperation;
import events.AccessTokenAppIdPair;
import events.AppEventsHost;
import events.AppEventsState;
import events.AttributionLookup;
import events.LoggedEvent;
import events.PendingEventStore;
import app.events.TextBindings;
import fragments.FragmentCallback;
import fragments.HostedFragment;
import hooks.CallbackHook;
import listeners.AnalyticsListener;
import location.LocationListener;
import location.LocationSettingsQuery;
import locationapi.LocationClient;
import locationapi.LocationServiceProxy;
import locationapi.ParcelWriter;
import locationapi.SettingsCallback;
import logging.LoggingClient;
import logging.LoggingServiceProxy;
import parcels.ParcelCompat;
import payments.ReadyToPayQuery;
import runnables.PendingCall;
import sdk.SdkContext;
import app.service.AnalyticsStorageType;
import service.ConsentSource;
import service.EventRecorder;
import app.service.EventUtils;
import app.service.MeasurementGuard;
import app.service.MeasurementLogger;
import service.MeasurementPrefs;
import service.MeasurementService;
import service.SessionController;
import stream.HttpUrlLoader;
import tasks.OnCanceledCallback;
import tasks.TaskCompletionSource;
import tasks.ToolbarBindingBase;
import text.ChipGroupDelegate;
import text.TextHelper;
import viewcompat.ViewCompatHelper;
import wallet.WalletCallback;
import wallet.WalletClient;
import wallet.WalletParcels;
import wallet.WalletServiceProxy;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Wraps a single delegate object; {@code kind} selects which of the behaviours below applies to it.
 */
public final class TaggedDelegate implements LoaderFactory, UriFetcherFactory, FragmentCallback, ServiceBindingCallback,
        RemoteCall, ConnectionFailedListener, ListenerNotifier, ToolbarBindingBase, OnCanceledCallback, ViewCommand,
        CallbackHook, ChipGroupDelegate, AnalyticsListener {
    /**
     * Selects the behaviour of the multi-role methods. For example, 0 makes createDecoder return a
     * ResourceUriLoader, 6 and 12 pick the logging and location-settings binder calls, 10 marks a
     * p2_2 writer, 15 a consent map and 18 an EventRecorder in logEvent.
     */
    public int kind;
    /**
     * The single wrapped object, whose real type depends on kind and on the constructor used; no
     * method checks its type before casting.
     */
    public final Object delegate;

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kind 3 starts with an empty HashMap for the app-event methods, kind 15 with an empty
        // consent EnumMap, and every other kind with a SharedHandler built from null.
        if (kind != 3) {
            if (kind != 15) {
                this.delegate = new SharedHandler((Object) null);
            } else {
                this.delegate = new EnumMap(AnalyticsStorageType.class);
            }
        } else {
            this.delegate = new HashMap();
        }
    }

    public TaggedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaggedDelegate(int kind, Object delegate, int variant) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaggedDelegate(SignInHubActivity activity) {
        this(4, activity);
    }

    public TaggedDelegate(MaterialButtonToggleGroup group) {
        this(26, group);
    }

    public TaggedDelegate(ObjectWrapper wrapper) {
        this.kind = 13;
        // A null wrapper is rejected before anything is stored; the MeasurementService constructor
        // below applies the same check.
        TextBindings.checkNotNull(wrapper);
        this.delegate = wrapper;
    }

    public TaggedDelegate(MeasurementService service) {
        this.kind = 16;
        TextBindings.checkNotNull(service);
        this.delegate = service;
    }

    public TaggedDelegate(p2_2 output) {
        this.kind = 10;
        Charset charset = z2.a;
        // A null output throws before any field is set, so a half-linked writer is never created.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        // Links the writer back to this wrapper through its c field, which writeGroupField and
        // writeGroup later hand to the schema along with the message.
        output.c = this;
    }

    public TaggedDelegate(EnumMap sources) {
        this.kind = 15;
        // Copies the entries into a fresh EnumMap, so later changes to the argument do not reach
        // this instance.
        this.delegate = new EnumMap(AnalyticsStorageType.class);
        ((EnumMap) this.delegate).putAll(sources);
    }

    /** Decodes the form written by {@link #toString()}: '1' followed by one source code per storage type. */
    public static TaggedDelegate parseEnumMap(String encoded) {
        EnumMap sources = new EnumMap(AnalyticsStorageType.class);
        TaggedDelegate parsed;
        // A string that is too short or does not start with '1' yields an empty consent map
        // instead of an error. With N storage types at least N+1 characters are needed, and any
        // characters beyond that are ignored.
        if ((encoded.length() < (AnalyticsStorageType.values().length + 1)) || (encoded.charAt(0) != '1')) {
            parsed = new TaggedDelegate(15);
        } else {
            AnalyticsStorageType[] types = AnalyticsStorageType.values();
            // Position 1 holds the code for the first storage type in declaration order, position
            // 2 the code for the second, and so on.
            int position = 1;
            int typeCount = types.length;
            int typeIndex = 0;
            while (typeIndex < typeCount) {
                AnalyticsStorageType type = types[typeIndex];
                int nextPosition = (position + 1);
                char code = encoded.charAt(position);
                ConsentSource unset = ConsentSource.UNSET;
                ConsentSource[] candidates = ConsentSource.values();
                int candidateCount = candidates.length;
                int candidateIndex = 0;
                ConsentSource source = unset;
                // A linear search of ConsentSource by code, where a character that matches no code
                // leaves source at UNSET.
                while (candidateIndex < candidateCount) {
                    ConsentSource candidate = candidates[candidateIndex];
                    if (candidate.code != code) {
                        candidateIndex++;
                        source = unset;
                    } else {
                        source = candidate;
                        break;
                    }
                }

                sources.put(type, source);
                typeIndex++;
                position = nextPosition;
            }

            parsed = new TaggedDelegate(sources);
        }

        return parsed;
    }

    /**
     * Must run on the measurement worker after initialization. A timed-out session is flagged and
     * the store refreshed, then the activity time moves to timestamp. A session starts whenever
     * the flag is set, including a flag left by checkForegroundSession or by a startSession that
     * returned early while disabled.
     */
    public final void updateSessionState(boolean enabled, long timestamp) {
        ((SessionController) this.delegate).assertOnWorker();
        ((SessionController) this.delegate).checkInitialized();
        if (((SessionController) this.delegate).getPrefs().isSessionTimedOut(timestamp)) {
            ((SessionController) this.delegate).getPrefs().startNewSession.set(true);
            ((SessionController) this.delegate).getStore().refresh();
        }
        ((SessionController) this.delegate).getPrefs().lastActivityTime.set(timestamp);
        if (((SessionController) this.delegate).getPrefs().startNewSession.get()) {
            this.startSession(timestamp);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((OnCanceledCallback) this.delegate).onCanceled();
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        ((FailureHandler) this.delegate).onConnectionFailed(status);
    }

    @Override
    public final boolean perform(View view) {
        // When the behaviour's w check rejects the view, false is returned and the view is not
        // touched.
        boolean swipeable = ((SwipeDismissBehavior) this.delegate).w(view);
        int rtl = 0;
        if (swipeable) {
            WeakHashMap viewAnimators = ViewCompatHelper.viewAnimators;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = ((SwipeDismissBehavior) this.delegate).e;
            // The view slides left by its width when e is 0 in a right-to-left layout or 1 in a
            // left-to-right one, and right in every other case. For example, a 300px view with e
            // of 1 in a left-to-right layout is offset by -300.
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth()
                    : view.getWidth());
            view.setAlpha(0.0F);
            SharedHandler listener = ((SwipeDismissBehavior) this.delegate).b;
            if (listener != null) {
                listener.onViewDismissed(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final DataFetcher createFetcher(Uri uri) {
        // Reached when kind 0 hands this instance to ResourceUriLoader, so the delegate must then
        // be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 1);
    }

    @Override
    public final void dispatchRemoteCall(ApiClient apiClient, Object result) {
        // Binder failures that are not handled below propagate unchanged.
        try {
            // Kind 6 sends a logging payload, kind 12 a location-settings request, and every other
            // kind a wallet ready-to-pay query. The first and last build and transact the parcel
            // directly, while kind 12 uses the proxy's own obtainData and send.
            switch (this.kind) {
                case 6: {
                    Parcelable payload = (LogPayload) this.delegate;
                    BaseClient client = (LoggingClient) apiClient;
                    TaskCompletionSource source = (TaskCompletionSource) result;
                    BinderProxy service = (LoggingServiceProxy) client.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    int flags = ParcelCompat.flags;
                    // A leading int of 0 or 1 marks whether a payload follows, so a null payload
                    // still yields a well-formed parcel.
                    if (payload == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        payload.writeToParcel(parcel, 0);
                    }

                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and the call
                        // does not wait for the service. The finally block recycles the parcel
                        // even if transact throws.
                        service.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    // The task completes with null only after transact has returned, so a thrown
                    // exception leaves it pending.
                    source.setResult(null);
                    return;
                }
                case 12: {
                    LocationSettingsQuery query = (LocationSettingsQuery) this.delegate;
                    BaseClient client = (LocationClient) apiClient;
                    TaskCompletionSource source = (TaskCompletionSource) result;
                    // Wraps the task so that the callback binder built next can complete it when
                    // the service answers.
                    SharedHandler handler = new SharedHandler(10, source);
                    client.getClass();
                    // A null query fails here with the given message before any parcel is
                    // obtained.
                    TextBindings.checkArgument("locationSettingsRequest can't be null nor empty.", query != null);
                    SettingsCallback callback = new SettingsCallback(handler);
                    BinderProxy service = (LocationServiceProxy) client.getService();
                    Parcel parcel = service.obtainData();
                    ParcelWriter.writeParcelable(parcel, query);
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(null);
                    // The answer arrives later through the callback binder, not as a result of
                    // send.
                    service.send(parcel, 63);
                    return;
                }
                default: {
                    ReadyToPayQuery query = (ReadyToPayQuery) this.delegate;
                    WalletClient client = (WalletClient) apiClient;
                    TaskCompletionSource source = (TaskCompletionSource) result;
                    client.getClass();
                    // Built before the try so the catch block can still reach its task.
                    WalletCallback callback = new WalletCallback(1, source);
                    try {
                        WalletServiceProxy service = (WalletServiceProxy) client.getService();
                        Bundle serviceBundle = client.getServiceBundle();
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
                        WalletParcels.write(parcel, query);
                        WalletParcels.write(parcel, serviceBundle);
                        parcel.writeStrongBinder(callback);
                        try {
                            // Also one-way, and the parcel is recycled even when transact throws.
                            service.remote.transact(14, parcel, null, 1);
                        } finally {
                            parcel.recycle();
                        }
                    } catch (RemoteException e) {
                        // Only a RemoteException becomes a result here. When the callback's
                        // callType is 1, the task receives Status.R with FALSE through
                        // setResultOrApiException, and any other callType leaves the task
                        // untouched.
                        Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
                        Status status = Status.R;
                        Bundle emptyExtras = Bundle.EMPTY;
                        switch (callback.callType) {
                            case 1:
                                TextBindings.setResultOrApiException(status, Boolean.FALSE, callback.taskSource);
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked exceptions such as RemoteException leave this
            // interface method without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void notifyAvailability(Object listener) {
        ((LocationListener) listener).onLocationAvailability(((LocationAvailability) this.delegate));
    }

    @Override
    public final void onReportServiceBinding(ConnectionStatus status) {
        // Error code 0 means the binding succeeded, and the client then requests its remote
        // service with its own scopes. Any other code goes to the client's failure listener, or is
        // dropped when none is set.
        if (status.errorCode == 0) {
            BaseClient client = (BaseClient) this.delegate;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        ConnectionFailedListener listener = ((BaseClient) this.delegate).failureListener;
        if (listener != null) {
            listener.onConnectionFailed(status);
        }
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        TextHelper helper = (TextHelper) this.delegate;
        // Recalculation is skipped when the typeface did not change, avoiding redundant work.
        if (helper.setTypefaceIfChanged(typeface)) {
            helper.recalculate(false);
        }
    }

    /**
     * Merges each key's pending events into the matching AppEventsState, creating states as
     * needed. A shielded store is skipped. A failure while reading its entries is passed to
     * FensaTix.reportCrash, and the flush then ends with nothing merged.
     */
    public final synchronized void flushEvents(PendingEventStore store) {
        boolean shielded = FensaTix.isShielded(store);
        Set entries = null;
        if (!shielded) {
            try {
                entries = store.events.entrySet();
            } catch (Throwable e) {
                FensaTix.reportCrash(store, e);
            }
        }

        if (entries == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            AppEventsState state = this.getOrCreateAppEvents((AccessTokenAppIdPair) entry.getKey());
            // A null state means no attribution identifiers were found, and that key's events are
            // not merged.
            if (state != null) {
                for (LoggedEvent event : (List<LoggedEvent>) entry.getValue()) {
                    state.addEvent(event);
                }
            }
        }
    }

    /**
     * A lookup only: unlike getOrCreateAppEvents, it returns null for an unknown key.
     */
    public final synchronized AppEventsState getAppEventsForKey(AccessTokenAppIdPair accessTokenAppIdPair) {
        return ((AppEventsState) ((HashMap) this.delegate).get(accessTokenAppIdPair));
    }

    /**
     * Adds up the accumulatedEvents sizes, locking each state while reading it. A shielded state,
     * or one whose read throws, counts as 0.
     */
    public final synchronized int getEventCount() {
        int total = 0;
        for (AppEventsState state : (Collection<AppEventsState>) ((HashMap) this.delegate).values()) {
            int size = 0;
            synchronized (state) {
                if (!FensaTix.isShielded(state)) {
                    try {
                        size = state.accumulatedEvents.size();
                    } catch (Throwable e) {
                        FensaTix.reportCrash(state, e);
                    }
                }
            }

            total += size;
        }

        return total;
    }

    /**
     * A missing key gets a new state built from the application's attribution identifiers and
     * anonymous device id. If no identifiers are found, nothing is stored and null is returned. An
     * existing state is put back under the same key, which changes nothing.
     */
    public final synchronized AppEventsState getOrCreateAppEvents(AccessTokenAppIdPair key) {
        AppEventsState state = ((AppEventsState) ((HashMap) this.delegate).get(key));
        if (state == null) {
            Context context = SdkContext.getApplicationContext();
            AttributionIds identifiers = AttributionLookup.getIdentifiers(context);
            if (identifiers != null) {
                state = new AppEventsState(identifiers, AppEventsHost.companion.getAnonymousDeviceId(context));
            }
        }
        if (state == null) {
            return null;
        }
        ((HashMap) this.delegate).put(key, state);
        return state;
    }

    /**
     * Returns the map's live key view, so later map changes show through it, and the lock is held
     * only for this call.
     */
    public final synchronized Set getKeySet() {
        return ((HashMap) this.delegate).keySet();
    }

    public final void setCallback(LifecycleDelegate lifecycleDelegate) {
        // Installs the delegate before running the queued operations in queue order. The queue is
        // then emptied and savedState cleared so the operations are not replayed.
        DeferredHelper helper = (DeferredHelper) this.delegate;
        helper.delegate = lifecycleDelegate;
        for (PendingOperation operation : (LinkedList<PendingOperation>) helper.pendingOperations) {
            LifecycleDelegate current = ((DeferredHelper) this.delegate).delegate;
            operation.run();
        }
        ((DeferredHelper) this.delegate).pendingOperations.clear();
        ((DeferredHelper) this.delegate).savedState = null;
    }

    @Override
    public final ModelLoader createDecoder(DividerKt factory) {
        // Kind 0 passes this instance as the UriFetcherFactory, so createFetcher above builds the
        // fetchers. Other kinds build an HttpUrlLoader over the wrapped SharedHandler, and the
        // factory argument is not used.
        switch (this.kind) {
            case 0:
                return new ResourceUriLoader(this);
            default:
                return new HttpUrlLoader(((SharedHandler) this.delegate));
        }
    }

    @Override
    public final void onCanceled() {
        ((TaskCompletionSource) this.delegate).task.cancel();
    }

    @Override
    public final String toString() {
        // Kind 15 produces the string that parseEnumMap reads back: '1' followed by one code per
        // storage type in declaration order, with a missing entry written as UNSET's code.
        switch (this.kind) {
            case 2:
                return super.toString() + "{fragment=" + (HostedFragment) this.delegate + "}";
            case 15: {
                StringBuilder builder = new StringBuilder("1");
                for (AnalyticsStorageType type : AnalyticsStorageType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Enums take the same d call as writeInt32Field, so both produce identical output.
     */
    public final void writeEnum(int fieldNumber, int value) {
        ((p2_2) this.delegate).d(fieldNumber, value);
    }

    /**
     * ZigZag-maps the signed value so small magnitudes stay small: (v >> 63) ^ (v << 1) turns 0,
     * -1, 1, -2 into 0, 1, 2, 3. For example, with -1 the all-ones shift XOR ...1110 gives 1.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        ((p2_2) this.delegate).q(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * The same mapping on 32 bits: -2 gives -1 ^ -4 = 3, and 2 gives 0 ^ 4 = 4.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((p2_2) this.delegate).y(fieldNumber, value >> 31 ^ value << 1);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((p2_2) this.delegate).d(fieldNumber, value);
    }

    /**
     * Unlike writeSInt64, a negative value is passed on without the ZigZag mapping.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        ((p2_2) this.delegate).q(fieldNumber, value);
    }

    public final int getSize() {
        // Kind 10 reports 1 regardless of content, and other kinds return whatever the wrapped
        // n2_2's y gives.
        if (this.kind != 10) {
            return ((n2_2) this.delegate).y();
        } else {
            return 1;
        }
    }

    /**
     * Tests for a session timeout using wall-clock time. A timeout always sets the new-session
     * flag, but the session starts now only if the process importance is 100, ActivityManager's
     * IMPORTANCE_FOREGROUND. Otherwise the flag waits for the next updateSessionState.
     */
    public final void checkForegroundSession() {
        ((SessionController) this.delegate).assertOnWorker();
        MeasurementPrefs prefs = ((SessionController) this.delegate).getPrefs();
        ((DefaultClock) ((SessionController) this.delegate).getClock()).getClass();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            ((SessionController) this.delegate).getPrefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == 100) {
                ((SessionController) this.delegate).getLogger().verboseLog.logMessage("Detected application was in foreground");
                ((DefaultClock) ((SessionController) this.delegate).getClock()).getClass();
                this.startSession(System.currentTimeMillis());
            }
        }
    }

    public final void startSession(long timestamp) {
        ((SessionController) this.delegate).assertOnWorker();
        // While measurement is disabled this returns at once, leaving startNewSession and
        // lastActivityTime unchanged.
        if (!((MeasurementGuard) ((SessionController) this.delegate).host).isEnabled()) {
            return;
        }
        ((SessionController) this.delegate).getPrefs().lastActivityTime.set(timestamp);
        ((DefaultClock) ((SessionController) this.delegate).getClock()).getClass();
        // Elapsed realtime is only logged; all session data uses timestamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = ((SessionController) this.delegate).getLogger();
        Long elapsed = elapsedRealtime;
        logger.verboseLog.logValue(elapsed, "Session started, time");
        // The session id is the timestamp in whole seconds, so 123456789 ms gives 123456. The same
        // value becomes the _sid user property, the stored session id and the _sid parameter of
        // the _s event.
        long sessionId = timestamp / 1000L;
        Long sessionIdValue = sessionId;
        ((SessionController) this.delegate).getEventLogger().setUserProperty("auto", "_sid", sessionIdValue, timestamp);
        ((SessionController) this.delegate).getPrefs().sessionId.set(sessionId);
        ((SessionController) this.delegate).getPrefs().startNewSession.set(false);
        Bundle sessionParams = new Bundle();
        sessionParams.putLong("_sid", sessionId);
        ((SessionController) this.delegate).getEventLogger().logEvent(timestamp, sessionParams, "auto", "_s");
        String referrer = ((SessionController) this.delegate).getPrefs().sessionReferrer.get();
        // An _ssr event carrying the stored referrer as _ffr follows only when a referrer was
        // saved.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            ((SessionController) this.delegate).getEventLogger().logEvent(timestamp, referrerParams, "auto", "_ssr");
        }
    }

    /**
     * Raw bits keep any NaN payload intact, and the int then takes the same p call as
     * writeFixed32.
     */
    public final void writeFloat(float value, int fieldNumber) {
        ((p2_2) this.delegate).getClass();
        ((p2_2) this.delegate).p(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The double's raw bits take the same e call as writeFixed64.
     */
    public final void writeDouble(int fieldNumber, double value) {
        ((p2_2) this.delegate).getClass();
        ((p2_2) this.delegate).e(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((p2_2) this.delegate).p(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((p2_2) this.delegate).e(fieldNumber, value);
    }

    /**
     * Signed fixed-width values use the same call as the unsigned ones, with no ZigZag mapping;
     * writeSFixed64 does the same with e.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((p2_2) this.delegate).p(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((p2_2) this.delegate).e(fieldNumber, value);
    }

    /**
     * Uses the same y call as writeSInt32 but without the mapping, so a negative int is passed on
     * as is.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((p2_2) this.delegate).y(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((p2_2) this.delegate).q(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, n2_2 value) {
        ((p2_2) this.delegate).v(fieldNumber, 2);
        ((p2_2) this.delegate).g(value);
    }

    public final void writeGroupField(int fieldNumber, c3_2 schema, Object value) {
        // Uses the same marker 2 as writeMessage, but the body is written by schema, preceded by a
        // value the message computes for that schema.
        p2_2 output = ((p2_2) this.delegate);
        T2_2 message = ((T2_2) value);
        output.v(fieldNumber, 2);
        output.u(((e2_2) message).a(schema));
        schema.a(message, output.c);
    }

    public final void writeGroup(int fieldNumber, c3_2 schema, Object value) {
        // Brackets the schema-written body between markers 3 and 4 for the same field number,
        // instead of writing a leading value.
        p2_2 output = ((p2_2) this.delegate);
        T2_2 message = ((T2_2) value);
        output.v(fieldNumber, 3);
        schema.a(message, output.c);
        output.v(fieldNumber, 4);
    }

    /**
     * The boolean goes out as a single byte, 0 or 1, after marker 0.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        ((p2_2) this.delegate).v(fieldNumber, 0);
        ((p2_2) this.delegate).b((byte) (value ? 1 : 0));
    }

    public final void setConsent(AnalyticsStorageType type, ConsentSource source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    public final void setConsentFromCode(AnalyticsStorageType type, int code) {
        ConsentSource source;
        // Maps numeric codes to sources: 30 to INITIALIZATION, 0 or -20 to API, -30 to TCF, -10 to
        // MANIFEST, and anything else to UNSET. For example, 5 stores UNSET.
        if (code != 30) {
            if ((code == -20) || (code == 0)) {
                source = ConsentSource.API;
            } else if (code == -30) {
                source = ConsentSource.TCF;
            } else if (code != -10) {
                source = ConsentSource.UNSET;
            } else {
                source = ConsentSource.MANIFEST;
            }
        } else {
            source = ConsentSource.INITIALIZATION;
        }
        ((EnumMap) this.delegate).put(type, source);
    }

    public final void logEvent(String origin, String name, Bundle params) {
        // Kind 18 wraps an EventRecorder, which accepts only an empty origin and then logs under
        // origin auto with the current wall-clock time. A non-empty origin there throws
        // IllegalStateException. Other kinds need an app id in origin and post the event to the
        // scheduler as a PendingCall instead of logging inline.
        if (this.kind != 18) {
            if (TextUtils.isEmpty(origin)) {
                // With no origin the event is dropped, and an error is logged only when a guard
                // exists.
                MeasurementGuard guard = ((EventUtils) this.delegate).guard;
                if (guard != null) {
                    MeasurementLogger logger = guard.logger;
                    MeasurementGuard.checkInitialized(logger);
                    logger.errorLog.logValue(name, "AppId not known when logging event");
                }
            } else {
                ((EventUtils) this.delegate).getScheduler().post(new PendingCall(this, origin, name, params, 5));
            }
        } else {
            if (!TextUtils.isEmpty(origin)) {
                ((MeasurementGuard) ((EventRecorder) this.delegate).host).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            } else {
                EventRecorder recorder = (EventRecorder) this.delegate;
                ((DefaultClock) recorder.getClock()).getClass();
                recorder.logEvent("auto", name, params, true, true, System.currentTimeMillis());
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Throws thrown unchanged, because the generic cast is erased and the compiler treats the
        // exception as unchecked. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...); the method never returns.
        throw (T) thrown;
    }
}
