/*
 * Exposes measurement operations as futures for callers that do not use coroutines. Each working
 * method checks its required arguments, builds a task object holding this client and those
 * arguments, and starts it with CoroutineBuilders.async on a scope made from the default
 * dispatcher. It then converts the resulting job into a ResultFuture with FutureAdapters.asFuture.
 * The client's only state is the manager it wraps, which each task can reach through the client
 * reference it is given.
 */
package app.measurement;

import adservices.MeasurementManagerFutures;

import futures.ResultFuture;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.InputEvent;

import app.service.CoroutineBuilders;
import concurrent.FutureAdapters;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopes;
import measurementapi.DeletionRequest2;
import measurementapi.MeasurementManager;
import measurementapi.WebSourceRequest;
import measurementapi.WebTriggerRequest;

public final class MeasurementManagerClient {

    /**
     * Public and final, so the task objects, which get this client rather than the manager, can
     * read it.
     */
    public final MeasurementManagerFutures measurementManager;

    public  MeasurementManagerClient(MeasurementManager measurementManager){
        this.measurementManager = measurementManager;
    }

    /**
     * Returns at once; the status query runs later on the default dispatcher and its value arrives
     * through the returned future.
     */
    public ResultFuture getMeasurementApiStatus() {
        return FutureAdapters.asFuture(CoroutineBuilders.async(CoroutineScopes.getKoinScope(CoroutineDispatchers.defaultDispatcher), null, new GetMeasurementApiStatusTask(this, null), 3));
    }

    public ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        // Only the source Uri is required; inputEvent is passed to the task unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return FutureAdapters.asFuture(CoroutineBuilders.async(CoroutineScopes.getKoinScope(CoroutineDispatchers.defaultDispatcher), null, new RegisterSourceTask(this, attributionSource, inputEvent, null), 3));
    }

    public ResultFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return FutureAdapters.asFuture(CoroutineBuilders.async(CoroutineScopes.getKoinScope(CoroutineDispatchers.defaultDispatcher), null, new RegisterTriggerTask(this, trigger, null), 3));
    }

    public ResultFuture deleteRegistrations(DeletionRequest2 deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        // Always throws a NullPointerException.
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Always throws a NullPointerException.
        throw null;
    }

    public ResultFuture registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Always throws a NullPointerException.
        throw null;
    }

}
