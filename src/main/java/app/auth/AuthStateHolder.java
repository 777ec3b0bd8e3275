/*
 * Holds process-wide static auth state that any code can read or replace: a default SDK instance,
 * the pending login config, the login and logout callbacks, and the redirect URI.
 */
package app.auth;

import android.net.Uri;

import au.com.welberia.clp.sdk.CLPSdk;

import kotlin.jvm.functions.Function1;

public abstract class AuthStateHolder {
    public static final CLPSdk defaultConfig = new CLPSdk();
    public static AuthConfig pendingLogin;
    public static Function1 onLoginFailure;
    public static Function1 onLoginSuccess;
    public static Function1 onLogout;
    public static Uri redirectUri;
}
