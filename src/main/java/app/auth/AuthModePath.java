/*
 * Pairs an auth mode with an optional path string as a value object whose equality and hash cover
 * both fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthModePath {
    public final AuthMode authMode;
    public final String path;

    public AuthModePath(AuthMode authMode, String path) {
        this.authMode = authMode;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthModePath)) {
            return false;
        }
        AuthModePath authModePath = (AuthModePath) obj;
        // The mode is compared by reference and the path with a null-safe equals. hashCode matches
        // this by counting a null path as 0, so the hash is mode hash × 31 + path hash.
        if (this.authMode != authModePath.authMode) {
            return false;
        }
        return Intrinsics.areEqual(this.path, authModePath.path);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.authMode.hashCode() * 31;
        String path = this.path;
        return hashCode + (path == null ? 0 : path.hashCode());
    }

    @Override
    public final String toString() {
        return "AuthModePath(authMode=" + this.authMode + ", path=" + this.path + ")";
    }
}
