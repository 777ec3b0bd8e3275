package app.auth;

import android.net.Uri;

import app.auth2.AuthConfig;
import app.service.NavActionFactory;

import kotlin.jvm.functions.Function1;

/**
 * Process-wide mutable login state kept in static fields, so every user shares the same pending
 * login, callbacks and redirect URI.
 */
public abstract class AuthStateHolder {
    public static final NavActionFactory defaultConfig = new NavActionFactory(19, 0);
    public static AuthConfig pendingLogin;
    public static Function1 onLoginFailure;
    public static Function1 onLoginSuccess;
    public static Function1 onLogout;
    public static Uri redirectUri;
}
