/*
 * Wraps one AuthManager and one callback so that the result of a retried custom-token request
 * reaches the original caller with a log line. DispatchingCallback builds one instance per
 * outcome: caseId 0 passes credentials to an onSuccess callback, and any other caseId passes a
 * ClpSdkException to an onFailure callback.
 */
package app.auth;

import kotlin.Unit;

import app.auth.credentials.Credentials;

import kotlin.jvm.internal.Intrinsics;

import app.auth.tabs.SdkLogger;
import app.sdk.error.ClpSdkException;

import kotlin.jvm.functions.Function1;

public final class RetryCallback implements Function1 {
    public final int caseId;
    public final Function1 callback;
    public final AuthManager owner;

    public RetryCallback(AuthManager authManager, Function1 callback, int i) {
        this.caseId = i;
        this.owner = authManager;
        this.callback = callback;
    }

    /**
     * The argument is cast by case, so a success instance must receive Credentials and a failure
     * instance a ClpSdkException, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Credentials it = (Credentials) obj;
                // The check labels name the role the stored callback plays in each case, even
                // though both cases read the same field.
                Intrinsics.checkNotNullParameter(this.owner, "$this_with");
                Intrinsics.checkNotNullParameter(this.callback, "$onSuccess");
                Intrinsics.checkNotNullParameter(it, "it");
                SdkLogger.verbose(this.owner.logger, "Successfully retrieved custom JWT token on retry.");
                // The log line is written before the callback runs, so it is recorded even if the
                // callback throws.
                this.callback.invoke(it);
                return Unit.INSTANCE;
            default:
                ClpSdkException it2 = (ClpSdkException) obj;
                Intrinsics.checkNotNullParameter(this.owner, "$this_with");
                Intrinsics.checkNotNullParameter(this.callback, "$onFailure");
                Intrinsics.checkNotNullParameter(it2, "it");
                SdkLogger.verbose(this.owner.logger, "Failed to retrieve custom JWT token on retry.");
                this.callback.invoke(it2);
                return Unit.INSTANCE;
        }
    }
}
