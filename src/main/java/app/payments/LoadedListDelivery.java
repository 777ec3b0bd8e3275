package app.payments;

import java.util.ArrayList;

import app.api.ListCallback;

/**
 * What ProtoAdapter.run does once its load task has finished (R8 had outlined it into a merged helper):
 * hands the loaded list to the callback the adapter holds. The SDK's storage stand-in keeps nothing, so the
 * list is empty; a null callback gets nothing.
 */
final class LoadedListDelivery {

    private LoadedListDelivery() {
    }

    static void deliver(Object callback) {
        if (callback instanceof ListCallback) {
            ((ListCallback) callback).onLoaded(new ArrayList());
        } else if (callback instanceof ProtoBatchCallback) {
            ((ProtoBatchCallback) callback).onResult(new ArrayList());
        }
    }
}
