/*
 * Coroutine exception handler for one fetchToken call. It logs the failure, cancels the manager's
 * shared scope and passes the throwable to the caller's onError.
 */
package app.auth;

import app.auth.tabs.SdkLogger;

import app.coroutines.DividerKt;

import app.coroutines.ExceptionHandlerKey;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TokenErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SalesforceTokenManager manager;
    public final Function1 onError;

    public TokenErrorHandler(SalesforceTokenManager manager, Function1 onError) {
        // Registered under this key so that the coroutine context uses it as the exception
        // handler.
        super(ExceptionHandlerKey.INSTANCE);
        this.manager = manager;
        this.onError = onError;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        SalesforceTokenManager manager = this.manager;
        manager.logger.getClass();
        SdkLogger.error("SalesforceCustomTokenManager", "Could not convert auth token to salesforce token");
        // This cancels the whole scope of the manager, not only the failed task, and it happens
        // before onError runs.
        DividerKt.cancel(manager.scope, null);
        this.onError.invoke(exception);
    }
}
