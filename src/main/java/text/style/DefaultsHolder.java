package text.style;

import dispatch.MainDispatcher;

import app.coroutines.CoroutineDispatcher;
import app.coroutines.Dispatchers;

import loader.Unconfined;

/**
 * Holds the unconfined dispatcher used as the default, fixed when the class loads.
 */
public abstract class DefaultsHolder {
    public static final CoroutineDispatcher defaultSpec;

    static {
        // reading the field loads Dispatchers before the dispatcher below is taken
        MainDispatcher mainDispatcher = Dispatchers.mainDispatcher;
        defaultSpec = Unconfined.dispatcher;
    }
}
