/*
 * Fetches a custom JWT through a background task, keeps it encrypted in shared preferences and
 * reads it back to check when it expires. fetchToken starts FetchTokenTask with a
 * TokenErrorHandler, so a failure cancels this manager's scope and reaches onError. storeToken
 * writes the ciphertext and IV under two keys through the writer's storage, and getStoredToken
 * reads both keys through the reader's storage, decrypts them and takes the exp claim.
 * isTokenExpired builds on getStoredToken, so it sees a token only after one has been stored.
 */
package app.auth;

import app.token.CustomTokenManager;

import app.credentials.AuthCredentials;

import app.credentials.CustomToken;

import app.token.CustomTokenReader;

import app.token.CustomTokenWriter;

import app.scopes.ContextScope;

import app.storage.EncryptedTokenStorage;

import app.common.IdTokenContext;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.auth.tabs.SdkLogger;

import app.coroutines.CoroutineScope;

import app.jwt.JwtDecoder;

import app.prefs.PreferencesHolder;

import app.service.CoroutineBuilders;

import kotlin.jvm.functions.Function1;

/**
 * Reads go through store and writes through tokenStore, each through its own storage field.
 */
public final class SalesforceTokenManager implements CustomTokenManager {
    public final CoroutineScope scope;
    public final DropDownAdapter requester;
    public final CustomTokenReader store;
    public final CustomTokenWriter tokenStore;
    public final SdkLogger logger;

    public SalesforceTokenManager(ContextScope scope, DropDownAdapter requester, CustomTokenReader store,
            CustomTokenWriter tokenStore, SdkLogger logger) {
        this.scope = scope;
        this.requester = requester;
        this.store = store;
        this.tokenStore = tokenStore;
        this.logger = logger;
    }

    @Override
    public final void fetchToken(AuthCredentials authCredentials, Function1 onSuccess,
            Function1 onError) {
        Intrinsics.checkNotNullParameter(authCredentials, "authCredentials");
        this.logger.getClass();
        SdkLogger.debug("SalesforceCustomTokenManager", "Requesting Custom JWT token");
        // Built for each call, so an error is reported only to the onError of the request that
        // failed.
        TokenErrorHandler handler = new TokenErrorHandler(this, onError);
        // The task gets the handler together with the credentials and onSuccess, so a failure
        // inside it goes to the handler.
        CoroutineBuilders.runTask(new FetchTokenTask(this, handler, authCredentials, onSuccess, null));
        SdkLogger.debug("SalesforceCustomTokenManager", "Token request completed successfully");
    }

    @Override
    public final boolean supportsCustomToken() {
        return true;
    }

    @Override
    public final CustomToken getStoredToken() {
        this.logger.getClass();
        SdkLogger.debug("SalesforceCustomTokenManager", "Retrieving stored custom token");
        EncryptedTokenStorage storage = this.store.storage;
        storage.getClass();
        CustomToken token = null;
        try {
            PreferencesHolder holder = storage.prefsHolder;
            // An absent key falls back to a default instead of null, and any exception while
            // reading, decrypting, decoding or parsing is caught below, leaving the token null.
            String encryptedToken = holder.getPreferences().getString("custom_token", "");
            String iv = holder.getPreferences().getString("custom_token_iv", "");
            String json = storage.cipher.decrypt(encryptedToken, iv);
            // exp is compared in seconds by isTokenExpired, and a missing claim becomes 0, which
            // always counts as expired.
            String expiry = JwtDecoder.decodePayload(json).getString("exp");
            // The decrypted JWT string itself is kept as the token value.
            token = new CustomToken(expiry != null ? Long.parseLong(expiry) : 0L, json);
        } catch (Exception e) {
            // A missing or unreadable token reads as no token.
        }
        return token;
    }

    @Override
    public final void storeToken(String customToken) {
        Intrinsics.checkNotNullParameter(customToken, "customToken");
        this.tokenStore.getClass();
        EncryptedTokenStorage storage = this.tokenStore.storage;
        storage.getClass();
        // Decrypting needs both parts of the returned pair, the ciphertext and its IV, so both are
        // stored together.
        IdTokenContext encryptedToken = storage.cipher.encrypt(customToken);
        String encryptedJson = (String) encryptedToken.first;
        String iv = (String) encryptedToken.second;
        PreferencesHolder holder = storage.prefsHolder;
        holder.getClass();
        Intrinsics.checkNotNullParameter(encryptedJson, "json");
        Intrinsics.checkNotNullParameter(iv, "iv");
        SharedPreferences preferences = holder.getPreferences();
        Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("custom_token", encryptedJson);
        editor.putString("custom_token_iv", iv);
        // commit writes synchronously, so a later getStoredToken sees both new values.
        editor.commit();
    }

    @Override
    public final boolean isTokenExpired() {
        CustomToken tokenInfo = getStoredToken();
        // With no readable token the expiry is 0, which reads as expired.
        long expiration = tokenInfo != null ? tokenInfo.expiresAt : 0;
        // The comparison is strict, so with exp 250 and a clock of 250 s the token is still valid,
        // and at 251 s it is expired.
        return expiration < System.currentTimeMillis() / 1000;
    }
}
