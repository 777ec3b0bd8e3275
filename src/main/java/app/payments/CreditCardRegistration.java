/*
 * Wraps a RegistrationCallback. Errors are forwarded to it directly. A success instead starts an
 * asynchronous chain: a ViewHolderTarget(20, this) and a StoredCardSaver are built and wrapped in
 * ProtoAdapter kind 1. A FileLoadTask then loads "credit-card" from the store's SecureStorage on
 * the thread pool. The target points back to this object, which is how CreditCardCallback.run
 * later reaches the wrapped callback, so onRegistrationSuccess itself never calls it.
 */
package app.payments;

import android.content.Context;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import app.api.RegistrationCallback;
import app.payment.card.CardData;
import app.requests.ApiError;
import com.bambora.nativepayment.FileLoadTask;
import com.bambora.nativepayment.SecureStorage;
import app.targets.ViewHolderTarget;

public final class CreditCardRegistration implements RegistrationCallback {

    public final CertificateStore state;
    public final android.content.Context context;
    public final RegistrationCallback callback;

    public CreditCardRegistration(CertificateStore store, android.content.Context context, RegistrationCallback callback) {
        this.state = store;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onRegistrationError(ApiError error) {
        RegistrationCallback callback = this.callback;
        // With no wrapped callback, the error is dropped.
        if (callback != null) {
            callback.onRegistrationError(error);
        }
    }

    @Override
    public final void onRegistrationSuccess(CardData cardData) {
        // Passing this lets the later success step find this registration's callback through
        // target.target.
        ViewHolderTarget target = new ViewHolderTarget(20, this);
        CertificateStore store = this.state;
        store.getClass();
        Context context = this.context;
        StoredCardSaver s1 = new StoredCardSaver(store, cardData, target, context);

        // When the load task finishes, ProtoAdapter.run hands the saver to
        // LoadedListDelivery.deliver.
        ProtoAdapter adapter = new ProtoAdapter(1,store, s1);
        SecureStorage loader = store.loader;
        // A null loader throws NullPointerException here, before the load task is started.
        loader.getClass();
        AsyncTaskInstrumentation.executeOnExecutor(new FileLoadTask(loader, context, "credit-card", adapter),
                AsyncTask.THREAD_POOL_EXECUTOR, null);
    }
}
