/*
 * Decides whether stored certificates can be used and refreshes them when they cannot. Mode 0
 * accepts a list only when it is non-null and not empty and every certificate has an expiresAt at
 * least renewBeforeDays whole days ahead. An accepted list is stored in the CertificateCache and
 * passed to the outer callback. Otherwise a mode 1 instance with the same cache, context and
 * callback is wrapped in DiagnosticLogger(24, ...) and handles a fetch of "certificates/" through
 * CertificateService and ApiCall. In mode 1 the fetched list is copied into the cache, saved under
 * "certificates" on the thread pool, and then reported as loaded or as failed.
 */
package app.payments;

import android.content.Context;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.api.ApiResponse;
import app.api.ListCallback;
import app.entities.Certificate;
import app.logging.DiagnosticLogger;
import app.models.CertificateResponse;
import app.network.ServiceRegistry;
import app.requests.ApiCall;
import app.services.CertificateService;
import app.storage.SaveTask;
import com.bambora.nativepayment.SecureStorage;

public final class ProtoListCallback implements ListCallback {

    public final CertificateCache state;
    public final Context context;
    public final ListCallback callback;
    // 0 checks the given certificates, any other value stores freshly fetched ones
    public final int mode;

    public ProtoListCallback(CertificateCache cache, Context context, ListCallback callback, int mode) {
        this.mode = mode;
        this.state = cache;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onLoaded(List list) {
        switch(mode) {
            case 0:
                CertificateCache cache = this.state;
                Context context = this.context;
                ListCallback listCallback = this.callback;
                // A null or empty list counts as invalid and leads to a fetch.
                boolean valid = list != null && !list.isEmpty();
                if (valid) {
                    for (Certificate certificate : (List<Certificate>) list) {
                        Date expiresAt = certificate.expiresAt;
                        // A certificate without an expiry date makes the whole list invalid. The
                        // loop stops at the first certificate that fails.
                        if (expiresAt == null) {
                            valid = false;
                            break;
                        }
                        // whole days left until the certificate expires
                        int daysLeft = (int) ((expiresAt.getTime() - new Date().getTime()) / 1000L / 60L / 60L / 24L);
                        // Long division truncates. An expiry 10.5 days ahead gives 10, which fails
                        // when renewBeforeDays is 14 and passes when it is 10. An expiry 2.5 days
                        // in the past gives -2.
                        if (daysLeft < certificate.renewBeforeDays) {
                            valid = false;
                            break;
                        }
                    }
                }
                if (!valid) {
                    // Mode 1 sends the fetched result to the default branch below, which keeps the
                    // same cache, context and outer callback.
                    ProtoListCallback callback = new ProtoListCallback(cache, context, listCallback, 1);
                    CertificateService api = (CertificateService) ServiceRegistry.instance.create(CertificateService.class);
                    // A null service from ServiceRegistry throws NullPointerException here, before
                    // the call is built.
                    api.getClass();
                    ApiCall future = new ApiCall(api, (Class<ApiResponse>) (Class) CertificateResponse.class);
                    future.path = "certificates/";
                    future.requestType = 1;
                    future.enqueue(new DiagnosticLogger(24, callback));
                } else {
                    // The accepted list object itself is stored, not a copy, and is the same
                    // object passed to the callback.
                    cache.certificates = list;
                    if (listCallback != null) {
                        listCallback.onLoaded(list);
                    }
                }
                break;
            default:
                CertificateCache cache1 = this.state;
                Context context1 = this.context;
                ListCallback callback1 = this.callback;
                ArrayList arrayList = new ArrayList();
                // Mode 1 requires a non-null list, because iterating null throws
                // NullPointerException. Each element must also be a Certificate, or the cast below
                // throws.
                Iterator iterator = list.iterator();
                while(iterator.hasNext()) {
                    Object obj = iterator.next();
                    arrayList.add((Certificate) obj);
                }

                cache1.certificates = arrayList;
                // Replacing the loader means later users of CertificateCache.INSTANCE.loader get
                // this new SecureStorage instead of the one made in the static initializer.
                cache1.loader = new SecureStorage();
                Certificate[] objArray = new Certificate[arrayList.size()];
                arrayList.toArray(objArray);
                SecureStorage loader = cache1.loader;
                loader.getClass();
                // The save has no TaskCallback and runs asynchronously, so the outer callback
                // below can run before the file is written.
                AsyncTaskInstrumentation.executeOnExecutor(new SaveTask(loader, context1, "certificates", objArray, null), AsyncTask.THREAD_POOL_EXECUTOR, null);
                if(callback1 != null) {
                    // An empty fetched list is still stored and saved, but it is reported as
                    // onFailed rather than onLoaded.
                    if(!cache1.certificates.isEmpty()) {
                        callback1.onLoaded(cache1.certificates);
                    } else {
                        callback1.onFailed();
                    }
                }
        }
    }

    @Override
    public final void onFailed() {
        // Forwards the failure to the outer callback if there is one. Nothing is cached or saved.
        ListCallback listCallback = this.callback;
        if (listCallback != null) {
            listCallback.onFailed();
        }
    }
}
