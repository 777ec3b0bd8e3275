/*
 * Finishes a token refresh: handleTokenResult receives the refresh error, or null on success, and
 * continues the flow held in the captured AuthManager. On failure it turns the error into a
 * ClpSdkException. If that error says the auth grant expired, it first deletes the stored auth
 * state and custom token. On success it may add the captured device secret to the token's request,
 * saves the token, then calls retrieveTokens again with the same callbacks and refreshRequired
 * flag.
 */
package app.auth;

import app.maps.util.MapsUtils;

import kotlin.Pair;

import app.util.MapHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.oauth.IdTokenExceptionSource;
import app.oauth.Token;
import app.oauth.TokenRequest;

import android.content.SharedPreferences;

import app.auth.tabs.SdkLogger;
import app.prefs.PreferencesHolder;
import app.sdk.error.ClpSdkException;
import app.sdk.error.ErrorCode;
import app.service.NavActionFactory;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TokenRefreshHandler {
    /**
     * Passed through unchanged to retrieveTokens after a successful refresh.
     */
    public final boolean refreshRequired;
    /**
     * May be null; when null, the refreshed token is saved without any device-secret change.
     */
    public final String deviceSecret;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final AuthManager authManager;

    public TokenRefreshHandler(AuthManager authManager, Function1 onFailure, String deviceSecret, boolean refreshRequired, Function1 onSuccess) {
        this.authManager = authManager;
        this.onFailure = onFailure;
        this.deviceSecret = deviceSecret;
        this.refreshRequired = refreshRequired;
        this.onSuccess = onSuccess;
    }

    /**
     * A null argument means the refresh succeeded; any non-null value takes the failure path and
     * returns early.
     */
    public final void handleTokenResult(IdTokenExceptionSource idTokenExceptionSource) {
        AuthManager authManager = this.authManager;
        Intrinsics.checkNotNullParameter(authManager, "this$0");
        Function1 onFailure = this.onFailure;
        Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
        Function1 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        if (idTokenExceptionSource != null) {
            SdkLogger.debugDefault(authManager.logger, "Failed fetching fresh tokens. Error : " + idTokenExceptionSource.getMessage() + ". Cause: " + idTokenExceptionSource.getCause() + ". Invoking onFailure callback");
            ClpSdkException sdkException = MapsUtils.toSdkException(idTokenExceptionSource);
            // Only an expired auth grant clears stored credentials; other errors leave storage
            // untouched and only reach onFailure.
            if (sdkException.errorType == ErrorCode.DOMAIN_AUTH_GRANT_EXPIRED) {
                SdkLogger.debugDefault(authManager.logger, "SDK exception: DOMAIN_AUTH_GRANT_EXPIRED. Removing tokens.");
                NavActionFactory defaultConfig = AuthStateHolder.defaultConfig;
                // A separate AuthManager created with 0 is used only to reach its token storage
                // for the removals below.
                AuthManager tokenRemover = new AuthManager(0);
                SdkLogger.debugDefault(tokenRemover.logger, "Removing auth tokens");
                PreferencesHolder preferencesHolder = tokenRemover.tokenStorage.localSource.preferencesHolder;
                SharedPreferences preferences = preferencesHolder.getSharedPreferences();
                Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor editor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                // Both the stored value and its companion "_iv" entry are removed, so the pair is
                // never left half deleted.
                editor.remove("auth_state");
                editor.remove("auth_state_iv");
                // commit writes synchronously, so the removals are done before onFailure is
                // invoked.
                editor.commit();
                SharedPreferences customTokenPreferences = preferencesHolder.getSharedPreferences();
                Intrinsics.checkNotNullExpressionValue(customTokenPreferences, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor customTokenEditor = customTokenPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(customTokenEditor, "editor");
                customTokenEditor.remove("custom_token");
                customTokenEditor.remove("custom_token_iv");
                customTokenEditor.commit();
            }
            // Runs for every error, whether or not tokens were cleared.
            onFailure.invoke(sdkException);
            return;
        }
        // The refreshed token is read from the manager's current state, not from this handler, so
        // the refresh must already have updated currentToken.
        Token newTokens = authManager.currentToken;
        Intrinsics.checkNotNullParameter(newTokens, "<this>");
        String addDeviceSecretIfNeeded = this.deviceSecret;
        // The secret is added only when the caller supplied one, the token's own field is null,
        // and no non-blank secret can be derived from the token.
        if (addDeviceSecretIfNeeded != null && newTokens.deviceSecretField == null) {
            String deviceSecret = MapsUtils.getDeviceSecret(newTokens);
            if (deviceSecret == null || StringsKt.isBlank(deviceSecret)) {
                TokenRequest request = newTokens.request;
                TokenRequest newRequest = null;
                // Without an existing request there is nothing to copy, so newRequest stays null
                // and replaceTokens receives null.
                if (request != null) {
                    // The device_secret entry is combined with the request's existing additional
                    // parameters, and the request is rebuilt from the same configuration, client
                    // id and scopes.
                    LinkedHashMap mapOfPairs = MapHelpers.mapOfPairs(new Pair("device_secret", addDeviceSecretIfNeeded));
                    Map additionalParameters = request.additionalParameters;
                    Intrinsics.checkNotNullExpressionValue(additionalParameters, "additionalParameters");
                    LinkedHashMap plusMap = MapHelpers.plusMap(additionalParameters, mapOfPairs);
                    TokenRequest.Builder builder = new TokenRequest.Builder(request.configuration, request.clientId);
                    builder.setScopes(request.getScopeSet());
                    builder.setAdditionalParameters(plusMap);
                    newRequest = builder.build();
                }
                newTokens.replaceTokens(newRequest, newTokens.deviceSecretField);
            }
        }
        SdkLogger.debugDefault(authManager.logger, "Successfully fetched fresh tokens. Invoking success callback");
        authManager.tokenSaver.save(newTokens);
        // The saved token is then fed back through retrieveTokens, so the caller's callbacks run
        // from there and not from this handler.
        authManager.retrieveTokens(onSuccess, onFailure, this.refreshRequired);
    }
}
