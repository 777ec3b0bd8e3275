package app.payments;

import android.content.Context;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;

import app.payment.card.CardData;
import app.storage.SaveTask;
import app.targets.ViewHolderTarget;

/**
 * CreditCardRegistration's step after a registration (R8 had merged it into another class): the saved cards
 * are loaded, the registered card is added and saved, then CreditCardCallback tells the registration's
 * caller.
 */
final class StoredCardSaver implements ProtoBatchCallback {
    private final CertificateStore store;
    private final CardData cardData;
    private final ViewHolderTarget target;
    private final Context context;

    StoredCardSaver(CertificateStore store, CardData cardData, ViewHolderTarget target, Context context) {
        this.store = store;
        this.cardData = cardData;
        this.target = target;
        this.context = context;
    }

    @Override
    public void onResult(ArrayList cards) {
        cards.add(cardData);
        CardData[] array = (CardData[]) cards.toArray(new CardData[0]);
        AsyncTaskInstrumentation.executeOnExecutor(new SaveTask(store.loader, context, "credit-card", array,
                new CreditCardCallback(store, cardData, target)), AsyncTask.THREAD_POOL_EXECUTOR, null);
    }
}
