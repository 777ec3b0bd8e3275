/*
 * Reacts to LiveData emissions for the auth screen, with one class serving as three observers
 * chosen by kind. Kind 0 and any kind other than 1 take a LogoutResult and either end the step
 * directly or open a browser tab through the activity's customTabsLauncher. Kind 1 takes a
 * Resource that carries either session tokens or an error. The success and plain logout paths
 * report through the static callbacks on AuthStateHolder, so those callbacks must be set
 * beforehand for the caller to hear the outcome.
 */
package app.auth.internal;

import androidx.lifecycle.Observer;

import app.auth.AuthStateHolder;
import app.auth.tabs.CustomTabsLauncher;
import app.auth.tabs.Resource;
import app.auth.tabs.ResourceStatus;
import app.auth.tabs.SdkLogger;
import app.cache.views.MultiLambda;
import app.sdk.error.ClpSdkException;
import app.ui.forms.FunctionDispatcher;

import au.com.welberia.clp.sdk.auth.ui.AuthActivity;

import credentials.SessionTokens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logout.LogoutResult;

public final class AuthObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is the logout that finishes the activity, 1 is the login
     * result, and any other value is the logout step that continues the flow.
     */
    public final int kind;
    public final AuthActivity activity;

    public AuthObserver(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AuthActivity authActivity = this.activity;
        switch (this.kind) {
            case 0:
                LogoutResult it = (LogoutResult) obj;
                int i = AuthActivity.STABLE;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                // When no browser step is needed, the logout is complete here: the callback gets
                // TRUE and the activity closes. Otherwise the result is handed to the custom tab
                // launch.
                if (!it.requiresBrowser) {
                    Function1 oneArgFunction = AuthStateHolder.onLogout;
                    if (oneArgFunction != null) {
                        oneArgFunction.invoke(Boolean.TRUE);
                    }
                    authActivity.finish();
                    return;
                }
                ((CustomTabsLauncher) authActivity.customTabsLauncher.getValue()).launch(new FunctionDispatcher(3, authActivity, it));
                return;
            case 1:
                Resource resource = (Resource) obj;
                int i3 = AuthActivity.STABLE;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                ResourceStatus resourceStatus = resource.status;
                // A null status, or any status other than SUCCESS and ERROR, does nothing and
                // leaves the activity open.
                if (resourceStatus != null) {
                    switch (resourceStatus) {
                        case SUCCESS:
                            Object data = resource.data;
                            // A SUCCESS resource must carry tokens; a null payload throws here
                            // before any callback runs.
                            Intrinsics.checkNotNull(data);
                            SessionTokens result = (SessionTokens) data;
                            SdkLogger.verbose(authActivity.getLogTag(), "Invoking onSuccess callback with CLPSdkAuthCredentials object");
                            Function1 oneArgFunction2 = AuthStateHolder.onLoginSuccess;
                            if (oneArgFunction2 != null) {
                                oneArgFunction2.invoke(result);
                            }
                            authActivity.finish();
                            return;
                        case ERROR:
                            ClpSdkException clpSdkException = resource.exception;
                            // An ERROR resource must likewise carry its exception. handleError
                            // decides what happens next, and the activity is not finished here.
                            Intrinsics.checkNotNull(clpSdkException);
                            authActivity.handleError(clpSdkException);
                            return;
                    }
                }
                return;
            default:
                LogoutResult it2 = (LogoutResult) obj;
                int i5 = AuthActivity.STABLE;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                // Unlike kind 0, a logout that needs no browser does not finish the activity; it
                // calls continueFlow to move on.
                if (!it2.requiresBrowser) {
                    authActivity.continueFlow();
                    return;
                }
                ((CustomTabsLauncher) authActivity.customTabsLauncher.getValue()).launch(new MultiLambda(7, authActivity));
                return;
        }
    }
}
