/*
 * Pairs an execution context with an owner object so both travel together; the constructor throws
 * on a null context but stores owner as given, null included.
 */
package app.coroutine;

import coroutines.ExecutionContext;

import kotlin.jvm.internal.Intrinsics;

import app.auth.tabs.SdkLogger;

public final class CoroutineContextHolder {
    public final ExecutionContext coroutineContext;
    public final SalesforceTokenService owner;

    public CoroutineContextHolder(ExecutionContext coroutineContext, SalesforceTokenService owner, SdkLogger logger) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
        this.owner = owner;
    }
}
