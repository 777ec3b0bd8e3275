/*
 * A coroutine body with no suspension points that runs once and yields an AuthModeSelection set to
 * login mode.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.auth.tabs.AuthModeSelection;

import kotlin.jvm.functions.Function2;

public final class LoginModeCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so each
        // invoke starts from a clean state.
        return ((LoginModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept, because the body does not use it; the 2 is the arity
        // handed to SuspendLambda.
        return new LoginModeCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any result is built.
        ResultKt.throwOnFailure(obj);
        // The returned value is always the LOGIN selection.
        return new AuthModeSelection(AuthMode.LOGIN);
    }

    public LoginModeCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
