/*
 * Carries a kind and two objects. When run as a TaskCallback, it passes only second to
 * LoadedListDelivery.deliver, so the caller must put the object to deliver in second.
 */
package app.payments;

import app.storage.ProtoHolder;
import com.bambora.nativepayment.TaskCallback;

public final class ProtoAdapter implements ProtoHolder, TaskCallback {

    public final int kind;
    public final Object first;
    public final Object second;

    public ProtoAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        LoadedListDelivery.deliver(second);
    }
}
