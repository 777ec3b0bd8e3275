/*
 * Prepares an OAuth authorization-code login that opens in a browser custom tab.
 * buildServiceConfiguration picks the authorization and token endpoints from an AuthConfig and the
 * requested AuthMode. buildAuthRequest wraps that configuration in a request carrying fresh random
 * state and a PKCE verifier and challenge. openCustomTab then turns the request into a tab intent,
 * with a prefetched session when one is available. The parameter types force that order, since
 * each step takes the previous step's result.
 */
package app.di;

import app.auth.AuthStateHolder;
import app.auth.AuthConfig;
import app.auth.AuthMode;
import app.auth.AuthModePath;
import app.auth.OAuthProvider;
import app.authorization.AuthRequest;
import app.authorization.AuthService;
import app.authorization.AuthServiceConfiguration;
import app.authorization.CodeVerifier;
import app.browser.BrowserClient;
import app.browser.BrowserSession;
import app.browser.TabIntent;
import app.browser.TabIntentBuilder;
import app.checks.RequestChecks;
import app.collections.MapFactory;
import app.injection.KoinModule;
import app.lang.Pair;
import app.logging.Logger;
import app.service.NavActionFactory;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import au.com.welberia.clp.sdk.R$anim;

import com.google.firebase.messaging.s_2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AuthFlowHelper {

    /**
     * Built once in the static block below: a KoinModule created with false is passed to
     * ScreenConfigurer(23).invoke before being published here.
     */
    public static final KoinModule defaults;

    static {
        KoinModule module;
        ScreenConfigurer anon = new ScreenConfigurer(23);
        module = new KoinModule(false);
        anon.invoke(module);
        defaults = module;
    }

    /**
     * The authorization URI is the stored redirect URI or authUrl plus a mode path. The token URI
     * is tokenUrl, possibly with a brand query parameter added.
     */
    public static final AuthServiceConfiguration buildServiceConfiguration(AuthMode authMode, AuthConfig authConfig) {
        Object authModePath;
        Uri uri = AuthStateHolder.redirectUri;
        // The stored endpoint only overrides the password reset flow.
        if (uri == null || authMode != AuthMode.RESET_PASSWORD) {
            uri = null;
        }
        final OAuthProvider oAuthProvider = authConfig.oauthProvider;
        if (uri == null) {
            final Uri parse = Uri.parse(authConfig.authUrl);
            Iterator iterator = ((Iterable) oAuthProvider.authModePaths).iterator();
            // Linear scan that stops at the first AuthModePath whose mode equals authMode; when
            // nothing matches, authModePath ends as null and a null path segment is passed to
            // withAppendedPath.
            do {
                if (!iterator.hasNext()) {
                    authModePath = null;
                    break;
                }
                authModePath = iterator.next();
            } while (((AuthModePath) authModePath).authMode != authMode);
            AuthModePath authModePath2 = (AuthModePath) authModePath;
            uri = Uri.withAppendedPath(parse, authModePath2 != null ? authModePath2.path : null);
        }
        final String tokenUrl = authConfig.tokenUrl;
        Uri parse2;
        // A token URL whose brand parameter is absent or empty gets brand=brandName appended,
        // while a non-empty one is kept as is, so a URL ending in ?brand= gains a second brand
        // parameter.
        if (oAuthProvider.appendBrand) {
            boolean hasBrand = false;
            try {
                Uri tokenUri = Uri.parse(tokenUrl);
                String queryParameter = tokenUri.getQueryParameter("brand");
                hasBrand = queryParameter != null && queryParameter.length() > 0;
            } catch (Exception unused) {
            }
            if (hasBrand) {
                parse2 = Uri.parse(tokenUrl);
            } else {
                parse2 = Uri.parse(tokenUrl).buildUpon().appendQueryParameter("brand", authConfig.brandName).build();
            }
        } else {
            parse2 = Uri.parse(tokenUrl);
        }
        return new AuthServiceConfiguration(uri, parse2, null, null);
    }

    /**
     * The client ID comes from NavActionFactory.defaultAuthConfig(), not from the authConfig
     * argument, which supplies only the redirect URL and the outage override flag.
     */
    public static final AuthRequest buildAuthRequest(AuthServiceConfiguration authServiceConfiguration, AuthConfig authConfig) {
        AuthConfig defaultConfig = NavActionFactory.defaultAuthConfig();
        Uri redirectUri = Uri.parse(authConfig.redirectUrl);
        new HashMap<>();
        String clientId = defaultConfig.clientId;
        RequestChecks.checkNotEmpty("client ID cannot be null or empty", clientId);
        RequestChecks.checkNotEmpty("expected response type cannot be null or empty", "code");
        SecureRandom stateRandom = new SecureRandom();
        byte[] stateBytes = new byte[16];
        stateRandom.nextBytes(stateBytes);
        // Flag 11 combines Base64 URL_SAFE, NO_WRAP and NO_PADDING, so 16 random bytes give a
        // 22-character state with no '+', '/', '=' or newline.
        String state = Base64.encodeToString(stateBytes, 11);
        if (state != null) {
            RequestChecks.checkNotEmpty("state cannot be empty if defined", state);
        }
        // The nonce is generated and validated but not sent with the request.
        SecureRandom nonceRandom = new SecureRandom();
        byte[] nonceBytes = new byte[16];
        nonceRandom.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 11);
        if (nonce != null) {
            RequestChecks.checkNotEmpty("nonce cannot be empty if defined", nonce);
        }
        SecureRandom verifierRandom = new SecureRandom();
        // 64 bytes encode to 86 characters, inside the 43 to 128 character range that PKCE allows
        // for a verifier.
        byte[] verifierBytes = new byte[64];
        verifierRandom.nextBytes(verifierBytes);
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        String codeChallenge;
        String challengeMethod;
        if (codeVerifier != null) {
            CodeVerifier.checkCodeVerifier(codeVerifier);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(codeVerifier.getBytes("ISO_8859_1"));
                // The SHA-256 digest is 32 bytes, which encodes to a 43-character challenge.
                codeChallenge = Base64.encodeToString(digest.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                Object[] args = {e};
                Logger.getInstance().log(5, null, "SHA-256 is not supported on this device! Using plain challenge", args);
                // Without SHA-256 the challenge falls back to the verifier itself, matching the
                // plain method chosen below.
                codeChallenge = codeVerifier;
            } catch (UnsupportedEncodingException e) {
                Object[] args = {e};
                Logger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", args);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
            }
            // The method comes from a second SHA-256 probe, separate from the digest above: S256
            // when the algorithm loads, otherwise plain.
            challengeMethod = "plain";
            try {
                MessageDigest.getInstance("SHA-256");
                challengeMethod = "S256";
            } catch (NoSuchAlgorithmException e) {
            }
        } else {
            codeVerifier = null;
            codeChallenge = null;
            challengeMethod = null;
        }
        RequestChecks.checkNotEmpty("prompt must be null or non-empty", "login");
        // The extra parameters always include isMobileApp=true; Override=Y is added only when the
        // config enables the outage override.
        Map hashMap = MapFactory.mutableMapOf(new Pair("isMobileApp", "true"));
        if (authConfig.outageOverrideEnabled) {
            hashMap.put("Override", "Y");
        }
        Map checkedParameters = RequestChecks.checkAdditionalParams(hashMap, AuthRequest.builtInParams);
        // The set arguments are response type code, prompt login, the state, the verifier, its
        // challenge and method; the checked extra parameters are copied into an unmodifiable map.
        return new AuthRequest(authServiceConfiguration, clientId, "code", redirectUri, null, null, "login", null, null,
                state, null, codeVerifier, codeChallenge, challengeMethod, null, null, null,
                Collections.unmodifiableMap(new HashMap<>(checkedParameters)));
    }

    /**
     * Builds, but does not launch, the intent that shows the authorization URL in a custom tab.
     */
    public static final TabIntent openCustomTab(AuthService authService, AuthRequest authRequest, AuthConfig authConfig, Context context) {
        Uri[] uris = {authRequest.toUri()};
        s_2 siVar = authService.customTabManager;
        BrowserSession newSession = null;
        // Waits at most one second on the browser connection latch; a timeout falls through
        // without a log, and an interrupt is logged and counts the latch down once.
        try {
            ((CountDownLatch) siVar.O).await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Object[] args = new Object[0];
            Logger.getInstance().log(4, null, "Interrupted while waiting for browser connection", args);
            ((CountDownLatch) siVar.O).countDown();
        }
        // If no browser client is connected, or it cannot create a session, the builder gets a
        // null session and the URL is not prefetched.
        BrowserClient client = (BrowserClient) ((AtomicReference) siVar.N).get();
        if (client != null) {
            BrowserSession session = client.createSession(null);
            if (session == null) {
                Object[] args = new Object[0];
                Logger.getInstance().log(5, null, "Failed to create custom tabs session through custom tabs client", args);
            } else {
                List emptyList = Collections.emptyList();
                // Prefetches only the authorization URI, with no extra likely URLs.
                session.prefetch(uris[0], emptyList);
                newSession = session;
            }
        }
        final TabIntentBuilder builder = new TabIntentBuilder(newSession);
        // Color.parseColor throws IllegalArgumentException for an unparsable string; OR-ing
        // 0xff000000 forces full opacity, so #80123456 becomes 0xff123456.
        Integer toolbarColor = Color.parseColor(authConfig.toolbarColor) | 0xff000000;
        builder.defaultColors.toolbarColor = toolbarColor;
        int slideUpFromBottom = R$anim.slide_up_from_bottom;
        int noAnim = R$anim.no_anim;
        // Entering slides the tab up from the bottom and exiting slides it down from the top, with
        // no_anim for the other activity both times.
        builder.startAnimationOptions = ActivityOptions.makeCustomAnimation(context, slideUpFromBottom, noAnim);
        Bundle bundle = ActivityOptions.makeCustomAnimation(context, R$anim.slide_down_from_top, noAnim).toBundle();
        builder.intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bundle);
        return builder.build();
    }
}
