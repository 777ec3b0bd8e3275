/*
 * Serves two roles in the card registration flow, and the fields are cast differently in each. As
 * a TaskCallback, run expects context to hold a CardData and callback to be a ViewHolderTarget.
 * Through that target it reaches the CreditCardRegistration and reports success to that object's
 * RegistrationCallback. As a ProtoBatchCallback, onResult expects a Context and a TaskCallback. It
 * starts a SaveTask on the thread pool that writes the list's contents, as a CardData array, under
 * "credit-card" with that TaskCallback. An instance therefore works only in the role its
 * constructor arguments fit.
 */
package app.payments;

import android.content.Context;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;

import app.api.RegistrationCallback;
import app.payment.card.CardData;
import app.storage.SaveTask;
import com.bambora.nativepayment.SecureStorage;
import com.bambora.nativepayment.TaskCallback;
import app.targets.ViewHolderTarget;

public final class CreditCardCallback implements TaskCallback, ProtoBatchCallback {

    public final CertificateStore state;
    public final Object context;
    public final Object callback;

    public CreditCardCallback(CertificateStore store, Object context, Object callback) {
        this.state = store;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The cast happens before the null test, so a non-null callback of another type throws
        // ClassCastException. A null callback makes run do nothing.
        if ((ViewHolderTarget) this.callback != null) {
            ViewHolderTarget target = (ViewHolderTarget) callback;
            CardData cardData = (CardData) this.context;
            // The target's target must be a CreditCardRegistration. Its callback is optional, and
            // when it is null the success is dropped.
            CreditCardRegistration registration = (CreditCardRegistration) target.target;
            RegistrationCallback callback = registration.callback;
            if (callback != null) {
                callback.onRegistrationSuccess(cardData);
            }

        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        arrayList.clear();
        SecureStorage loader = state.loader;
        Context context = (Context) this.context;
        CardData[] array = (CardData[]) arrayList.toArray(new CardData[arrayList.size()]);
        TaskCallback callback = (TaskCallback) this.callback;
        // getClass() serves as a null check: a null loader throws NullPointerException here,
        // before any task is created.
        loader.getClass();
        // The save runs on AsyncTask.THREAD_POOL_EXECUTOR, so onResult returns before anything is
        // written.
        AsyncTaskInstrumentation.executeOnExecutor(new SaveTask(loader, context, "credit-card", array, callback), AsyncTask.THREAD_POOL_EXECUTOR, null);
    }
}
